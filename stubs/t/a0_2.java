// Stand-in for a CameraX capture pipeline step (short name t.a0_2; camera-camera2 is not served here): b is the camera
// executor its AE precapture trigger runs on.
package t;

import java.util.concurrent.Executor;

public class a0_2 {
    public Executor b;
}
