/*
 * Adds and removes named web-message listeners on a WebView. Removing first checks the
 * message-listener feature and throws UnsupportedOperationException if it is missing; it then
 * removes the name through a WebView wrapper built by the provider factory. Adding passes every
 * argument straight to MessageListenerSupport.addListener.
 */
package com.iab.omid.library.applovin.utils;

import webviewsupport.FeatureCheck;
import webviewsupport.ProviderHolder;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import webmessages.MessageHandler;
import webmessages.MessageListenerSupport;

public class i {
    public void a(@NonNull WebView webView, @NonNull String str) {
        // Read only for its side effect of loading the class
        int state = MessageListenerSupport.STATE;
        FeatureCheck feature = FeatureCheck.MESSAGE_LISTENER;
        if (!feature.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        // A new wrapper is built from the shared factory on each call, and this class keeps no
        // fields of its own.
        ProviderHolder.FACTORY.createWebView(webView).removeWebMessageListener(str);
    }

    public void a(@NonNull WebView webView, @NonNull String str, @NonNull Set<String> set, @NonNull MessageHandler handler) {
        MessageListenerSupport.addListener(webView, str, set, handler);
    }
}
