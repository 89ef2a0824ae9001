// Stand-in for a measurement flag-set interface (minified z3_2).
package com.google.android.gms.internal.measurement;

public interface z3_2 {
}
