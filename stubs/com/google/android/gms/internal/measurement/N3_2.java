// Stand-in for a measurement flag-set supplier (minified N3_2): hands out a M3_2 view of the P3_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class N3_2 {
    public static final Supplier<M3_2> c = P3_2::new;
}
