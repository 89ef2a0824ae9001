/*
 * Routes ad callbacks to one of three behaviours chosen by the type fixed at construction, so one
 * listener class serves banner display, event forwarding and failure reporting. Each override
 * switches on type and casts target and extra to what that type expects, so a mismatched pairing
 * throws ClassCastException only when a callback runs. For type 1, impression and click forwarding
 * are gated: when listener.f is null, they go through only if the x2.A_2 mapper exists and its p
 * or q flag is set. Each call into listener.c catches RemoteException and logs it instead of
 * propagating it.
 */
package app.alvenix;

import M2.A_2;

import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.st;

import m2.j_2;

import v2.h_2;

public final class AdEventForwarder extends m2.b_2 {

    // 0: adds the loaded banner to a container, 1: forwards events to a mediation listener,
    // 2: reports load failures together with the ad unit
    public final int type;

    /**
     * Its class depends on type: the view to attach for type 0, an st for type 1, an en for type
     * 2.
     */
    public final Object target;
    /**
     * For type 0, the FrameLayout that receives target; for the two-argument constructor, the ad
     * unit string passed to d4.
     */
    public final Object extra;


    /**
     * Sets type to 2, so c takes its default branch and reports the failure together with adUnit.
     */
    public AdEventForwarder(en target, String adUnit) {
        this.type = 2;
        this.extra = adUnit;
        this.target = target;
    }
    /**
     * Nothing checks that type matches the classes of extra and target; the casts in each callback
     * assume they do.
     */
    public AdEventForwarder(Object extra, int type, Object target) {
        this.type = type;
        this.extra = extra;
        this.target = target;
    }


    @Override
    public final void c(j_2 error) {
        switch (type) {
            case 0:
                Log.e("AdLoadFailed", "Failed to load ad: " + error.a);
                return;
            case 1:
                ((st) target).p(error);
                return;
            // Every type other than 0 and 1 lands here, including 2: en.c4 turns the error into a
            // message, which goes to d4 with the ad unit held in extra.
            default:
                String message = en.c4(error);
                ((en) target).d4(message, (String) extra);
                return;
        }
    }

    @Override
    public void d() {
        // Only type 1 reacts to impressions; every other type leaves the switch without effect.
        switch (type) {
            case 1:
                st listener = (st) target;
                // In each type 1 branch, A_2.d runs with the main-thread message before the
                // listener is touched.
                A_2.d("#008 Must be called on the main UI thread.");
                x2.A_2 mapper = (x2.A_2) listener.d;
                // When listener.f is set, the mapper checks are skipped. Otherwise a null mapper
                // is logged as a failed remote call, and a mapper without p drops the impression.
                if (listener.f == null) {
                    if (mapper == null) {
                        h_2.i("#007 Could not call remote method.", null);
                        return;
                    } else if (!mapper.p) {
                        h_2.b("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                h_2.b("Adapter called onAdImpression.");
                // A RemoteException from J1 is logged, not rethrown, so the caller's callback
                // returns normally.
                try {
                    listener.c.J1();
                } catch (RemoteException e2) {
                    h_2.i("#007 Could not call remote method.", e2);
                }
                return;
            default:
        }
    }


    @Override
    public void f() {
        // Types other than 1 fall through the switch with no effect.
        switch (type) {
            case 1:
                st listener = (st) target;
                A_2.d("#008 Must be called on the main UI thread.");
                h_2.b("Adapter called onAdOpened.");
                try {
                    listener.c.K1();
                    return;
                } catch (RemoteException e) {
                    h_2.i("#007 Could not call remote method.", e);
                    return;
                }
        }
    }




    @Override
    public void a() {
        st listener;
        switch (type) {
            case 1:
                listener = (st) target;
                A_2.d("#008 Must be called on the main UI thread.");
                h_2.b("Adapter called onAdClosed.");
                try {
                    listener.c.B1();
                } catch (RemoteException e) {
                    h_2.i("#007 Could not call remote method.", e);
                }
                return;
            default:
        }
    }
    @Override
    public void onAdClicked() {
        switch (type) {
            case 1:
                st listener = (st) target;
                A_2.d("#008 Must be called on the main UI thread.");
                x2.A_2 mapper = (x2.A_2) listener.d;
                // Same gating as the impression path in d, but checked against the mapper's q flag
                // for clicks.
                if (listener.f == null) {
                    if (mapper == null) {
                        h_2.i("#007 Could not call remote method.", null);
                        return;
                    } else if (!mapper.q) {
                        h_2.b("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                h_2.b("Adapter called onAdClicked.");
                try {
                    listener.c.j();
                    return;
                } catch (RemoteException e) {
                    h_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
        }
    }

    @Override
    public void e() {
        switch (type) {
            case 0:
                // A refresh loads the same view again: it is added only once.
                if (((m2.g_2) target).getParent() == null) {
                    ((FrameLayout) extra).addView((m2.g_2) target);
                }
                // Logged even when the view was already attached and nothing was added.
                Log.d("AdLoadBanner1", "Ad loaded successfully");
                return;
            default:
        }
    }

}
