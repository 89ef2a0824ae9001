// Stand-in for a gms ads checked exception (minified kG).
package com.google.android.gms.internal.ads;

public final class kG extends Exception {
}
