// Stand-in for androidx.webkit's web message listener registry: listeners per WebView, by name.
package webmessages;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MessageListenerSupport {
    // Number of listeners registered across all WebViews.
    public static int STATE;
    public static final Map<WebView, Map<String, Listener>> LISTENERS = new WeakHashMap<>();

    public record Listener(Set<String> origins, MessageHandler handler) {
    }

    // A listener added again under the same name replaces the earlier one.
    public static synchronized void addListener(WebView webView, String name, Set<String> origins, MessageHandler handler) {
        if (LISTENERS.computeIfAbsent(webView, v -> new HashMap<>()).put(name, new Listener(Set.copyOf(origins), handler)) == null) {
            STATE++;
        }
    }

    public static synchronized void remove(WebView webView, String name) {
        Map<String, Listener> named = LISTENERS.get(webView);
        if (named != null && named.remove(name) != null) {
            STATE--;
        }
    }
}
