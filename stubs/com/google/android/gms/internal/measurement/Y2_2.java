/*
 * Stand-in for a measurement flag group (not served here): the flags FlagSupplier reads.
 */
package com.google.android.gms.internal.measurement;

public final class Y2_2 {
    public static final Flag a = new Flag(false);
}
