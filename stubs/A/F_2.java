// Stand-in for CameraX's Logger (androidx.camera.core.Logger; CameraX is not served here) under the name the app's
// code gives it: b = debug, g = warning.
package A;

import android.util.Log;

public class F_2 {
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
