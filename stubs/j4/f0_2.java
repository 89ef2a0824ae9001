// Stand-in for a Crashlytics rollout-assignment builder (minified j4.f0_2); bit 1 of e marks d as set.
package j4;

import com.google.android.gms.internal.measurement.H0_2;

public final class f0_2 {
    public h0_2 a;
    public String b;
    public String c;
    public long d;
    public int e;

    public g0_2 a() {
        if (a != null && b != null && c != null && (e & 1) != 0) {
            return new g0_2(a, b, c, d);
        }
        StringBuilder missing = new StringBuilder();
        if (a == null) {
            missing.append(" rolloutVariant");
        }
        if (b == null) {
            missing.append(" parameterKey");
        }
        if (c == null) {
            missing.append(" parameterValue");
        }
        if ((e & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException(H0_2.j(missing, "Missing required properties:"));
    }
}
