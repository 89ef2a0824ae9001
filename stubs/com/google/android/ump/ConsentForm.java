// Stand-in for UMP's ConsentForm: a dialog whose "Consent" button records consent; "Close" leaves it as it was.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A plain AlertDialog replaces the hosted form here. Only its Consent button sets OBTAINED, and
 * the dismiss listener always gets a null error.
 */
public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        new AlertDialog.Builder(activity)
                .setMessage("This app asks your consent to use your data for ads.")
                .setPositiveButton("Consent", (dialog, which) -> info.setStatus(ConsentInformation.ConsentStatus.OBTAINED))
                .setNegativeButton("Close", null)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
