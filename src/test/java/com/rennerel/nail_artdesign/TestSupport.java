package com.rennerel.nail_artdesign;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.android.ump.ConsentInformation;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import app.alvenix.BaseAdActivity;
import appupdate.UpdateManager;
import network.RequestManager;
import java.lang.reflect.Field;
import java.util.Map;

import m2.AdNetwork;

/**
 * Puts the app's and the stand-ins' statics back to a fresh start, and runs the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void reset() {
        AdNetwork.fill = false;
        AdNetwork.requests.clear();
        ConsentInformation.consentRequired = false;
        ConsentInformation.updateFails = false;
        AppControllerNail.isInAppPurchased = false;
        AppControllerNail.skipAppOpenAd = false;
        AppControllerNail.appOpenAdBlocked = false;
        AppControllerNail.awayFromMain = false;
        BaseAdActivity.clickCount = 0;
        UpdateManager.updateOfferedForTest = false;
        RequestManager.instance = null;
        // FileProvider keeps the roots it read (the previous test's cache dir) in a static map
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
