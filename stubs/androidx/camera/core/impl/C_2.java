// Stand-in for CameraX's CaptureConfig (CameraX is not served here) under the name the app's code gives it: only the
// member the app calls.
package androidx.camera.core.impl;

public class C_2 {
    /** The capture config builder. */
    public static class a_2 {
        public final java.util.List<Object> callbacks = new java.util.ArrayList<>();

        /** Adds a capture callback. */
        public void b(Object callback) {
            callbacks.add(callback);
        }
    }
}
