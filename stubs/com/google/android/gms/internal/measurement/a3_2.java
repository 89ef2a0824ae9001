// Stand-in for a measurement flag set (minified a3_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class a3_2 implements b3_2 {
    public static final Flag a = new Flag(30L);
}
