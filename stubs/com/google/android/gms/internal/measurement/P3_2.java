/*
 * Stand-in for a measurement group holder (not served here): z.y.y holds the Q3_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class P3_2 {
    public static final MemoRef z = new MemoRef(new Memo(new Q3_2()));
}
