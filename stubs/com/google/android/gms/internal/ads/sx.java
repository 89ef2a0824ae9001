// Stand-in for a gms ads entry source (minified sx): the entries a list is built from; g has none.
package com.google.android.gms.internal.ads;

public record sx(al... a) {
    public static final sx g = new sx();
}
