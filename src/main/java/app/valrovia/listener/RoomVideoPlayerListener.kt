package app.valrovia.listener

/**
 * Only playback state changes are handled; every other override is an empty body the interface
 * requires.
 */
class RoomVideoPlayerListener(val activity: com.vk.valrovia.ui.RoomVideoResultActivity) :
    com.google.android.exoplayer2.Z_2.c_2 {
    override fun B(error: com.google.android.exoplayer2.PlaybackException?) {
    }

    override fun E(playbackParameters: com.google.android.exoplayer2.m0_2?) {
    }

    override fun F(flag: Boolean) {
    }

    override fun G(value: Int, flag: Boolean) {
    }

    override fun M(mediaItem: com.google.android.exoplayer2.N_2?, reason: Int) {
    }

    override fun Q(value: s4.a_2?) {
    }

    override fun T(flag: Boolean) {
    }

    override fun a(value: R4.p_2?) {
    }

    override fun c(error: com.google.android.exoplayer2.PlaybackException?) {
    }

    override fun d(value: Int) {
    }

    override fun f(value: com.google.android.exoplayer2.Z_2.a_2?) {
    }

    // 2：缓冲中，显示加载条；3：就绪，隐藏加载条
    override fun g(playbackState: Int) {
        // Other states leave the loading bar alone, so it keeps whatever the last buffering or
        // ready state set.
        when (playbackState) {
            2 -> {
                activity.binding.loadingBar.visibility = android.view.View.VISIBLE
                activity.binding.playerView.f(activity.binding.playerView.e())
            }
            3 -> {
                activity.binding.loadingBar.visibility = android.view.View.GONE
                // Both branches repeat the same playerView call after changing the bar, so it runs
                // on entering buffering and on entering ready.
                activity.binding.playerView.f(activity.binding.playerView.e())
            }
        }
    }

    override fun h(mediaMetadata: com.google.android.exoplayer2.l_2?) {
    }

    override fun i(
        reason: Int,
        oldPosition: com.google.android.exoplayer2.Z_2.d_2?,
        newPosition: com.google.android.exoplayer2.Z_2.d_2?
    ) {
    }

    override fun k(timeline: com.google.android.exoplayer2.O_2?) {
    }

    override fun n(value: com.google.android.exoplayer2.Z_2.b_2?) {
    }

    override fun o(value: Int, flag: Boolean) {
    }

    override fun onCues(cues: List<Any?>?) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun p(value: Int) {
    }

    override fun r(value: D4.d_2?) {
    }

    override fun s(flag: Boolean) {
    }

    override fun y(width: Int, height: Int) {
    }

    override fun z(metadata: com.google.android.exoplayer2.Y?) {
    }

}
