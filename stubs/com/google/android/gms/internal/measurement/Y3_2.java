// Stand-in for a measurement flag-set interface (minified Y3_2).
package com.google.android.gms.internal.measurement;

public interface Y3_2 {
}
