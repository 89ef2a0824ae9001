/*
 * Runs the first step of the interstitial chain. On load, it attaches the callback, dismisses the
 * dialog and shows the ad on the activity. On failure, it hands itself to an AdLoadCallback in
 * mode 1, which loads interstitial_unit_medium. The later callbacks read fallbackAd, primaryAd,
 * progressDialog, activity and request from this object, so these fields act as shared state for
 * the whole chain.
 */
package app.alvenix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.rennerel.nail_artdesign.R;

import m2.j_2;
import m2.q_2;

public final class HighFloorAdLoader extends o2.a_2 {
        public final q_2 fallbackAd;
        public final ProgressDialog progressDialog;
        public final Activity activity;
        public final m2.e_2 request;
        // Never assigned, so the fallback callback is always used
        public final q_2 primaryAd = null;

        public HighFloorAdLoader(InterstitialCallback fallbackAd, ProgressDialog progressDialog, Activity activity, m2.e_2 request) {
            this.fallbackAd = fallbackAd;
            this.progressDialog = progressDialog;
            this.activity = activity;
            this.request = request;
        }

        @Override
        public final void e(Object obj) {
            w2.a_2 ad2 = (w2.a_2) obj;
            Log.d("779_interHighFloor_", "onAdLoaded");
            // Same flag updates as both AdLoadCallback modes, so the flags end up the same
            // whichever step succeeds.
            AppControllerNail.appOpenAdBlocked = false;
            AppControllerNail.skipAppOpenAd = true;

            if (primaryAd != null) {
                ad2.b((q_2) primaryAd);

            } else {
                ad2.b(fallbackAd);
            }

            progressDialog.dismiss();
            ad2.c(activity);
            return;
        }

        @Override
        public final void c(j_2 error) {

            Log.e("779_interHighFloor_", error.b);
            Activity activity2 = this.activity;
            String adUnitId = activity2.getString(R.string.interstitial_unit_medium);
            // Passing this as owner is what lets the mode 1 callback, and the mode 0 callback
            // after it, find the dialog, activity and request.
            AdLoadCallback adLoadCallback = new AdLoadCallback(this, 1);
            w2.a_2.a(activity2, adUnitId, this.request, adLoadCallback);
            return;

        }
}
