// Stand-in for a measurement flag-set supplier (minified Z3_2): hands out a Y3_2 view of the b4_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Z3_2 {
    public static final Supplier<Y3_2> c = b4_2::new;
}
