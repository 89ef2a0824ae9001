// Stand-in for a measurement flag-set supplier (minified X2_2): hands out a W2_2 view of the Z2_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class X2_2 {
    public static final Supplier<W2_2> c = Z2_2::new;
}
