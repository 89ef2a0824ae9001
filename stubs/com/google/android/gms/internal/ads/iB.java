// Stand-in for a gms ads checked exception (minified iB).
package com.google.android.gms.internal.ads;

public final class iB extends Exception {
}
