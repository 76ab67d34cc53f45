// Stand-in for the CameraX camera2 internal (short name t.j_2) class of this name (not served here): only the members the in-tree code calls.
package t;

public class j_2 {
    /** Times the guard was released. */
    public int released;

    /** Releases the guard. */
    public void k() {
        released++;
    }

    /** The request id of the next still capture. */ public int t() { return 0; }
}
