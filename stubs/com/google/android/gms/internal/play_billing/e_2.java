// Stand-in for the billing library's immutable list (minified play_billing e_2): u makes an immutable copy.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class e_2 {
    public static <T> List<T> u(List<T> list) {
        return List.copyOf(list);
    }
}
