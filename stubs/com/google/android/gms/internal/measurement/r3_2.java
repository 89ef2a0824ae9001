// Stand-in for a measurement flag set (minified r3_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class r3_2 implements o3_2 {
    public static final Flag a = new Flag(true);
}
