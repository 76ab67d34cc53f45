// Not a stand-in: ExoPlayer 2.19.1 (served) keeps PlaybackInfo package-private, so code outside its
// package that holds one (as Object) reads it through here.
package com.google.android.exoplayer2;

public final class PlaybackInfoAccess {
    private PlaybackInfoAccess() {}

    /** PlaybackInfo.isPlaying(): ready, play-when-ready, and no suppression. */
    public static boolean isPlaying(Object playbackInfo) {
        return ((PlaybackInfo) playbackInfo).isPlaying();
    }

    /** PlaybackInfo.isLoading: whether the source is loading. */
    public static boolean isLoading(Object playbackInfo) {
        return ((PlaybackInfo) playbackInfo).isLoading;
    }

    /** PlaybackInfo.playbackState: the Player.STATE_* the player is in. */
    public static int playbackState(Object playbackInfo) {
        return ((PlaybackInfo) playbackInfo).playbackState;
    }

    /** PlaybackInfo.playWhenReady. */ public static boolean playWhenReady(Object playbackInfo) { return ((PlaybackInfo) playbackInfo).playWhenReady; }
}
