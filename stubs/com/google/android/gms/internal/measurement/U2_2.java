// Stand-in for a measurement flag set (minified U2_2): its flags with defaults of their own.
package com.google.android.gms.internal.measurement;

/**
 * Each flag holds a fixed default in a public Flag field that tests may overwrite, and no
 * configuration is read here.
 */
public final class U2_2 implements V2_2 {
    public static final Flag A = new Flag(3600000L);
    public static final Flag u = new Flag(86400000L);
    public static final Flag S = new Flag(1000L);
    public static final Flag d = new Flag(100L);
    public static final Flag o = new Flag(1024L);
    public static final Flag G = new Flag(604800000L);
    public static final Flag H = new Flag(43200000L);
    public static final Flag Q = new Flag(20L);
    public static final Flag M = new Flag(65536L);
    public static final Flag U = new Flag(500L);
    public static final Flag L = new Flag(10000L);
    public static final Flag f = new Flag("https");
    public static final Flag i = new Flag("measurement.example.invalid");
    public static final Flag E = new Flag("/a");
    public static final Flag e = new Flag("https://measurement.example.invalid");
}
