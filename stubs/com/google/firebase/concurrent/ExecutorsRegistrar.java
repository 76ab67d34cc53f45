// Stand-in for Firebase's ExecutorsRegistrar (Firebase is not served here): the background scheduled executor
// (b), made when first asked for.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    private static ScheduledExecutorService background;

    public static final Supplier<ScheduledExecutorService> b = () -> {
        synchronized (ExecutorsRegistrar.class) {
            if (background == null) {
                background = Executors.newSingleThreadScheduledExecutor();
            }
            return background;
        }
    };

    private static ScheduledExecutorService blocking;
    /** The scheduled executor for blocking work (c), made when first asked for. */
    public static final Supplier<ScheduledExecutorService> c = () -> {
        synchronized (ExecutorsRegistrar.class) {
            if (blocking == null) {
                blocking = Executors.newSingleThreadScheduledExecutor();
            }
            return blocking;
        }
    };
}
