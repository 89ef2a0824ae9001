// Stand-in for a measurement flag set (minified V3_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

public final class V3_2 implements S3 {
    public static final Flag a = new Flag(true);
    public static final Flag f = new Flag("debug");
}
