// Stand-in for a gms ads immutable list (minified cx): c is the empty list; w copies a source's entries.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class cx extends AbstractList<Object> {
    public static final ax c = new ax(new Object[0]);

    public static cx w(sx source) {
        return source.a().length == 0 ? c : new ax(source.a().clone());
    }
}
