// Stand-in for a measurement flag-set interface (minified V2_2).
package com.google.android.gms.internal.measurement;

public interface V2_2 {
}
