/*
 * Process-wide singleton that keeps one per-frame task for each registered listener. While any
 * such task exists, it drives a loop that posts them to the main thread on every Choreographer
 * frame. The public calls only submit tasks to TaskExecutor: start goes through StartTask,
 * addListener through RegisterTask, and scheduleFrame launches FrameLoopTask. The static accessors
 * expose the private state to those task classes, which share the tasks map, the scheduled flag,
 * the frame callback and the activity callbacks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashMap;

public final class FrameDispatcher {
    private static FrameDispatcher instance;
    /**
     * Keyed by listener, so adding the same listener twice replaces its task instead of adding a
     * second one.
     */
    private HashMap<FrameListener, Task2> tasks = new HashMap<>();
    /**
     * Bound to the main looper, so per-frame tasks and StartTask's follow-up step run on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Choreographer.FrameCallback frameCallback;
    /**
     * True from the moment a loop is submitted. FrameLoopTask keeps reposting only while the flag
     * stays true.
     */
    private boolean scheduled;
    private ActivityCallbacks activityCallbacks;

    private FrameDispatcher() {
    }

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    public final synchronized void start() {
        TaskExecutor.submit(new StartTask(this));
    }

    public final void addListener(FrameListener listener) {
        TaskExecutor.submit(new RegisterTask(this, listener));
    }

    public final void removeListener(FrameListener listener) {
        TaskExecutor.submit(new JdClosure2(this, listener));
    }

    /**
     * Schedules a frame dispatch if not already scheduled and tasks exist.
     */
    public static void scheduleFrame(FrameDispatcher dispatcher) {
        // The flag is set before submitting, so repeated calls while a loop is live submit
        // nothing. An empty map also submits nothing.
        if (!dispatcher.scheduled && !new HashMap<>(dispatcher.tasks).isEmpty()) {
            dispatcher.scheduled = true;
            TaskExecutor.submit(new FrameLoopTask(dispatcher));
        }
    }

    // --- Utilities ---
    public static Handler getMainHandler(FrameDispatcher dispatcher) { return dispatcher.mainHandler; }
    public static HashMap<FrameListener, Task2> getTasks(FrameDispatcher dispatcher) { return dispatcher.tasks; }
    public static boolean isScheduled(FrameDispatcher dispatcher) { return dispatcher.scheduled; }
    public static boolean markUnscheduled(FrameDispatcher dispatcher) {
        dispatcher.scheduled = false;
        // Always returns false after clearing the flag. On its next run, FrameLoopTask sees the
        // cleared flag, drops the frame callback and stops reposting.
        return false;
    }
    public static Choreographer.FrameCallback getFrameCallback(FrameDispatcher dispatcher) { return dispatcher.frameCallback; }
    public static Choreographer.FrameCallback setFrameCallback(FrameDispatcher dispatcher, Choreographer.FrameCallback cb) {
        dispatcher.frameCallback = cb;
        return cb;
    }
    public static HashMap<FrameListener, Task2> copyTasks(FrameDispatcher dispatcher) {
        return new HashMap<>(dispatcher.tasks);
    }
    public static ActivityCallbacks getActivityCallbacks(FrameDispatcher dispatcher) { return dispatcher.activityCallbacks; }
    public static ActivityCallbacks setActivityCallbacks(FrameDispatcher dispatcher, ActivityCallbacks cb) {
        dispatcher.activityCallbacks = cb;
        return cb;
    }
}
