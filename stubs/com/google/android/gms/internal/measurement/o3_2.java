// Stand-in for a measurement flag-set interface (minified o3_2).
package com.google.android.gms.internal.measurement;

public interface o3_2 {
}
