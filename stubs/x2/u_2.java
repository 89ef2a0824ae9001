// Stand-in for the ad SDK's MediationBannerListener (minified x2.u_2).
package x2;

public interface u_2 {
}
