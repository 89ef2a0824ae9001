// Stand-in for UMP's ConsentInformation: the status is kept in the app's preferences; answers come on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The status comes from the static consentRequired and updateFails switches rather than a network
 * request. It is kept in private preferences, so every instance shares it.
 */
public final class ConsentInformation {
    // Test-facing: this user must consent (default: not required); the info update answers an error.
    public static boolean consentRequired;
    public static boolean updateFails;

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump", Context.MODE_PRIVATE);
    }

    /**
     * Unlike UMP's method, this takes no ConsentRequestParameters. An OBTAINED status is kept
     * while consent stays required.
     */
    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success,
            OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (updateFails) {
                failure.onConsentInfoUpdateFailure(new FormError(2, "Error making request."));
                return;
            }
            if (!consentRequired) {
                setStatus(ConsentStatus.NOT_REQUIRED);
            } else if (getConsentStatus() != ConsentStatus.OBTAINED) {
                setStatus(ConsentStatus.REQUIRED);
            }
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return prefs.getInt("status", ConsentStatus.UNKNOWN);
    }

    void setStatus(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public boolean isConsentFormAvailable() {
        return consentRequired;
    }
}
