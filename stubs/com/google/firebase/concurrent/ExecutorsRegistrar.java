// Stand-in for Firebase's ExecutorsRegistrar: its shared scheduled executors, each made on first use.
package com.google.firebase.concurrent;

import b4.k_2;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    // a: background pool, b: lite pool (one thread per core), c: blocking work on a single thread.
    public static final k_2 a = pool(4);
    public static final k_2 b = pool(Runtime.getRuntime().availableProcessors());
    public static final k_2 c = pool(1);

    private static k_2 pool(int threads) {
        return new k_2(() -> Executors.newScheduledThreadPool(threads));
    }
}
