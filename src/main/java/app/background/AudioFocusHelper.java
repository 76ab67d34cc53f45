package app.background;

import android.media.AudioFocusRequest;

import com.unity3d.services.ads.video.VideoPlayerView;

public final class AudioFocusHelper {
    public static AudioFocusRequest.Builder newBuilder() {
        // 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT.
        return new AudioFocusRequest.Builder(2);
    }

    /**
     * The new builder starts with every setting of req.
     */
    public static AudioFocusRequest.Builder copyBuilder(AudioFocusRequest req) {
        return new AudioFocusRequest.Builder(req);
    }

    public static void clearAudioFocusRequest(VideoPlayerView view) {
        // 0 is AudioManager.AUDIOFOCUS_NONE.
        view.setAudioFocusRequest(0);
    }
}
