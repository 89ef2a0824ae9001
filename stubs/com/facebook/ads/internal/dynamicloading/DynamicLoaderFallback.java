// Stand-in for Audience Network's DynamicLoaderFallback: the class whose loader defines fallback proxies.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFallback {
}
