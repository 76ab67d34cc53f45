// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package imagecapture;

public class ImageCaptureBuilder {
    /** The options the capture is built with. */
    public final Config config = new Config();

    public androidx.camera.core.ImageCapture build() {
        return new androidx.camera.core.ImageCapture();
    }

    public static final class Config {
        private final java.util.Map<Object, Object> options = new java.util.HashMap<>();

        public void insertOption(Object key, Object value) {
            options.put(key, value);
        }
    }
}
