// Stand-in for a measurement flag: one typed value, read by a(); tests may replace value.
package com.google.android.gms.internal.measurement;

public final class Flag {
    public Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
