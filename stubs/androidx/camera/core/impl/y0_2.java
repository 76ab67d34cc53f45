// Stand-in for androidx.camera.core.impl.y0_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package androidx.camera.core.impl;

public class y0_2 {
    /** Attached use cases by name. */ public final java.util.Map<String, a_2> b = new java.util.LinkedHashMap<>();
    /** A use case entry: e = attached, f = active. */ public static class a_2 { public boolean e; public boolean f; }

    /** Whether the given outputs are all configured; with no camera none is. */
    public boolean d(java.util.List<Object> outputs) {
        return false;
    }
}
