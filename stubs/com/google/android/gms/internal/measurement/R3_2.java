/*
 * Stand-in for a measurement flag group (not served here): the flags FlagSupplier reads.
 */
package com.google.android.gms.internal.measurement;

public final class R3_2 {
    public static final Flag a = new Flag(false);
}
