// Stand-in for a measurement flag set (minified D3_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class D3_2 implements A3_2 {
    public static final Flag a = new Flag(true);
}
