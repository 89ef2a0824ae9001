// Stand-in for a measurement flag-set supplier (minified g4_2): hands out a j4_2 view of the i4_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g4_2 {
    public static final Supplier<j4_2> c = i4_2::new;
}
