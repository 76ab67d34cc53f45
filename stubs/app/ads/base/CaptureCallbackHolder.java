// Stand-in for a CameraX internal that app.ads.base.ActionRunnable names CaptureCallbackHolder (camera-core is not
// served here): a lazily made value; current() is null until initialize() makes it.
package app.ads.base;

public class CaptureCallbackHolder {
    private Object value;

    public Object current() {
        return value;
    }

    public void initialize() {
        if (value == null) {
            value = new Object();
        }
    }
}
