// Stand-in for a CameraX capture-graph node (CameraX is not served here): only the type the app's code names.
package capture;

public class CaptureNode {
}
