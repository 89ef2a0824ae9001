// Stand-in for a gms ads checked exception (minified dG).
package com.google.android.gms.internal.ads;

public final class dG extends Exception {
}
