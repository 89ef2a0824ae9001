/*
 * Drives the consent steps for the splash. After the consent info updates, it loads the form and
 * shows it if required, with a step-0 dismiss listener. When a form loads later, it shows it only
 * while the status is REQUIRED, with a step-1 listener.
 */
package app.welbedex.ui;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.nail_artdesign.SplashScreen;

public final class ConsentLoadCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final SplashScreen splashScreen;
    public final Activity activity;
    public final ConsentInformation consentInfo;

    public ConsentLoadCallback(SplashScreen splashScreen, Activity activity, ConsentInformation consentInfo) {
        this.splashScreen = splashScreen;
        this.activity = activity;
        this.consentInfo = consentInfo;
    }

    /**
     * Sets the same fields as the other constructor; only the order of the arguments picks which
     * one runs, and ConsentDismissListener uses this one.
     */
    public ConsentLoadCallback(SplashScreen splashScreen, ConsentInformation consentInfo, Activity activity) {
        this.splashScreen = splashScreen;
        this.consentInfo = consentInfo;
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm) {
        // This check ends the reload loop in ConsentDismissListener: once the status is no longer
        // REQUIRED, the loaded form is not shown.
        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            ConsentDismissListener loadCallback = new ConsentDismissListener(splashScreen, consentInfo,  activity, 1);
            consentForm.show(activity, loadCallback);
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentDismissListener loadCallback = new ConsentDismissListener(splashScreen, consentInfo, activity, 0);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, loadCallback);
    }
}
