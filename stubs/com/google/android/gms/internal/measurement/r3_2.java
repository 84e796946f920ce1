/*
 * Stand-in for a measurement group holder (not served here): z.y.y holds the s3_2 group.
 */
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final MemoRef z = new MemoRef(new Memo(new s3_2()));
}
