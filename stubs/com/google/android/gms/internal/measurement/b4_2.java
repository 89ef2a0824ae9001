// Stand-in for a measurement flag set (minified b4_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class b4_2 implements Y3_2 {
    public static final Flag g = new Flag(true);
    public static final Flag h = new Flag(false);
}
