// Stand-in for androidx.webkit's WebView provider factory: wraps a WebView for listener calls.
package webviewsupport;

import android.webkit.WebView;

import webmessages.MessageListenerSupport;

public final class ProviderHolder {
    public static final ProviderHolder FACTORY = new ProviderHolder();

    public Adapter createWebView(WebView webView) {
        return new Adapter(webView);
    }

    public record Adapter(WebView webView) {
        public void removeWebMessageListener(String name) {
            MessageListenerSupport.remove(webView, name);
        }
    }
}
