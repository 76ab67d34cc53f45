// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package effects;

public class OutputSurface {
}
