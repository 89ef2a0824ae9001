/*
 * An IOException that wraps a pI as its cause and carries the fixed code 6001 in b.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class lI extends IOException {
    public final int b = 6001;

    public lI(pI sourceException) {
        super(sourceException);
    }
}
