// Stand-in for ExoPlayer's video size as its internal listener sees it (the app's name for it): only what the app calls.
package playback;

public class VideoSizeInfo {
}
