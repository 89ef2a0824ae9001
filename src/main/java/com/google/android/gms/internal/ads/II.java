/*
 * Declares one int-returning method that takes a byte array, an offset and a length, and may throw
 * any of six declared exception types.
 */
package com.google.android.gms.internal.ads;

public interface II {
    int d(byte[] buffer, int offset, int length) throws aG, dG, hG, iB, kG, uC;
}
