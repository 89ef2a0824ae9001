// Stand-in for Google datatransport's TransportContext builder (minified B3.h_2).
package B3;

import com.google.android.gms.internal.measurement.H0_2;

import b2.j_2;
import l2.a_2;

public final class h_2 {
    private String backendName;
    private a_2 priority;
    /**
     * Written directly, unlike the real builder's setExtras; like the library, o() does not
     * require it.
     */
    public byte[] d;

    public void J(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
    }

    public void K(a_2 priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    public j_2 o() {
        if (backendName != null && priority != null) {
            return new j_2(backendName, d, priority);
        }
        StringBuilder missing = new StringBuilder();
        if (backendName == null) {
            missing.append(" backendName");
        }
        if (priority == null) {
            missing.append(" priority");
        }
        throw new IllegalStateException(H0_2.j(missing, "Missing required properties:"));
    }
}
