// Stand-in for CameraX's PreviewStreamStateObserver (camera-view is not served here): passes the preview's stream
// state on to the PreviewView.
package androidx.camera.view;

public class PreviewStreamStateObserver {
    public PreviewView.StreamState streamState = PreviewView.StreamState.IDLE;

    public void updatePreviewStreamState(PreviewView.StreamState streamState) {
        this.streamState = streamState;
    }
}
