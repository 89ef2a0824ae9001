// Stand-in for a measurement flag set (minified i4_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class i4_2 implements j4_2 {
    public static final Flag b = new Flag(false);
}
