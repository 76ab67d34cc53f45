// Stand-in for the library-internal counter/lock class of this name (short name r4.f_2; not served here): only the members the in-tree code calls.
package r4;

public class f_2 {
    /** The lock the counter is changed under. */
    public final Object a = new Object();

    /** How many parts are still outstanding. */
    public int k;

    /** Whether the counter has already been completed or cancelled. */
    public boolean l;

    /** Completes the counter with a failure. */
    public void b(Exception e) {
        l = true;
    }

    /** Completes the counter successfully. */
    public void a() {
        l = true;
    }
}
