package app.valrovia.listener

import android.view.View
import app.ui.binding.VideoPlayerBindingBase
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.vk.valrovia.ui.MyDesignDetailActivity

/**
 * Only g changes anything; every other player callback is a no-op.
 */
class PlayerStateListener(val activity: MyDesignDetailActivity) : com.google.android.exoplayer2.Z_2.c_2 {

    /**
     * Errors are not handled here, so the loading view keeps whatever visibility g last set.
     */
    override fun B(error: PlaybackException?) {

    }

    override fun E(value: com.google.android.exoplayer2.m0_2?) {

    }

    override fun F(value: Boolean) {

    }

    override fun G(
        value: Int,
        flag: Boolean
    ) {
    }

    override fun M(
        item: com.google.android.exoplayer2.N_2?,
        reason: Int
    ) {
    }

    override fun Q(value: s4.a_2?) {

    }

    override fun T(flag: Boolean) {

    }

    override fun a(value: R4.p_2?) {

    }

    override fun c(error: PlaybackException?) {

    }

    override fun d(value: Int) {

    }

    override fun f(value: com.google.android.exoplayer2.Z_2.a_2?) {

    }

    // Shows the loading view while buffering (2) and hides it once ready (3).
    override fun g(state: Int) {
        // Any state other than 2 or 3 leaves the loading view as it was.
        when (state) {
            2 -> {
                (activity.binding as VideoPlayerBindingBase).loadingView.visibility =
                    View.VISIBLE
                val playerView: PlayerView = (activity.binding as VideoPlayerBindingBase).playerView
                // Both states make the same playerView call; they differ only in the loading
                // view's visibility.
                playerView.f(playerView.e())
            }

            3 -> {
                (activity.binding as VideoPlayerBindingBase).loadingView.visibility = View.GONE
                val playerView: PlayerView = (activity.binding as VideoPlayerBindingBase).playerView
                playerView.f(playerView.e())
            }
        }
    }

    override fun h(value: com.google.android.exoplayer2.l_2?) {

    }

    override fun i(
        value: Int,
        first: com.google.android.exoplayer2.Z_2.d_2?,
        second: com.google.android.exoplayer2.Z_2.d_2?
    ) {

    }

    override fun k(value: com.google.android.exoplayer2.O_2?) {

    }

    override fun n(value: com.google.android.exoplayer2.Z_2.b_2?) {

    }

    override fun o(
        value: Int,
        flag: Boolean
    ) {
    }

    override fun onCues(list: List<*>?) {

    }

    /**
     * Playback state is handled through g, so this callback stays empty.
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

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun p(value: Int) {

    }

    override fun r(value: D4.d_2?) {

    }

    override fun s(playing: Boolean) {

    }

    override fun y(
        first: Int,
        second: Int
    ) {

    }

    override fun z(value: com.google.android.exoplayer2.Y?) {

    }
}
