// Stand-in for the CameraX core class the app's code names i_2 (camera-core is not served here): a capture error
// that is handed on; only what the app passes on.
package androidx.camera.core;

public class i_2 {
}
