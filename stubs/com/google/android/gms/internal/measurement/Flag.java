/*
 * Stand-in for the measurement library's flag (not served here): a value that starts at its
 * default and that the caller can set. Each flag adds itself to FlagRegistry.flags when created.
 */
package com.google.android.gms.internal.measurement;

import analytics.FlagRegistry;

public final class Flag {
    private volatile Object value;

    public Flag(Object defaultValue) {
        this.value = defaultValue;
        FlagRegistry.flags.add(this);
    }

    public Object b() {
        return this.value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
