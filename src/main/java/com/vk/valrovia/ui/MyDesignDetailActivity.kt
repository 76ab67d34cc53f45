/*
 * Shows one saved design. initViews reads the Design from the intent and plays it with ExoPlayer
 * when it is a room video, or loads its result image with Glide otherwise, then wires the action
 * buttons. Non-VIP users also get a time-gated native ad. removeWatermark hides the watermark for
 * VIP users and opens the subscription screen for everyone else. A BillingEvent with code 1
 * schedules a UI-thread update, and the activity stays on EventBus from initViews until onDestroy,
 * which also releases the player.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.ui.binding.VideoPlayerBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.data.Design
import com.vk.valrovia.util.ImageDownloader
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActivityActionListener
import app.valrovia.listener.ButtonClickListener
import app.valrovia.listener.DesignClickListener4
import app.valrovia.listener.MyDesignDetailAdCallback
import app.valrovia.listener.PlayerStateListener
import app.valrovia.listener.ViewClickDispatcher3
import app.valrovia.listener.ViewClickHandler
import app.debug.TaggedLogger
import app.debug.TimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import playback.BillingUpdateRunnable

class MyDesignDetailActivity : BaseActivity<VideoPlayerBindingBase>() {

    /**
     * lateinit. onRequestPermissionsResult reads it, so it must be assigned before a permission
     * result comes back, or the access throws.
     */
    lateinit var imageDownloader: ImageDownloader

    /**
     * Initialised only for room videos, which is why onDestroy checks isInitialized before
     * releasing it.
     */
    lateinit var exoPlayer: ExoPlayer

    /**
     * Set from the intent in initViews; getDesign and onRequestPermissionsResult read it.
     */
    private lateinit var design: Design

    /**
     * Set to true by removeWatermark on the VIP path.
     */
    var watermarkRemoved = false

    /** Set once the design has finished loading and the loading views are hidden (DeferredRunnable kind 2). */
    var loaded = false

    override fun getLayoutResId(): Int = R.layout.activity_my_design_detail

    override fun initViews() {
        EventBus.getDefault().register(this)
        // Throws if the "design" extra is absent, because the cast is to a non-null Design.
        design = intent.getParcelableExtra<Design>("design") as Design
        binding.toolbar.findViewById<TextView>(R.id.title).text = getString(R.string.my_designs)
        binding.toolbar.findViewById<ImageView>(R.id.btnBack).setOnClickListener(ViewClickDispatcher3(this, 4))
        // Applies FitCenter, then CenterInside, and is used only in the image branch.
        val requestOptions = RequestOptions().transform(FitCenter(), CenterInside())
        if (design.type == DESIGN_TYPE_ROOM_VIDEO) {
            binding.videoContainer.visibility = View.VISIBLE
            binding.resultImage.visibility = View.INVISIBLE
            // A null result URL becomes an empty URI string instead of failing here.
            val s: String = design.resultUrl.orEmpty()

            exoPlayer = ExoPlayer.Builder(this).build().apply {
                setMediaSource(
                    ProgressiveMediaSource.Factory(
                        DefaultDataSource.Factory(this@MyDesignDetailActivity)
                    ).createMediaSource(MediaItem.fromUri(s))
                )
                // With playWhenReady set after prepare, playback starts as soon as enough media is
                // buffered.
                prepare()
                playWhenReady = true
                addListener(PlayerStateListener(this@MyDesignDetailActivity))
            }

            // Both views share the one player, and the controller hides after 10 000 ms without
            // interaction.
            binding.playerView.player = exoPlayer
            binding.controlView.player = exoPlayer
            binding.playerView.controllerShowTimeoutMs = 10000
        } else {
            binding.videoContainer.visibility = View.INVISIBLE
            binding.resultImage.visibility = View.VISIBLE
            Glide.with(this).load(design.resultUrl).apply(requestOptions).into(binding.resultImage)
        }
        binding.primaryButton.setOnClickListener(ButtonClickListener(this, 7))
        binding.activityActionButton.setOnClickListener(ActivityActionListener(this, 4))
        binding.designButton.setOnClickListener(DesignClickListener4(this, 4))
        binding.removeWatermarkButton.setOnClickListener(ActionClickListener(this, 6))
        binding.watermarkView.setOnClickListener(ViewClickHandler(this, 3))
        // VIP users stop here, with no manager binding and no native ad.
        if (getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
            return
        }
        // 显示原生广告
        FenvaLinManager.getInstance().bindMainActivity(this)
        
        RemoteConfig.getInstance()
        // Same native gate as the list screen, default 2 minutes. A value of -1 hides the
        // container, and so does an elapsed value below dnative × 60 000 ms.
        val dnative = RemoteConfig.prefs.getFloat("ValroVia_AdManager_Settings_Native", 2.0f)
        
        if (dnative == -1f) {
            binding.adContainer.visibility = View.GONE
        } else {
            val shouldShow = TimeUtil.elapsed(System.currentTimeMillis()) >= (dnative * 60 * 1000)
            if (shouldShow) {
                FenvaLinManager.getInstance().loadNativeAdWithCallback(
                    AdPlaceType.my_design_detail.type,
                    binding.adContainer,
                    MyDesignDetailAdCallback(this)
                )
            } else {
                binding.adContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Throws if called before initViews has set the design.
     */
    fun getDesign(): Design {
        return design
    }

    fun removeWatermark() {
        // The VIP flag is read at click time, so a purchase made while this screen is open takes
        // effect on the next tap. Non-VIP users are sent on with source "removeWaterMarker".
        if (getSharedPreferences("VIP", 0)
                .getBoolean("vip", false)
        ) {
            watermarkRemoved = true
            binding.removeWatermarkButton.visibility = View.GONE
            binding.watermarkView.visibility = View.GONE
            Toast.makeText(this, getString(R.string.watermark_removed), Toast.LENGTH_LONG).show()
        } else {
            // Show subscription activity
            startActivity(
                Intent(
                    this@MyDesignDetailActivity,
                    SubActivity::class.java
                ).putExtra("source", "removeWaterMarker")
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }
    
    @Subscribe
    fun onEvent(billingEvent: MainActivity.BillingEvent) {
        Log.e(
            "Billing",
            "Event called " + billingEvent.code
        )
        val code: Int = billingEvent.code
        if (code == 1) {
            runOnUiThread(BillingUpdateRunnable(this, 2))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result together with the design's result URL; the !! throws if that URL is
        // null.
        imageDownloader.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this.design.resultUrl!!, this
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
