// Stand-in for a measurement flag-set interface (minified b3_2).
package com.google.android.gms.internal.measurement;

public interface b3_2 {
}
