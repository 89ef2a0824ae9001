// Stand-in for a measurement flag set (minified P3_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class P3_2 implements M3_2 {
    public static final Flag a = new Flag(false);
}
