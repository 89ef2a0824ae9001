// Stand-in for a measurement flag-set supplier (minified f4_2): hands out a e4_2 view of the h4_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f4_2 {
    public static final Supplier<e4_2> c = h4_2::new;
}
