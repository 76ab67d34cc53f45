/*
 * Shows up to two generated room images passed in by intent extras, and runs a regeneration when
 * asked. Regeneration records a use, shows a blocking progress dialog and starts a
 * GenerationClient on a background thread; its listener preloads a returned image through Glide
 * and posts to the UI thread only once that image is cached, or posts a failure runnable. A Timer
 * logs analytics at 30 and 60 seconds while the dialog is still showing. The EventBus registration
 * made in initViews is undone in onDestroy, and ads are set up only for users without the "vip"
 * flag.
 */
package com.vk.valrovia.ui

import app.worker.UiActionRunnable
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.callback.JsonResultListener
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_FAST_GO_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.util.DailyCounter as GenerationCounter
import com.vk.valrovia.vip.VipFeatureController as VipManager
import com.vk.valrovia.util.AppPreferences as AdSettings
import app.ui.binding.ItemStatusBinding
import com.lxj.xpopup.core.PopupInfo
import app.ads.base.TaskRunner as FailureRunnable
import app.debug.TimeUtil as TaggedLogger
import app.valrovia.listener.SwitchClickListener as FirstImageClickListener
import app.valrovia.listener.TaskRunnable as ImageTaskRunnable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import imagetransform.CornerTransform
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.valrovia.listener.FastGoNativeAdListener as NativeAdCallback
import app.valrovia.listener.ActivityClickListener6 as NavigationClickListener
import app.valrovia.listener.ActivityClickListener as PrimaryClickListener
import app.valrovia.listener.AdCallbackNoOp as RewardedQueueListener
import app.valrovia.listener.ViewClickListener as SecondImageClickListener
import app.render.tasks.GenerationClient
import app.dispatch.DispatchRunnable
import widget.ScreenHelper as ActivityHelper
import app.picker.DesignProgressDialog
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class FastGoNewRoomPreviewActivity : BaseActivity<ItemStatusBinding>() {

    /**
     * Picks the native ad placement in setupAds, is recorded by the daily counter in regenerate,
     * and names the progress dialog's design type.
     */
    var resultType: String? = null
    var prompt: String? = null
    /**
     * Read from the "orientation" extra with default 0; showImages sizes images from it and
     * openResultPage forwards it.
     */
    var orientation: Int = 0
    var negativePrompt: String? = null
    var imageUrl1: String? = null
    var imageUrl2: String? = null
    var hdEnabled: Boolean = false
    /**
     * Dialog for the regeneration in progress; the timer tasks log only while it reports isShow()
     * as true.
     */
    var generationTask: DesignProgressDialog? = null
    var roomType: String? = null
    var roomStyle: String? = null
    /** The photo a regeneration starts from (the "imageUrl" extra). */
    var imageUrl: String? = null
    var startTime: Long = 0

    val vipManager = VipManager()

    /**
     * Replaced on each regeneration, because a cancelled java.util.Timer throws
     * IllegalStateException when given new tasks.
     */
    var timer: Timer = Timer()

    override fun getLayoutResId(): Int {
        return 2131558463
    }

    override fun initViews() {
        // Registered before anything else so that billing events reach onEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)

        setupAds()

        val currentPhotoPath = intent.getStringExtra("currentPhotoPath")
        val currentPhotoUri = intent.getParcelableExtra<Uri?>("currentPhotoUri")
        hdEnabled = intent.getBooleanExtra("hd", false)

        imageUrl1 = intent.getStringExtra("result1")
        imageUrl2 = intent.getStringExtra("result2")
        val imageUrl3 = intent.getStringExtra("result3")
        val imageUrl4 = intent.getStringExtra("result4")
        val imageUrl5 = intent.getStringExtra("result5")
        val imageUrl6 = intent.getStringExtra("result6")

        orientation = intent.getIntExtra("orientation", 0)

        val imageUrl = intent.getStringExtra("imageUrl")
        // Kept on the field so that a later regeneration can start from the same photo.
        this.imageUrl = imageUrl
        resultType = intent.getStringExtra("resultType")
        val imageMask = intent.getStringExtra("maskUrl")
        prompt = intent.getStringExtra("prompt")
        negativePrompt = intent.getStringExtra("negativePrompt")
        val imageWidth = intent.getIntExtra("imageWidth", 0)
        val imageHeight = intent.getIntExtra("imageHeight", 0)
        roomType = intent.getStringExtra("roomType")
        roomStyle = intent.getStringExtra("roomStyle")

        // Must run after result1, result2 and orientation are read, since showImages uses only
        // those fields.
        showImages()
        binding.titleText.setOnClickListener(PrimaryClickListener(this, 3))

        // Setup Ads
        setupAds()

        ActivityHelper.setup(this, true)

        binding.iconFirst.setOnClickListener(NavigationClickListener(this, 5))
        binding.iconSecond.setOnClickListener(FirstImageClickListener(this, 4))
        binding.iconThird.setOnClickListener(SecondImageClickListener(this, 4))
    }

    /**
     * Preloads into Glide's cache with no view target. On success it posts an ImageTaskRunnable
     * carrying url and prompt; on failure nothing is posted. Both callbacks return false, so
     * Glide's normal handling continues.
     */
    fun loadImage(url: String?, prompt: String?) {
        // Both results are shown together once the first one is in Glide's cache.
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                runOnUiThread(ImageTaskRunnable(this@FastGoNewRoomPreviewActivity, url, prompt, 0))
                return false
            }
        }).preload()
    }

    fun setupAds() {
        // Mode 0 is Context.MODE_PRIVATE; a "vip" value of true skips all ad setup.
        val sharedPref = getSharedPreferences("VIP", 0)
        if (sharedPref.getBoolean("vip", false)) return

        FenvaLinManager.getInstance().bindMainActivity(this)

        // Logic check: paint -> paint_result, replace -> replace_result, etc.
        val type = when (resultType) {
            // For example DESIGN_TYPE_PAINT maps to paint_result, while a null or unknown
            // resultType falls back to replace_result.
            DESIGN_TYPE_CLEAR_MY_ROOM -> AdPlaceType.clear_result
            DESIGN_TYPE_REPLACE -> AdPlaceType.replace_result
            DESIGN_TYPE_PAINT -> AdPlaceType.paint_result
            DESIGN_TYPE_NEW_ROOM -> AdPlaceType.new_room_result
            else -> AdPlaceType.replace_result
        }

        // Initialize Native Ad check
        val remoteConfig = AdSettings.getInstance()
        val nativeInterval = remoteConfig.prefs.getFloat("ValroVia_AdManager_Settings_Native", 2f)

        // The setting is in minutes and -1 turns native ads off. With the default 2 the limit is
        // 120000 ms, so an elapsed value of 90000 hides the container and 150000 loads an ad.
        if (nativeInterval == -1f || TaggedLogger.elapsedMillis(System.currentTimeMillis()) < nativeInterval * 60 * 1000) {
            binding.container.visibility = View.GONE
        } else {
            FenvaLinManager.getInstance().loadNativeAdWithCallback(type.type, binding.container, NativeAdCallback(this))
        }

        // Setup Rewarded Queue Listener
        FenvaLinManager.getInstance().queueListener = RewardedQueueListener()

        if (!sharedPref.getBoolean("vip", false)) {
            // The GROUP_C rewarded queue is restored and reloaded only when no rewarded ad of that
            // group is available.
            if (!FenvaLinManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_C.type)) {
                 FenvaLinManager.getInstance().restoreStandardQueue(AdRewardedType.GROUP_C.type)
                 FenvaLinManager.getInstance().loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
            }
            vipManager.preloadVipAds()
        }
    }

    /**
     * Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL. Orientation 1 gives a 1024 width with the
     * original height, orientation 0 the original width with a 720 height, and any other value
     * keeps both original.
     */
    fun showImages() {
        val roundPx = RequestOptions().transform(CenterCrop(), CornerTransform())
        Glide.with(this)
            .load(imageUrl1)
            .centerCrop()
            .override(if (orientation == 1) 1024 else Int.MIN_VALUE, if (orientation == 0) 720 else Int.MIN_VALUE)
            .apply(roundPx)
            .into(binding.iconSecond)

        // The second result is optional, so it is loaded only when non-empty.
        if (imageUrl2 != null && imageUrl2!!.isNotEmpty()) {
            Glide.with(this)
                .load(imageUrl2)
                .centerCrop()
                .override(if (orientation == 1) 1024 else Int.MIN_VALUE, if (orientation == 0) 720 else Int.MIN_VALUE)
                .apply(roundPx)
                .into(binding.iconThird)
        }

        Log.e("[ins-log]", imageUrl1.toString())
        Log.e("[ins-log]", imageUrl2.toString())

        // A card whose URL is null or empty is hidden, so a single result shows one card.
        binding.cardSecondary.visibility = if (imageUrl2.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.cardPrimary.visibility = if (imageUrl1.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any pending 30 or 60 second analytics task from running after the
        // screen is gone.
        timer.cancel()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: MainActivity.BillingEvent) {
        val i = event.code
        Log.e("Billing", "Event called $i")
        // Only code 1 acts. EventBus delivers on the posting thread by default, hence the hop to
        // the UI thread.
        if (i == 1) {
            runOnUiThread(UiActionRunnable(this, 3))
        }
    }

    fun openResultPage(result: String?) {
        AnalyticsLogger.log("NewRoomClickMultiplePhotoOne")
        val intent = Intent(this, ResultActivity::class.java).apply {
            putExtra("title", getString(2131952302))
            putExtra("result", result)
            putExtra("negativePrompt", negativePrompt)
            // The result type is always DESIGN_TYPE_FAST_GO_NEW_ROOM, whatever this screen
            // received.
            putExtra("resultType", DESIGN_TYPE_FAST_GO_NEW_ROOM)
            putExtra("orientation", orientation)
        }
        startActivity(intent)
    }

    fun regenerate() {
        AnalyticsLogger.log("NewRoomClickDesignResultsPageRegenerate")

        timer.cancel()
        timer = Timer()

        val countManager = GenerationCounter.Holder.INSTANCE
        // Throws NullPointerException when the "resultType" extra was absent.
        countManager.record(resultType!!)

        startTime = System.currentTimeMillis()
        
        // The dialog ignores back presses and outside touches, so it closes only when code
        // elsewhere dismisses it.
        val billingConfig = PopupInfo().apply {
            isDismissOnBackPressed = false
            isDismissOnTouchOutside = false
        }

        generationTask = DesignProgressDialog(this, resultType ?: "").apply {
            popupInfo = billingConfig
            show()
        }

        val listener = object : JsonResultListener {
            override fun onJsonArray(url: String, list: ArrayList<*>?) {
            }

            override fun onIndexResult(code: Int, allowDate: String?, reportKey: String) {
                // A failure stops the timeout logging before the failure runnable receives
                // allowDate on the UI thread.
                timer.cancel()
                runOnUiThread(FailureRunnable(2, this@FastGoNewRoomPreviewActivity, allowDate))
            }

            override fun onSizeResult(seq: String?, width: Int?, height: Int?) {}

            override fun onPairResult(path: String?, dataPath: String?) {
                // path becomes the image URL and dataPath the prompt handed to ImageTaskRunnable.
                loadImage(path, dataPath)
            }
        }

        val task = GenerationClient(this, listener)
        
        // The request runs on a new thread so that the UI thread stays free while the dialog is
        // up.
        Thread(DispatchRunnable(5, this, task)).start()

        // Timeout logs
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Logs only if the dialog is still showing after 30 s; the 60 s task below does
                // the same check.
                if (generationTask?.isShow() == true) {
                    AnalyticsLogger.log("NewRoomAPITime30s")
                }
            }
        }, 30000)

        timer.schedule(object : TimerTask() {
            override fun run() {
                if (generationTask?.isShow() == true) {
                    AnalyticsLogger.log("NewRoomAPITime60s")
                }
            }
        }, 60000)
    }
}
