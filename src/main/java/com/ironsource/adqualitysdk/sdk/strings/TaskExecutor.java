/*
 * Routes Runnables to two shared queues. Seven methods hand work to one background thread and
 * return at once, executeNow and runNow included, while two methods post to the main thread after
 * a delay.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    /**
     * One worker thread runs tasks one at a time in submission order, so a long task delays every
     * later one.
     */
    public static java.util.concurrent.Executor EXECUTOR = java.util.concurrent.Executors.newSingleThreadExecutor();
    /**
     * Bound to the main Looper, so delayed Runnables run on the UI thread; the delay is given in
     * milliseconds.
     */
    public static android.os.Handler HANDLER = new android.os.Handler(android.os.Looper.getMainLooper());
    public static void execute(Runnable p0) {
        EXECUTOR.execute(p0);
    }
    public static void executeAfter(Runnable p0) {
        EXECUTOR.execute(p0);
    }
    public static void executeLater(Runnable p0) {
        EXECUTOR.execute(p0);
    }
    public static void executeLaterWithDelay(Runnable p0, long p1) {
        HANDLER.postDelayed(p0, p1);
    }
    public static void executeNow(Runnable p0) {
        EXECUTOR.execute(p0);
    }
    public static void executeWithDelay(Runnable p0, long p1) {
        HANDLER.postDelayed(p0, p1);
    }
    public static void post(Runnable p0) {
        EXECUTOR.execute(p0);
    }
    public static void runNow(Runnable p0) {
        EXECUTOR.execute(p0);
    }
    public static void submit(Runnable p0) {
        EXECUTOR.execute(p0);
    }
}
