// Stand-in for a gms ads checked exception (minified pI).
package com.google.android.gms.internal.ads;

public final class pI extends Exception {
}
