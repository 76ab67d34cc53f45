/*
 * Plays a room result video and lets the user save it to the gallery. onCreate takes the URL from
 * the "result" intent extra and falls back once to a URL stored in the "MyAppPrefs" preferences.
 * It then builds an ExoPlayer for that URL and attaches it to both the player view and the
 * separate controls view. Each thumbnail tap starts a download in a lifecycle coroutine, and
 * onDestroy releases the player that onCreate built.
 */
package com.vk.valrovia.ui

import analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.vk.valrovia.R
import app.ui.binding.VideoBaseBinding
import com.vk.valrovia.util.VideoDownloader
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.launch
import app.valrovia.listener.RoomVideoPlayerListener

class RoomVideoResultActivity : BaseActivity<VideoBaseBinding>() {

    /**
     * Set in onCreate and still null if neither the intent nor the stored preference gives a URL;
     * playback then gets an empty URI and a download attempt fails with the "No video URL"
     * exception.
     */
    var videoUrl: String? = null
    lateinit var exoPlayer: ExoPlayer
    override fun getLayoutResId(): Int = R.layout.activity_room_video_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsLogger.logEvent("EnterRoomVideoResultsPage") // Room video result page monitoring
        // Retrieve the video URL from the Intent (may be null)
        videoUrl = intent.getStringExtra("result")
        binding.coverImage.setOnClickListener {
            finish()
        }
        binding.thumbnail.setOnClickListener {
            // Stays disabled for the whole coroutine so repeated taps cannot start a second
            // download; the finally block turns it back on whether the save finished or threw.
            binding.thumbnail.isEnabled = false
            lifecycleScope.launch {
                try {
                    // A null URL is turned into an exception here so it reaches the same catch
                    // block as a failed download, which shows a toast and logs an error.
                    VideoDownloader(this@RoomVideoResultActivity).downloadToGallery(videoUrl ?: throw IllegalStateException("No video URL"))
                } catch (e: Exception) {
                    Toast.makeText(applicationContext,
                        getString(R.string.layout_toast_download_failed),
                        Toast.LENGTH_SHORT).show()
                    Log.e("RoomResult", "Save failed", e)
                }finally {
                    binding.thumbnail.isEnabled = true
                }
            }
        }

        binding.muteButton.setOnClickListener {
            Toast.makeText(applicationContext,
                getString(R.string.share_download_completed),
                Toast.LENGTH_SHORT).show()
        }

        binding.titleText.setOnClickListener {
            finish()
        }
        // If videoUrl is null or empty, read from SharedPreferences and clear it
        if (videoUrl.isNullOrEmpty()) {
            val sharedPreferences = getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE)

            // Try to get the value from the Intent
            val url = intent.getStringExtra("result")
                ?: sharedPreferences.getString("VIDEO_URL", null) // Fallback from SharedPreferences
            Log.e("TAG:onCreate", "sharedPreferences $url")

            // Assign value to videoUrl (could still be null)
            videoUrl = url
            sharedPreferences.edit().remove("VIDEO_URL").apply()
        }
        exoPlayer = ExoPlayer.Builder(this).build().apply {
            // A missing URL becomes an empty URI rather than skipping setup, so the player, the
            // views and the listener are wired in every case.
            val mediaItem = MediaItem.fromUri(videoUrl ?: "")
            val dataSource = DefaultDataSource.Factory(this@RoomVideoResultActivity)
            setMediaSource(ProgressiveMediaSource.Factory(dataSource).createMediaSource(mediaItem))

            prepare()
            playWhenReady = true

            // Set a Player.Listener to handle state changes
            addListener(RoomVideoPlayerListener(this@RoomVideoResultActivity))
        }
        binding.playerView.apply {
            player = exoPlayer
        }
        binding.playerControls.player = exoPlayer
        // The controller hides after 10000 ms, that is 10 seconds without interaction.
        binding.playerView.controllerShowTimeoutMs = 10000
    }
    override fun onDestroy() {
        super.onDestroy()
        // Release the player to free up resources
        try {
            exoPlayer.release()
        } catch (e: UninitializedPropertyAccessException) {
            Log.e("TAG", "ExoPlayer has not been initialized", e)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
