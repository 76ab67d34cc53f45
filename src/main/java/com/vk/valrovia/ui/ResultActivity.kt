/*
 * Shows one finished design result and lets the user save, share, compare, redo or restyle it.
 * initViews reads the photo, result address and design type from the launching Intent, picks the
 * toolbar title and visible buttons by design type, loads the result image with Glide and wires
 * each button to another screen. For users without the VIP flag it also binds the ad manager and
 * loads a native ad and rewarded ads. startGeneration re-runs generation on a worker thread behind
 * a modal progress dialog and arms two timer tasks. The activity stays registered on EventBus from
 * initViews until onDestroy, so a billing event can reveal the preview overlay, which back press
 * then hides.
 */
package com.vk.valrovia.ui

import app.valrovia.listener.ResultBannerListener as ResultAdLoadCallback
import app.valrovia.listener.AdEventListener as ResultAdQueueListener
import app.valrovia.listener.ResultRefreshTask as ResultFirstDelayTask
import app.valrovia.listener.ResultMediaCallback as ResultGenerateCallback
import app.valrovia.listener.ResultApiTimeoutTask as ResultSecondDelayTask
import app.valrovia.listener.SectionClickListener

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.fenvalin.manager.FenvaLinManager
import app.ui.binding.ProfileScreenBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.data.DESIGN_TYPE_FAST_GO_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.util.ImageDownloader
import com.vk.valrovia.util.DailyCounter as UsageTracker
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.VipFeatureController as VipChecker

import analytics.AnalyticsLogger
import com.lxj.xpopup.core.PopupInfo
import app.ads.base.TaskRunnable
import app.render.tasks.GenerationClient
import kotlin.jvm.internal.Ref
import app.picker.DesignProgressDialog
import widget.ScreenHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.util.Timer

class ResultActivity : BaseActivity<ProfileScreenBaseBinding>() {
    /**
     * Set to true only by removeWatermark for VIP users. The save button builds a new
     * ImageDownloader on each click, so a save made after removal passes true.
     */
    @JvmField var watermarkRemoved = false
    var resultType: String? = null
    var prompt: String? = null
    var negativePrompt: String? = null
    var currentPhotoPath: String? = null
    var currentPhotoUri: Uri? = null;
    var result: String? = null
    var generator: DesignProgressDialog? = null;
    var imageUrl: String? = null;
    var orientation: Int? = null;
    var roomType: String? = null
    var roomStyle: String? = null
    var startTime: Long = 0
    /**
     * Assigned only inside the save button's click handler, one new instance per click, and later
     * used again by onRequestPermissionsResult.
     */
    lateinit var imageDownloader: ImageDownloader

    val vipChecker = VipChecker()
    /**
     * Replaced in startGeneration because a cancelled java.util.Timer throws IllegalStateException
     * on any later schedule call.
     */
    var timer = Timer()

    override fun getLayoutResId(): Int {
        return R.layout.activity_result
    }

    override fun initViews() {
        // Pairs with the unregister in onDestroy; without it onEvent never receives BillingEvent.
        EventBus.getDefault().register(this);

        currentPhotoPath = intent.getStringExtra("currentPhotoPath")
        currentPhotoUri = intent.getParcelableExtra("currentPhotoUri")
        result = intent.getStringExtra("result")
        imageUrl = intent.getStringExtra("imageUrl")
        resultType = intent.getStringExtra("resultType")
        val maskUrl: String? = intent.getStringExtra("maskUrl")
        prompt = intent.getStringExtra("prompt")
        val hd: Boolean = intent.getBooleanExtra("hd", false)
        negativePrompt = intent.getStringExtra("negativePrompt")
        val imageWidth: Int = intent.getIntExtra("imageWidth", 0)
        val imageHeight: Int = intent.getIntExtra("imageHeight", 0)
        // A missing extra gives 0.
        orientation = intent.getIntExtra("orientation", 0)
        roomType = intent.getStringExtra("roomType")
        roomStyle = intent.getStringExtra("roomStyle")

        binding.toolbar.findViewById<ImageView>(R.id.shareApp).visibility = View.VISIBLE
        binding.watermarkImage.visibility = View.VISIBLE
        // resultType is nullable; Kotlin's String?.equals returns false when a null is compared
        // with a non-null constant, so a missing type skips every branch and keeps the layout's
        // default title and buttons.
        if (resultType.equals(DESIGN_TYPE_CLEAR_MY_ROOM)) {
            AnalyticsLogger.logEvent("EnterCleanUpResultsPage")
            binding.toolbar.findViewById<TextView>(R.id.titleTextView)
                .setText(getString(R.string.home_cleanly))
            // Only the clear, paint, replace and new-room branches make these four buttons
            // visible; the other branches only hide againButton.
            binding.designButton.visibility = View.VISIBLE
            binding.againButton.visibility = View.VISIBLE
            binding.regenerateButton.visibility = View.VISIBLE
            binding.compareButton.visibility = View.VISIBLE
            binding.againButton.text = getString(R.string.clean_again)
            // Replaces the top drawable of the button; the null arguments clear the start, end and
            // bottom drawables.
            binding.againButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, R.mipmap.ic_clean_again_disable),
                null,
                null
            )
        } else if (resultType.equals(DESIGN_TYPE_PAINT)) {
            AnalyticsLogger.logEvent("EnterPaintResultsPage")
            binding.toolbar.findViewById<TextView>(R.id.titleTextView)
                .setText(getString(R.string.paint_this_room))
            binding.designButton.visibility = View.VISIBLE
            binding.againButton.visibility = View.VISIBLE
            binding.regenerateButton.visibility = View.VISIBLE
            binding.compareButton.visibility = View.VISIBLE
        } else if (resultType.equals(DESIGN_TYPE_REPLACE)) {
            AnalyticsLogger.logEvent("EnterReplaceResultsPage")
            binding.toolbar.findViewById<TextView>(R.id.titleTextView)
                .setText(getString(R.string.replace_object))
            binding.designButton.visibility = View.VISIBLE
            binding.againButton.visibility = View.VISIBLE
            binding.regenerateButton.visibility = View.VISIBLE
            binding.compareButton.visibility = View.VISIBLE
        } else if (resultType.equals(DESIGN_TYPE_NEW_ROOM)) {
            binding.toolbar.findViewById<TextView>(R.id.titleTextView)
                .setText(getString(R.string.new_room_generation_name))
            binding.designButton.visibility = View.VISIBLE
            binding.againButton.visibility = View.VISIBLE
            binding.regenerateButton.visibility = View.VISIBLE
            binding.compareButton.visibility = View.VISIBLE
        } else if (resultType.equals(DESIGN_TYPE_FAST_GO_NEW_ROOM)) {
            binding.toolbar.findViewById<TextView>(R.id.titleTextView)
                .setText(getString(R.string.new_room_generation_name))
            binding.againButton.visibility = View.GONE
        } else if (resultType.equals(DESIGN_TYPE_REDECORATE)) {
            binding.toolbar.findViewById<TextView>(R.id.titleTextView)
                .setText(getString(R.string.clean_again))
            binding.againButton.visibility = View.GONE
        } else if (resultType.equals(DESIGN_TYPE_CORNER)) {
            binding.againButton.visibility = View.GONE
            binding.toolbar.findViewById<TextView>(R.id.titleTextView)
                .setText(getString(R.string.move_home_change_corner))
        }
        binding.toolbar.findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }
        binding.toolbar.findViewById<ImageView>(R.id.saveImage).visibility = View.VISIBLE;
        binding.toolbar.findViewById<ImageView>(R.id.saveImage).setOnClickListener {
            // Built at click time so the downloader gets the current resultType and
            // watermarkRemoved values.
            imageDownloader = ImageDownloader(this, resultType ?: "", watermarkRemoved)
            result?.let { imageDownloader.downloadImage(it, this) }
        }

        // With a null or empty result, no image is loaded and bioText gets no click listener.
        result?.let { resultUrl ->
            if (!resultUrl.isNullOrEmpty()) {
                // CenterCrop scales the bitmap to fill resultImage and crops the overflow.
                val requestOptions = RequestOptions().transform(CenterCrop())
                Glide.with(this).asBitmap().load(resultUrl).apply(requestOptions).into(binding.resultImage)
                binding.bioText.setOnClickListener(SectionClickListener(1, this, resultUrl))
            }
        }

        binding.regenerateButton.setOnClickListener {
            startGeneration()
        }
        binding.againButton.setOnClickListener {
            var intent = Intent(this, AddDesignActivity::class.java)
            // The generated image goes out as the next screen's starting photo, so a new design is
            // layered on this result.
            intent.putExtra("currentPhotoPath", result)
            startActivity(intent)
        }
        binding.toolbar.findViewById<ImageView>(R.id.shareApp).setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, result)
            // Shares the result address as plain text; the null title uses the system's default
            // chooser heading.
            startActivity(Intent.createChooser(shareIntent, null))
        }
        binding.watermarkImage.setOnClickListener {
            removeWatermark()
        }
        binding.removeWatermarkButton.setOnClickListener {
            removeWatermark()
        }
        binding.compareButton.setOnClickListener {
            var intent = Intent(this, ZoomInActivity::class.java)
            intent.putExtra("currentPhotoPath", this.currentPhotoPath)
            intent.putExtra("result", this.result)
            // The zoom page shows its "imageUrl": the photo before, to compare with the result.
            intent.putExtra("imageUrl", this.currentPhotoPath ?: this.imageUrl)
            startActivity(intent)
        }
        binding.designButton.setOnClickListener {
            var intent = Intent(this, ValroViaDesignActivity::class.java)
            intent.putExtra("currentPhotoPath", this.currentPhotoPath)
            intent.putExtra("result", this.result)
            // What the redecorate result page re-styles: the photo's address (else the result), its room and style.
            intent.putExtra("imageUrl", this.imageUrl ?: this.result)
            intent.putExtra("roomType", this.roomType)
            intent.putExtra("roomStyle", this.roomStyle)
            startActivity(intent)
        }

        // The same "VIP" preferences file and "vip" key are read again in removeWatermark; a
        // missing key counts as not VIP.
        val sharedPreferences = getSharedPreferences("VIP", MODE_PRIVATE)
        val isPremiumUser = sharedPreferences.getBoolean("vip", false)
        if (!isPremiumUser) {
            FenvaLinManager.getInstance().bindMainActivity(this)
            // Any other design type falls back to the replace placement
            val adPlaceType: AdPlaceType = when {
                resultType == DESIGN_TYPE_CLEAR_MY_ROOM -> AdPlaceType.clear_result
                resultType == DESIGN_TYPE_REPLACE -> AdPlaceType.replace_result
                resultType == DESIGN_TYPE_PAINT -> AdPlaceType.paint_result
                // Both new-room types share one ad placement.
                resultType == DESIGN_TYPE_NEW_ROOM || resultType == DESIGN_TYPE_FAST_GO_NEW_ROOM -> AdPlaceType.new_room_result
                resultType == DESIGN_TYPE_REDECORATE -> AdPlaceType.redecorate_design
                else -> AdPlaceType.replace_result
            }

            // The native ad is placed in adContainer, and ResultAdLoadCallback receives this
            // activity.
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                adPlaceType.type,
                binding.adContainer,
                ResultAdLoadCallback(this)
            )

            // Set anew each time this screen initializes, replacing whatever listener the shared
            // manager held before.
            FenvaLinManager.getInstance().queueListener = ResultAdQueueListener()

            if (!sharedPreferences.getBoolean("vip", false)) {
                // Only when no GROUP_C rewarded ad is ready is its queue restored and a new load
                // started, in that order.
                if (!FenvaLinManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_C.type)) {
                    FenvaLinManager.getInstance().restoreStandardQueue(AdRewardedType.GROUP_C.type)
                    FenvaLinManager.getInstance().loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
                }
                vipChecker.preloadVipAds()
            }
        }
        ScreenHelper.applyWindowStyle(this, true)
        binding.resultImage.setOnClickListener {
            var intent = Intent(this, ZoomInActivity::class.java)
            intent.putExtra("imageUrl", this.result)
            startActivity(intent)
        }
        binding.feedbackButton.setOnClickListener {
            var intent = Intent(this, SettingActivity::class.java)
            intent.putExtra("result", this.result)
            startActivity(intent)
        }
        // An empty listener still makes the overlay clickable, so taps on it are consumed and do
        // not reach the views beneath.
        binding.previewLayout.setOnClickListener {
        }
    }

    /**
     * Re-runs generation for the current design type. The timer is replaced, the use is recorded
     * and a modal dialog is shown before the request starts off the main thread. The two timer
     * tasks fire 30 s and 60 s after the call unless the timer is cancelled first.
     */
    fun startGeneration() {
        // Cancelling first drops any tasks still pending from an earlier run, and the new Timer is
        // needed because a cancelled one cannot schedule again.
        timer.cancel()
        timer = Timer()
        // Throws NullPointerException when the screen was opened without a resultType.
        UsageTracker.instance.record(resultType!!)
        startTime = System.currentTimeMillis();
        val dialogUIInfo = PopupInfo()
        // With back and outside-touch dismissal turned off, only code can close the dialog.
        dialogUIInfo.isDismissOnBackPressed = false
        dialogUIInfo.isDismissOnTouchOutside = false
        generator = DesignProgressDialog(this, this.resultType ?: "")
        generator!!.popupInfo = dialogUIInfo
        generator!!.show()
        // The Ref.ObjectRef wraps a GenerationClient whose callback holds this activity.
        val task = TaskRunnable(2, this, Ref.ObjectRef<GenerationClient?>().apply { element = GenerationClient(this@ResultActivity, ResultGenerateCallback(this@ResultActivity)) })
        // The task runs on a new plain thread so the request does not block the UI.
        Thread {
            task.run()
        }.start()
        // Both tasks go on the new timer, so cancelling it in onDestroy or in a later
        // startGeneration drops them.
        timer.schedule(ResultFirstDelayTask(this),
            30000)
        timer.schedule(ResultSecondDelayTask(this), 60000)
    }

    fun removeWatermark() {
        AnalyticsLogger.logEvent("ClickRemoveWatermark")
        val sharedPreferences = getSharedPreferences("VIP", MODE_PRIVATE)
        val isPremiumUser = sharedPreferences.getBoolean("vip", false)
        if (isPremiumUser) {
            watermarkRemoved = true
            binding.watermarkImage.visibility = View.GONE
            binding.removeWatermarkButton.visibility = View.GONE
            Toast.makeText(this, getString(R.string.remove_watermark_successful), Toast.LENGTH_LONG).show()
            AnalyticsLogger.logEvent("RemoveWatermarkSuccessful")
        } else {
            // Non-VIP users are sent to SubActivity with a source tag; watermarkRemoved stays
            // false here.
            val intent = Intent(this, SubActivity::class.java)
            intent.putExtra("source", "removeWaterMarker")
            startActivity(intent)
        }
    }

    /**
     * When the preview overlay is open, the first back press closes it and the second one leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (binding.previewLayout.visibility == View.VISIBLE) {
            binding.previewLayout.visibility = View.GONE;
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no pending 30 s or 60 s task runs after
        // teardown.
        timer.cancel()
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus's default POSTING mode calls this on the poster's thread, hence runOnUiThread. Only
     * code 1 shows the preview overlay; every event is logged.
     */
    @Subscribe
    fun onEvent(event: MainActivity.BillingEvent) {
        Log.e("Billing", "Event called " + event.code )
        if (event.code == 1) {
            runOnUiThread {
                binding.previewLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Throws NullPointerException if result is null. Also needs a prior click on the save
        // button so that imageDownloader is assigned.
        imageDownloader.onRequestPermissionsResult(requestCode, permissions, grantResults, result!!, this)
    }

    companion object {
        const val defaultCode = 0
    }
}
