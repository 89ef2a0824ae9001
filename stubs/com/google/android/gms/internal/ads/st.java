// Stand-in for the ad SDK's mediation adapter listener (minified st): forwards adapter events to eb c on the main thread.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import m2.j_2;

public final class st implements x2.u_2, x2.r_2 {
    public eb c;
    // The native ad mapper (x2.A_2) and custom native ad, when given.
    public Object d;
    public i9 f;

    private interface Call {
        void run() throws RemoteException;
    }

    private void forward(String event, Call call) {
        M2.A_2.d("#008 Must be called on the main UI thread.");
        v2.h_2.b("Adapter called " + event + ".");
        try {
            call.run();
        } catch (RemoteException e) {
            v2.h_2.i("#007 Could not call remote method.", e);
        }
    }

    public void p(j_2 error) {
        forward("onAdFailedToLoad with error " + error.a, () -> c.N(error));
    }

    public void c() {
        forward("onAdClosed", () -> c.B1());
    }

    public void s() {
        forward("onAdOpened", () -> c.K1());
    }
}
