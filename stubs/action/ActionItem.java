// Stand-in for a CameraX internal the app's code names action.ActionItem (camera-core is not served here): an
// output that is closed when its node is released (close), and the posted step of a capture request (Callback).
package action;

public class ActionItem {
    /** A posted step; with no camera there is nothing to run. */
    public interface Callback {
        void call();
    }

    private boolean closed;

    public void close() {
        closed = true;
    }
}
