/*
 * Static shortcuts around audio focus: a new AudioFocusRequest builder fixed to transient gain, a
 * builder copied from an existing request, and a call that sets a video player view's focus
 * request to AUDIOFOCUS_NONE.
 */
package app.background;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.unity3d.services.ads.video.VideoPlayerView;

public final class AudioFocusHelper {
    public static AudioFocusRequest.Builder newBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder copyBuilder(AudioFocusRequest req) {
        return new AudioFocusRequest.Builder(req);
    }

    public static void clearAudioFocusRequest(VideoPlayerView view) {
        view.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }
}
