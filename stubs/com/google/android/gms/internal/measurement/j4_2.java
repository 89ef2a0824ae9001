// Stand-in for a measurement flag-set interface (minified j4_2).
package com.google.android.gms.internal.measurement;

public interface j4_2 {
}
