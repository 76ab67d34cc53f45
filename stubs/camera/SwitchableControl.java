// Stand-in for a CameraX camera2 control (not served here) that arms a capture-result listener: only the fields read.
package camera;

public class SwitchableControl {
    public CaptureController controller;
    public ResultListener resultListener;
    public boolean enabled;
    public boolean active;
}
