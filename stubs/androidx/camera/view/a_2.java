// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package androidx.camera.view;

public class a_2 {
    /** Receives one new value; the stand-in keeps the last one. */
    public Object value;

    public void a(Object newValue) {
        this.value = newValue;
    }
}
