// Stand-in for an AppLovin ad response (minified tl): zone id, expiry time and whether the ad is a video.
package com.applovin.impl;

public record tl(String a, long b, boolean c) {
}
