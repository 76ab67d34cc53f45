// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package tracing;

public final class TraceLabels {
    /** A trace section label, cut to the 127 characters a section name may have. */
    public static String truncate(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
