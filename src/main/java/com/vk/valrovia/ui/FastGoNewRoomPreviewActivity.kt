package com.vk.valrovia.ui

import app.worker.UiActionRunnable
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import callback.DesignCallback
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_FAST_GO_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.util.DailyCounter as GenerationCounter
import com.vk.valrovia.vip.VipManager
import com.vk.valrovia.util.AppPreferences as AdSettings
import app.ui.binding.ItemStatusBinding
import com.lxj.xpopup.core.PopupInfo
import handlers.FailureRunnable
import helpers.ImageOptions
import helpers.TaggedLogger
import listeners.FirstImageClickListener
import listeners.ImageLoadListener
import app.valrovia.listener.FastGoNativeAdListener as NativeAdCallback
import listeners.NavigationClickListener
import listeners.PrimaryClickListener
import app.valrovia.listener.AdCallbackNoOp as RewardedQueueListener
import listeners.SecondImageClickListener
import requests.DesignRequest
import tasks.TaskRunnable
import widget.ActivityHelper
import app.picker.DesignProgressDialog
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class FastGoNewRoomPreviewActivity : BaseActivity<ItemStatusBinding>() {

    var resultType: String? = null
    var prompt: String? = null
    var orientation: Int = 0
    var negativePrompt: String? = null
    var imageUrl1: String? = null
    var imageUrl2: String? = null
    var hdEnabled: Boolean = false
    var generationTask: DesignProgressDialog? = null
    var roomType: String? = null
    var roomStyle: String? = null
    var startTime: Long = 0

    val vipManager = VipManager()

    var timer: Timer = Timer()

    override fun getLayoutResId(): Int {
        return 2131558463
    }

    override fun initViews() {
        r9.b_2.b().i(this)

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
        resultType = intent.getStringExtra("resultType")
        val imageMask = intent.getStringExtra("maskUrl")
        prompt = intent.getStringExtra("prompt")
        negativePrompt = intent.getStringExtra("negativePrompt")
        val imageWidth = intent.getIntExtra("imageWidth", 0)
        val imageHeight = intent.getIntExtra("imageHeight", 0)
        roomType = intent.getStringExtra("roomType")
        roomStyle = intent.getStringExtra("roomStyle")

        showImages()
        binding.actionButton.setOnClickListener(PrimaryClickListener(this, 3))

        // Setup Ads
        setupAds()

        ActivityHelper.setup(this, true)

        binding.backButton.setOnClickListener(NavigationClickListener(this, 5))
        binding.resultImage1.setOnClickListener(FirstImageClickListener(this, 4))
        binding.resultImage2.setOnClickListener(SecondImageClickListener(this, 4))
    }

    fun loadImage(url: String?, prompt: String?) {
        com.bumptech.glide.b_2.b(this).d(this).l(url).F(
            ImageLoadListener(this, url, prompt)
        ).H()
    }

    fun setupAds() {
        val sharedPref = getSharedPreferences("VIP", 0)
        if (sharedPref.getBoolean("vip", false)) return

        FenvaLinManager.getInstance().bindMainActivity(this)

        // Logic check: paint -> paint_result, replace -> replace_result, etc.
        val type = when (resultType) {
            DESIGN_TYPE_CLEAR_MY_ROOM -> AdPlaceType.clear_result
            DESIGN_TYPE_REPLACE -> AdPlaceType.replace_result
            DESIGN_TYPE_PAINT -> AdPlaceType.paint_result
            DESIGN_TYPE_NEW_ROOM -> AdPlaceType.new_room_result
            else -> AdPlaceType.replace_result
        }

        // Initialize Native Ad check
        val remoteConfig = AdSettings.getInstance()
        val nativeInterval = remoteConfig.prefs.getFloat("ValroVia_AdManager_Settings_Native", 2f)

        if (nativeInterval == -1f || TaggedLogger.elapsedMillis(System.currentTimeMillis()) < nativeInterval * 60 * 1000) {
            binding.adContainer.visibility = View.GONE
        } else {
            FenvaLinManager.getInstance().loadNativeAdWithCallback(type.type, binding.adContainer, NativeAdCallback(this))
        }

        // Setup Rewarded Queue Listener
        FenvaLinManager.getInstance().queueListener = RewardedQueueListener()

        if (!sharedPref.getBoolean("vip", false)) {
            if (!FenvaLinManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_C.type)) {
                 FenvaLinManager.getInstance().restoreStandardQueue(AdRewardedType.GROUP_C.type)
                 FenvaLinManager.getInstance().loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
            }
            vipManager.refresh()
        }
    }

    fun showImages() {
        val roundPx = ImageOptions.transform(r2.e_2(), true, "transform(...)") as r2.e_2
        com.bumptech.glide.b_2.b(this)
            .d(this)
            .l(imageUrl1)
            .g()
            .k(if (orientation == 1) 1024 else Int.MIN_VALUE, if (orientation == 0) 720 else Int.MIN_VALUE)
            .a(roundPx)
            .D(binding.resultImage1)

        if (imageUrl2 != null && imageUrl2!!.isNotEmpty()) {
            com.bumptech.glide.b_2.b(this)
                .d(this)
                .l(imageUrl2)
                .g()
                .k(if (orientation == 1) 1024 else Int.MIN_VALUE, if (orientation == 0) 720 else Int.MIN_VALUE)
                .a(roundPx)
                .D(binding.resultImage2)
        }

        Log.e("[ins-log]", imageUrl1.toString())
        Log.e("[ins-log]", imageUrl2.toString())

        binding.imageLayout2.visibility = if (imageUrl2.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.imageLayout1.visibility = if (imageUrl1.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        r9.b_2.b().k(this)
    }

    @r9.i_2
    fun onEvent(event: MainActivity.BillingEvent) {
        val i = event.code
        Log.e("Billing", "Event called $i")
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
            putExtra("resultType", DESIGN_TYPE_FAST_GO_NEW_ROOM)
            putExtra("orientation", orientation)
        }
        startActivity(intent)
    }

    fun regenerate() {
        AnalyticsLogger.log("NewRoomClickDesignResultsPageRegenerate")

        timer = Timer()

        val countManager = GenerationCounter.Holder.INSTANCE
        countManager.record(resultType!!)

        startTime = System.currentTimeMillis()
        
        val billingConfig = PopupInfo().apply {
            isDismissOnBackPressed = false
            isDismissOnTouchOutside = false
        }

        generationTask = DesignProgressDialog(this, resultType).apply {
            popupInfo = billingConfig
            show()
        }

        val listener = object : DesignCallback {
            override fun onResult(url: String, list: ArrayList<*>) {
            }

            override fun onError(code: Int, allowDate: String?, reportKey: String) {
                timer.cancel()
                runOnUiThread(FailureRunnable(2, this@FastGoNewRoomPreviewActivity, allowDate))
            }

            override fun onInfo(seq: String?, width: Int?, height: Int?) {}

            override fun onImage(path: String?, dataPath: String?) {
                loadImage(path, dataPath)
            }
        }

        val task = DesignRequest(this, listener)
        
        Thread(TaskRunnable(5, this, task)).start()

        // Timeout logs
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (generationTask?.isActive() == true) {
                    AnalyticsLogger.log("NewRoomAPITime30s")
                }
            }
        }, 30000)

        timer.schedule(object : TimerTask() {
            override fun run() {
                if (generationTask?.isActive() == true) {
                    AnalyticsLogger.log("NewRoomAPITime60s")
                }
            }
        }, 60000)
    }
}
