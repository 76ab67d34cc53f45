// Stand-in for E.a_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package E;

public class a_2 {
    /** CameraXExecutors.directExecutor(): runs each task on the calling thread. */ public static java.util.concurrent.Executor a() { return Runnable::run; }

    /** CameraXExecutors.mainThreadExecutor(): runs each task on the main thread. */
    public static java.util.concurrent.Executor c() {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        return handler::post;
    }
}
