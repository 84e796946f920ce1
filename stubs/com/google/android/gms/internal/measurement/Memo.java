/*
 * Stand-in for the measurement library's memoized supplier (not served here): holds one group.
 */
package com.google.android.gms.internal.measurement;

public final class Memo {
    public final Object y;

    public Memo(Object value) {
        this.y = value;
    }

    public Object get() {
        return this.y;
    }
}
