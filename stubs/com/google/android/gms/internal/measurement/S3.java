// Stand-in for a measurement flag-set interface (minified S3).
package com.google.android.gms.internal.measurement;

public interface S3 {
}
