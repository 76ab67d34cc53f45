// Stand-in for the CameraX camera2 internal the app's code names o_2 (camera-camera2 is not served here): the
// surface a session reports as prepared; only what the app passes on.
package androidx.camera.camera2.internal;

public class o_2 {
    /** A posted session step; nothing to do without the camera. */ public void f(int value) { }
}
