// Stand-in for ExoPlayer's internal video-size listener event (the app's name for it): only what the app calls.
package media;

public class VideoSizeChangedEvent {
    public final playback.VideoSizeInfo size;

    public VideoSizeChangedEvent(playback.VideoSizeInfo size) {
        this.size = size;
    }
}
