// Stand-in for a gms ads checked exception (minified uC).
package com.google.android.gms.internal.ads;

public final class uC extends Exception {
}
