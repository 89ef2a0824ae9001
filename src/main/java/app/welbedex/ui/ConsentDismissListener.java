/*
 * Runs after a consent form is dismissed and decides what the splash does next. Step 0 follows the
 * first load-and-show started by ConsentLoadCallback. It loads a form again when one is available
 * and, if ads may be requested, starts the app-open chain at the high unit. Any other step follows
 * a form that ConsentLoadCallback showed and loads the form again, so the form keeps coming back
 * while the status stays REQUIRED.
 */
package app.welbedex.ui;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.o6;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.nail_artdesign.SplashScreen;
import com.rennerel.nail_artdesign.R;

import r2.x0_2;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final ConsentInformation information;
    public final SplashScreen screen;
    public final int step;

    public ConsentDismissListener(SplashScreen screen, ConsentInformation information, Activity activity, int step) {
        this.step = step;
        this.screen = screen;
        this.information = information;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(@Nullable FormError formError) {
        final Activity activity = this.activity;
        final ConsentInformation information = this.information;

        switch (step) {
            case 0: {
                SplashScreen screen = this.screen;

                if (formError != null) {
                    String TAG = "TAGSplashConsentDi_";
                    Log.d(TAG, formError.getErrorCode() + ": " + formError.getMessage());
                }

                // Kind 1 only logs a form-load failure; it does not move the splash on.
                MultiCallbackHandler failureListener = new MultiCallbackHandler(1);
                if (information.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadCallback(screen, information, activity), failureListener);
                }
                // This is not an else of the form check, so one dismissal can start both the form
                // load and the ad load.
                if (information.canRequestAds()) {
                    AdCloseCallback closeCallback = new AdCloseCallback(screen, 0);
                    h0.i requestBuilder = new h0.i(2);
                    ((x0_2) requestBuilder.c).j = 4000;
                    m2.e_2 request = new m2.e_2(requestBuilder);
                    String secondArg = screen.getString(R.string.app_open_unit_high);

                    o6.b(screen, secondArg, request, new AppOpenAdFallbackCallback(screen, request, closeCallback, 0));
                }
            }
            break;
            default: {
                SplashScreen screen = this.screen;

                Log.d("TAGSplashConsentDi_", "phase 3 - " + information.getConsentStatus());

                MultiCallbackHandler failureListener = new MultiCallbackHandler(1);
                UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadCallback(screen, information, activity), failureListener);
            }
                break;
        }
    }
}
