// Stand-in for the CameraX core class the app's code names j_2 (camera-core is not served here): a processor that
// is handed to its consumer; only what the app passes on.
package androidx.camera.core;

public class j_2 {
}
