// Stand-in for the ad SDK's AbstractAdViewAdapter (a mediation adapter for banner and interstitial ads).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
