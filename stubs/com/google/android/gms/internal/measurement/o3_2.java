/*
 * Stand-in for a measurement group holder (not served here): z.y.y holds the p3_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class o3_2 {
    public static final MemoRef z = new MemoRef(new Memo(new p3_2()));
}
