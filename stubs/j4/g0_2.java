// Stand-in for a Crashlytics report value (built by j4.f0_2): a rollout assignment.
package j4;

public record g0_2(h0_2 rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
}
