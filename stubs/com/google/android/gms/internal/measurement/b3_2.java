/*
 * Stand-in for a measurement flag group (not served here): the flags FlagSupplier reads.
 */
package com.google.android.gms.internal.measurement;

/**
 * Loading this class creates sixteen flags, each adding itself to FlagRegistry.flags with fixed
 * defaults.
 */
public final class b3_2 {
    public static final Flag a = new Flag(0L);
    public static final Flag c = new Flag(false);
    public static final Flag d = new Flag(0L);
    public static final Flag e0 = new Flag(0L);
    public static final Flag g = new Flag("");
    public static final Flag k = new Flag("");
    public static final Flag u = new Flag(0L);
    public static final Flag w = new Flag(0L);
    public static final Flag x = new Flag(0L);
    public static final Flag B = new Flag(0L);
    public static final Flag D = new Flag("");
    public static final Flag W = new Flag(0L);
    public static final Flag a0 = new Flag("");
    public static final Flag c0 = new Flag("");
    public static final Flag m0 = new Flag(0L);
    public static final Flag r0 = new Flag(0L);
}
