/*
 * Stand-in for a measurement group holder (not served here): z.y.y holds the j3_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class i3 {
    public static final MemoRef z = new MemoRef(new Memo(new j3_2()));
}
