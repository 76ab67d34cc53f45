// Not a stand-in: activity 1.10.1 (served) keeps ComponentActivity's ReportFullyDrawnExecutorImpl private, so code
// that holds one (as Object) reads and clears its pending runnable through its getter and setter here.
package androidx.activity;

import java.lang.reflect.Method;

public final class ReportFullyDrawnAccess {
    private ReportFullyDrawnAccess() {}

    /** The runnable the executor runs on the next draw, or null. */
    public static Runnable getCurrentRunnable(Object executor) {
        return (Runnable) call(executor, "getCurrentRunnable", new Class<?>[0]);
    }

    public static void setCurrentRunnable(Object executor, Runnable runnable) {
        call(executor, "setCurrentRunnable", new Class<?>[] {Runnable.class}, runnable);
    }

    private static Object call(Object executor, String name, Class<?>[] types, Object... args) {
        try {
            Method method = executor.getClass().getMethod(name, types);
            method.setAccessible(true);
            return method.invoke(executor, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("not a ReportFullyDrawnExecutor: " + executor, e);
        }
    }
}
