// Stand-in for a measurement flag set (minified h4_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class h4_2 implements e4_2 {
    public static final Flag a = new Flag(true);
}
