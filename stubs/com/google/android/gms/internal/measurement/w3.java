// Stand-in for a measurement flag-set supplier (minified w3): hands out a z3_2 view of the y3_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w3 {
    public static final Supplier<z3_2> c = y3_2::new;
}
