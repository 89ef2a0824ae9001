// Stand-in for androidx.webkit's WebViewFeature: whether the WebView in use supports a feature.
package webviewsupport;

import android.os.Build;

public enum FeatureCheck {
    MESSAGE_LISTENER;

    // Defaults to the platform WebView's web-message support (API 23+); a test may switch it.
    public boolean supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    public boolean isSupported() {
        return supported;
    }
}
