// Stand-in for a measurement flag-set supplier (minified B3_2): hands out a A3_2 view of the D3_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class B3_2 {
    public static final Supplier<A3_2> c = D3_2::new;
}
