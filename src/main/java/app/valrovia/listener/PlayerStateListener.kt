/*
 * Listens to ExoPlayer events for MyDesignDetailActivity's video and reaches its views through the
 * activity's binding. On buffering and ready it switches the loading view and shows the player
 * controller; the remaining overrides exist only to satisfy the Player.Listener interface. The
 * activity's binding must be a VideoPlayerBindingBase by the first state change, because each
 * handled state casts it.
 */
package app.valrovia.listener

import android.view.View
import app.ui.binding.VideoPlayerBindingBase
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.vk.valrovia.ui.MyDesignDetailActivity

/**
 * Only onPlaybackStateChanged changes anything; every other player callback is a no-op.
 */
class PlayerStateListener(val activity: MyDesignDetailActivity) : com.google.android.exoplayer2.Player.Listener {

    /**
     * Errors are not handled here, so the loading view keeps whatever visibility onPlaybackStateChanged last set.
     */
    override fun onPlayerError(error: PlaybackException) {

    }

    /**
     * Speed and pitch changes leave the views as they are.
     */
    override fun onPlaybackParametersChanged(value: com.google.android.exoplayer2.PlaybackParameters) {

    }

    /**
     * Loading progress is not used, since the loading view follows the playback state instead.
     */
    override fun onIsLoadingChanged(value: Boolean) {

    }

    override fun onDeviceVolumeChanged(
        value: Int,
        flag: Boolean
    ) {
    }

    override fun onMediaItemTransition(
        item: com.google.android.exoplayer2.MediaItem?,
        reason: Int
    ) {
    }

    override fun onMetadata(value: com.google.android.exoplayer2.metadata.Metadata) {

    }

    override fun onSkipSilenceEnabledChanged(flag: Boolean) {

    }

    /**
     * Video size changes do not resize anything here; PlayerView handles its own layout.
     */
    override fun onVideoSizeChanged(value: com.google.android.exoplayer2.video.VideoSize) {

    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlaybackSuppressionReasonChanged(value: Int) {

    }

    override fun onAvailableCommandsChanged(value: com.google.android.exoplayer2.Player.Commands) {

    }

    // Shows the loading view while buffering (2) and hides it once ready (3).
    override fun onPlaybackStateChanged(state: Int) {
        // Idle (1) and ended (4) match no branch, so the loading view keeps the visibility the
        // previous state set.
        when (state) {
            2 -> {
                (activity.binding as VideoPlayerBindingBase).loadingView.visibility =
                    View.VISIBLE
                val playerView: PlayerView = (activity.binding as VideoPlayerBindingBase).playerView
                // The controller is shown while buffering as well as when ready, so the controls
                // stay reachable during a stall.
                playerView.showController()
            }

            3 -> {
                (activity.binding as VideoPlayerBindingBase).loadingView.visibility = View.GONE
                val playerView: PlayerView = (activity.binding as VideoPlayerBindingBase).playerView
                playerView.showController()
            }
        }
    }

    override fun onMediaMetadataChanged(value: com.google.android.exoplayer2.MediaMetadata) {

    }

    override fun onPositionDiscontinuity(
        first: com.google.android.exoplayer2.Player.PositionInfo,
        second: com.google.android.exoplayer2.Player.PositionInfo,
        value: Int
    ) {

    }

    override fun onTracksChanged(value: com.google.android.exoplayer2.Tracks) {

    }

    /**
     * Empty, so grouped event delivery adds nothing beyond the single callbacks.
     */
    override fun onEvents(player: com.google.android.exoplayer2.Player, value: com.google.android.exoplayer2.Player.Events) {

    }

    override fun onPlayWhenReadyChanged(
        flag: Boolean,
        value: Int
    ) {
    }

    /**
     * Both onCues forms are empty, so subtitle cues are never drawn by this listener.
     */
    override fun onCues(list: List<com.google.android.exoplayer2.text.Cue>) {

    }

    /**
     * Playback state is handled through onPlaybackStateChanged, so this callback stays empty.
     */
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    /**
     * It has no override, so it is not part of the listener interface as compiled here and the
     * player never calls it.
     */
    fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onAudioSessionIdChanged(value: Int) {

    }

    override fun onCues(value: com.google.android.exoplayer2.text.CueGroup) {

    }

    override fun onIsPlayingChanged(playing: Boolean) {

    }

    override fun onSurfaceSizeChanged(
        first: Int,
        second: Int
    ) {

    }

    override fun onDeviceInfoChanged(value: com.google.android.exoplayer2.DeviceInfo) {

    }
}
