/*
 * Stand-in for a measurement group holder (not served here): z.get() gives the b3_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
    public static final Memo z = new Memo(new b3_2());
}
