/*
 * Stand-in for a measurement group holder (not served here): z.y.y holds the X2_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class W2_2 {
    public static final MemoRef z = new MemoRef(new Memo(new X2_2()));
}
