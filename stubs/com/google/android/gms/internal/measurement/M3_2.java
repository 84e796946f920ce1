/*
 * Stand-in for a measurement group holder (not served here): z.get() gives the O3_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class M3_2 {
    public static final Memo z = new Memo(new O3_2());
}
