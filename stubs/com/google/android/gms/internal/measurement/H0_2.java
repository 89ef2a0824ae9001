// Stand-in for a gms helper (minified H0_2): a null check and message joining.
package com.google.android.gms.internal.measurement;

public final class H0_2 {
    public static String j(StringBuilder builder, String prefix) {
        return prefix + builder;
    }

    public static void u(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
