/*
 * Player listener for the room video result screen that reacts to one event only: playback state
 * changes toggle activity.binding.loadingBar and re-show the player controller. Every other
 * callback body is empty, so errors, tracks, sizes, positions and metadata leave the screen
 * unchanged.
 */
package app.valrovia.listener

class RoomVideoPlayerListener(val activity: com.vk.valrovia.ui.RoomVideoResultActivity) :
    com.google.android.exoplayer2.Player.Listener {
    /**
     * Errors are ignored, so a failure during buffering leaves the loading bar visible.
     */
    override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: com.google.android.exoplayer2.PlaybackParameters) {
    }

    override fun onIsLoadingChanged(flag: Boolean) {
    }

    override fun onDeviceVolumeChanged(value: Int, flag: Boolean) {
    }

    override fun onMediaItemTransition(mediaItem: com.google.android.exoplayer2.MediaItem?, reason: Int) {
    }

    override fun onMetadata(value: com.google.android.exoplayer2.metadata.Metadata) {
    }

    override fun onSkipSilenceEnabledChanged(flag: Boolean) {
    }

    override fun onVideoSizeChanged(value: com.google.android.exoplayer2.video.VideoSize) {
    }

    override fun onPlayerErrorChanged(error: com.google.android.exoplayer2.PlaybackException?) {
    }

    override fun onPlaybackSuppressionReasonChanged(value: Int) {
    }

    override fun onAvailableCommandsChanged(value: com.google.android.exoplayer2.Player.Commands) {
    }

    // 2：缓冲中，显示加载条；3：就绪，隐藏加载条
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Idle (1) and ended (4) match neither branch, so the loading bar keeps its last
        // visibility.
        when (playbackState) {
            2 -> {
                activity.binding.loadingBar.visibility = android.view.View.VISIBLE
                // The controller is shown in both states, so controls appear while buffering as
                // well as once ready.
                activity.binding.playerView.showController()
            }
            3 -> {
                activity.binding.loadingBar.visibility = android.view.View.GONE
                activity.binding.playerView.showController()
            }
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: com.google.android.exoplayer2.MediaMetadata) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: com.google.android.exoplayer2.Player.PositionInfo,
        newPosition: com.google.android.exoplayer2.Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onTracksChanged(timeline: com.google.android.exoplayer2.Tracks) {
    }

    override fun onEvents(player: com.google.android.exoplayer2.Player, events: com.google.android.exoplayer2.Player.Events) {
    }

    override fun onPlayWhenReadyChanged(flag: Boolean, value: Int) {
    }

    override fun onCues(cues: List<com.google.android.exoplayer2.text.Cue>) {
    }

    /**
     * Combined state reports, such as those CallbackDispatcher sends for type 4, are ignored here;
     * only onPlaybackStateChanged updates the UI.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onAudioSessionIdChanged(value: Int) {
    }

    /**
     * Both onCues overloads are empty, so no subtitles are handled by this listener.
     */
    override fun onCues(value: com.google.android.exoplayer2.text.CueGroup) {
    }

    override fun onIsPlayingChanged(flag: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onDeviceInfoChanged(metadata: com.google.android.exoplayer2.DeviceInfo) {
    }

}
