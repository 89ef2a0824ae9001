// Stand-in for a gms ads list entry (minified al): its type a() and whether it is supported, b().
package com.google.android.gms.internal.ads;

public record al(int a, boolean b) {
}
