/*
 * Stand-in for the measurement library's group holder (not served here): its y is the supplier.
 */
package com.google.android.gms.internal.measurement;

public final class MemoRef {
    public final Memo y;

    public MemoRef(Memo supplier) {
        this.y = supplier;
    }
}
