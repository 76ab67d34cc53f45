// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package app.dispatch;

public class OutputCloseEvent {
    public final effects.OutputSurface output;

    /** Tells the surface's listener that the output is closed. */
    public OutputCloseEvent(effects.OutputSurface output) {
        this.output = output;
    }
}
