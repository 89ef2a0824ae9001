package com.google.android.gms.internal.measurement;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the Party grid fragment (root c, list d).
 */
public final class K1_2 {
    public final ConstraintLayout c;
    public final int kind;
    public final RecyclerView d;

    public K1_2(ConstraintLayout c, int kind, RecyclerView d) {
        this.c = c;
        this.kind = kind;
        this.d = d;
    }
}
