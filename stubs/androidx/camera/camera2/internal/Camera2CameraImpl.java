// Stand-in for the CameraX class of this name (camera-camera2 is not served here): only what the in-tree code calls.
// c_2 is one of its minified nested helpers; a() is the step DeferredRunnable kind 9 posts.
package androidx.camera.camera2.internal;

public class Camera2CameraImpl {
    public static class c_2 {
        public void a() {
        }
    }
}
