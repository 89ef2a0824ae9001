// Stand-in for a measurement flag-set supplier (minified S2_2): hands out a V2_2 view of the U2_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class S2_2 {
    public static final Supplier<V2_2> c = U2_2::new;
}
