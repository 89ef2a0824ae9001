/*
 * Handles interstitial load results for the retry chain started by HighFloorAdLoader, reaching
 * that loader through parent: directly in mode 1, and through the mode 1 callback's parent in mode
 * 0. On load, both modes clear appOpenAdBlocked, set skipAppOpenAd, attach the loader's primaryAd
 * or, when it is null, fallbackAd, dismiss the progress dialog and show the ad on the loader's
 * activity. On failure, mode 1 requests interstitial_unit_normal with a new mode 0 callback, while
 * mode 0 dismisses the dialog and shows a toast, which ends the chain.
 */
package app.alvenix;

import android.util.Log;
import android.widget.Toast;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.rennerel.nail_artdesign.R;

import m2.j_2;

// Mode 1 retries after the high floor loader failed; mode 0 is the last retry, created by mode 1
public final class AdLoadCallback extends o2.a_2 {
    public final int mode;
    public final o2.a_2 parent;




    /**
     * owner must be a HighFloorAdLoader for mode 1 and a mode 1 AdLoadCallback for mode 0; any
     * mode other than 0 follows the default branches and behaves as mode 1.
     */
    public AdLoadCallback(o2.a_2 owner, int mode) {
        this.mode = mode;
        this.parent = owner;
    }
    @Override
    public final void e(Object obj) {
        switch (mode) {
            case 0 :

                w2.a_2 ad1Normal = (w2.a_2) obj;
                Log.i("779_interNormal_", "onAdLoaded");
                AppControllerNail.appOpenAdBlocked = false;
                AppControllerNail.skipAppOpenAd = true;

                // Two hops: this.parent is the mode 1 callback, and its parent is the loader that
                // owns the dialog and activity.
                AdLoadCallback previous = (AdLoadCallback) this.parent;
                HighFloorAdLoader loader = ((HighFloorAdLoader) previous.parent);
                if (loader.primaryAd != null) {
                    ad1Normal.b(loader.primaryAd);
                } else {
                    ad1Normal.b(loader.fallbackAd);
                }
                loader.progressDialog.dismiss();
                ad1Normal.c(loader.activity);
                return;

            default:
                w2.a_2 ad1high = (w2.a_2) obj;
                Log.i("779_interMediumFloor_", "onAdLoaded");
                AppControllerNail.appOpenAdBlocked = false;
                AppControllerNail.skipAppOpenAd = true;
                HighFloorAdLoader loader2 = ((HighFloorAdLoader) this.parent);
                if (loader2.primaryAd != null) {
                    ad1high.b(loader2.primaryAd);
                } else {
                    ad1high.b(loader2.fallbackAd);
                }


                loader2.progressDialog.dismiss();
                ad1high.c(loader2.activity);

                return;
        }

    }

    @Override
    public final void c(j_2 error) {

        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                Log.i("779_interNormal_", error.b);
                HighFloorAdLoader loader = ((HighFloorAdLoader) ((AdLoadCallback) this.parent).parent);
                loader.progressDialog.dismiss();
                Toast.makeText(loader.activity, "Failed to load Ads", Toast.LENGTH_SHORT).show();
                return;

            default:
                Log.i("779_interMediumFloor_", error.b);
                HighFloorAdLoader loader2 = ((HighFloorAdLoader) this.parent);
                String adUnitId = loader2.activity.getString(R.string.interstitial_unit_normal);

                // Reuses the loader's request. Passing this as owner is what lets the mode 0
                // callback reach the loader through two parent hops.
                w2.a_2.a(loader2.activity, adUnitId , loader2.request, new AdLoadCallback(this, 0));
        }
        return;
    }
}
