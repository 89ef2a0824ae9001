// Stand-in for a measurement flag-set supplier (minified p3_2): hands out a o3_2 view of the r3_2 flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p3_2 {
    public static final Supplier<o3_2> c = r3_2::new;
}
