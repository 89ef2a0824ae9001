// Stand-in for a measurement flag-set interface (minified e4_2).
package com.google.android.gms.internal.measurement;

public interface e4_2 {
}
