// Stand-in for a measurement flag-set supplier (minified e3): hands out a h3_2 view of the g3_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class e3 {
    public static final Supplier<h3_2> c = g3_2::new;
}
