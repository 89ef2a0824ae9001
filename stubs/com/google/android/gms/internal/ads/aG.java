// Stand-in for a gms ads checked exception (minified aG).
package com.google.android.gms.internal.ads;

public final class aG extends Exception {
}
