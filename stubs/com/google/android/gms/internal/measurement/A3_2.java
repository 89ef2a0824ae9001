// Stand-in for a measurement flag-set interface (minified A3_2).
package com.google.android.gms.internal.measurement;

public interface A3_2 {
}
