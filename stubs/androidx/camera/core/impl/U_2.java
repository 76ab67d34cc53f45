// Stand-in for the CameraX core internal the app's code names U_2 (camera-core is not served here): its consumer
// (a_2) is handed the processor.
package androidx.camera.core.impl;

public class U_2 {
    public interface a_2 {
        void b(androidx.camera.core.j_2 processor);
    }
}
