// Stand-in for a measurement flag set (minified g3_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class g3_2 implements h3_2 {
    public static final Flag a = new Flag(false);
}
