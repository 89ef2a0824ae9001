// Stand-in for the ad SDK's MediationInterstitialListener (minified x2.r_2).
package x2;

public interface r_2 {
}
