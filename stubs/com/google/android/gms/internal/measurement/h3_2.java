// Stand-in for a measurement flag-set interface (minified h3_2).
package com.google.android.gms.internal.measurement;

public interface h3_2 {
}
