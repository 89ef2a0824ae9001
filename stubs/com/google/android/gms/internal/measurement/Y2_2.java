// Stand-in for a measurement flag-set supplier (minified Y2_2): hands out a b3_2 view of the a3_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Y2_2 {
    public static final Supplier<b3_2> c = a3_2::new;
}
