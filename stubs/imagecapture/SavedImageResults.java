// Stand-in for the CameraX class of this name (not served here): only the members the in-tree code calls.
package imagecapture;

public class SavedImageResults {
    /** Where the image was saved, or null. */
    public final android.net.Uri savedUri;

    public SavedImageResults(android.net.Uri savedUri) {
        this.savedUri = savedUri;
    }
}
