// Stand-in for a measurement flag-set interface (minified W2_2).
package com.google.android.gms.internal.measurement;

public interface W2_2 {
}
