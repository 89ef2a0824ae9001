/*
 * Relays o and s to the Gj held in h, and does nothing while h is null.
 */
package com.google.android.gms.internal.ads;

public final class Il extends Bl implements Gj {
    public Gj h;

    @Override
    public final synchronized void o() {
        // Read once into a local, so the null check and the call use the same reference.
        Gj listener = this.h;
        if (listener != null) {
            listener.o();
        }
    }

    @Override
    public final synchronized void s() {
        Gj listener = this.h;
        if (listener != null) {
            listener.s();
        }
    }
}
