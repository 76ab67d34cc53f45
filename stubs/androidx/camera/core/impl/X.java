// Stand-in for a CameraX internal (short name androidx.camera.core.impl.X; camera-core is not served here): an
// attachment state (a_2) handed to its observer (a), which has no camera to follow.
package androidx.camera.core.impl;

public class X {
    public final Observer a = new Observer();

    public static class a_2 {
    }

    public static class Observer {
        public void i(a_2 attachmentState) {
        }
    }
}
