// Stand-in for a measurement flag-set supplier (minified T3_2): hands out a S3 view of the V3_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T3_2 {
    public static final Supplier<S3> c = V3_2::new;
}
