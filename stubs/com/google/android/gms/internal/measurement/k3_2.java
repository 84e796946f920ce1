/*
 * Stand-in for a measurement flag group (not served here): the flags FlagSupplier reads.
 */
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public static final Flag b = new Flag(false);
}
