/*
 * Stand-in for a measurement group holder (not served here): z.y.y holds the i4_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public static final MemoRef z = new MemoRef(new Memo(new i4_2()));
}
