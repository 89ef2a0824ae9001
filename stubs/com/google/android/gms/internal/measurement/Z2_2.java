// Stand-in for a measurement flag set (minified Z2_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class Z2_2 implements W2_2 {
    public static final Flag b = new Flag(true);
}
