/*
 * Gives every subclass one static interstitial trigger whose call counter is shared by all
 * activities. On each second call it shows a progress dialog and builds a request, then starts the
 * high floor load through HighFloorAdLoader.
 */
package app.alvenix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.rennerel.nail_artdesign.R;

import h.l_2;

import h0.i;

import r2.x0_2;

public abstract class BaseAdActivity extends l_2 {

    /**
     * Static, so counts from all activities add up for the life of the process; after an int
     * overflow the parity still alternates.
     */
    public static int clickCount;

    // Loads and shows an interstitial on every second call unless the in-app purchase flag is set
    public static void maybeShowInterstitial(Activity activity) {
        clickCount++;
        // Example: the first call makes clickCount 1 and does nothing; the second makes it 2 and
        // starts a load.
        if (clickCount % 2 == 0) {

        boolean isInAppPurchased = AppControllerNail.isInAppPurchased;
        if (!isInAppPurchased) {

            AppControllerNail.skipAppOpenAd = true;


            ProgressDialog progressDialog = new ProgressDialog(activity);

            progressDialog.setMessage("Loading ad...");
            // Not cancelable, so the dialog stays up until a loader callback dismisses it on load
            // or on final failure.
            progressDialog.setCancelable(false);
            progressDialog.show();

            i builder = new i(2);
            ((x0_2) builder.c).j = 4000;
            m2.e_2 request = new m2.e_2(builder);

            InterstitialCallback fallbackAd = new InterstitialCallback();

            String adUnitId = activity.getString(R.string.interstitial_unit_high);
            // Starts the three-step chain: high floor here, medium through AdLoadCallback mode 1,
            // then normal through mode 0. The same request and dialog travel through every step.
            HighFloorAdLoader adLoadCallback = new HighFloorAdLoader(fallbackAd, progressDialog, activity, request);
            w2.a_2.a(activity, adUnitId, request, adLoadCallback);
            Log.d("kurti ", "designs");
        }





    }

}}
