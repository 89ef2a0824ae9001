// Stand-in for a measurement flag-set interface (minified M3_2).
package com.google.android.gms.internal.measurement;

public interface M3_2 {
}
