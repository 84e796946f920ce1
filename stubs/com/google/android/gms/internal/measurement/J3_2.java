/*
 * Stand-in for a measurement group holder (not served here): z.get() gives the L3_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class J3_2 {
    public static final Memo z = new Memo(new L3_2());
}
