// Stand-in for CameraX's camera2 capture pipeline tasks (not served here): the screen-flash torch task's mode.
package camera;

public final class CameraTasks {
    public static final class TorchScreenFlashTask {
        public static int mode;
    }
}
