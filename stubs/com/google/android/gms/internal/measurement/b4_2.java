/*
 * Stand-in for a measurement group holder (not served here): z.y.y holds the c4_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class b4_2 {
    public static final MemoRef z = new MemoRef(new Memo(new c4_2()));
}
