/*
 * Shows the splash layout and starts a consent information update with callbacks that receive this
 * screen and its consent information; navigateToMain is the static exit, which starts MainActivity
 * and finishes the splash so it leaves the back stack.
 */
package com.rennerel.nail_artdesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.welbedex.ui.ConsentLoadCallback;
import app.welbedex.ui.MultiCallbackHandler;

// The start: asks for consent; the consent callbacks then run the app-open ad tiers and open MainActivity.
public class SplashScreen extends Activity {

    public static void navigateToMain(SplashScreen screen) {
        screen.startActivity(new Intent(screen, MainActivity.class));
        screen.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(this);
        info.requestConsentInfoUpdate(this, new ConsentLoadCallback(this, this, info), new MultiCallbackHandler(1));
    }
}
