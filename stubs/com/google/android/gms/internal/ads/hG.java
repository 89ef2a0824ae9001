// Stand-in for a gms ads checked exception (minified hG).
package com.google.android.gms.internal.ads;

public final class hG extends Exception {
}
