// Stand-in for a gms ads array-backed immutable list (minified ax).
package com.google.android.gms.internal.ads;

public final class ax extends cx {
    private final Object[] items;

    ax(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
