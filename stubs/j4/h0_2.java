// Stand-in for a Crashlytics report value (minified j4.h0_2): a rollout and its variant.
package j4;

public record h0_2(String rolloutId, String variantId) {
}
