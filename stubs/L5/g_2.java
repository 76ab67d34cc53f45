// Stand-in for the SDK class of this name (short name L5.g_2; CameraX is not served here): CameraX's executor wrapper, only the executor the app reads.
package L5;

public class g_2 {
    /** The executor the queued tasks run on. */
    public final java.util.concurrent.Executor a;

    public g_2(java.util.concurrent.Executor a) {
        this.a = a;
    }
}
