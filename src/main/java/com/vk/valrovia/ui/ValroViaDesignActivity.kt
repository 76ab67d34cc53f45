/*
 * Shows a design result and lets the user run it again, switch its style, save it or remove its
 * watermark, with subscription, rewarded-ad and design-count gates for users without the VIP flag.
 * initViews reads the launch extras, loads the result image, wires the style strip and the
 * buttons, and for non-VIP users loads a native ad and preloads rewarded ads. Each new run goes
 * through startDesign, which builds a prompt from room_config.json, starts the request on a
 * background thread and arms two timer tasks. loadResultImage then shows a returned image. The
 * EventBus registration made in initViews is undone in onDestroy.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager

import analytics.AnalyticsLogger

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import imagetransform.CornerTransform
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.Room
import com.vk.valrovia.data.RoomType
import com.vk.valrovia.data.Style
import com.vk.valrovia.util.DailyCounter as DesignCountManager
import com.vk.valrovia.util.ImageDownloader
import com.vk.valrovia.vip.VipFeatureController as DesignRewardManager
import com.vk.valrovia.vip.SubActivity

import app.ui.binding.ValroViaDesignBinding

import app.valrovia.listener.DispatchRunnable
import app.valrovia.listener.DesignApiTimeoutTask as DesignTimeoutTask
import app.valrovia.listener.ValroViaLayoutListener as NativeAdLoadCallback
import app.valrovia.listener.AdListener2 as RewardedQueueListener
import app.valrovia.listener.DelayedAdRunnable
import app.valrovia.listener.ActivityClickListener5
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActivityActionListener
import app.valrovia.listener.ActivityClickListener3
import app.valrovia.listener.ActivityClickListener6
import app.valrovia.listener.DesignClickListener4
import app.valrovia.listener.SwitchClickListener
import app.valrovia.listener.ViewClickDispatcher2
import app.valrovia.listener.ViewClickDispatcher3
import app.valrovia.listener.ViewClickListener
import app.valrovia.listener.BitmapUtil
import app.valrovia.listener.ValroViaRefreshTask as SlowDesignNoticeTask

import java.io.IOException
import java.util.Timer

import kotlin.jvm.internal.Ref


import com.vk.valrovia.util.AppPreferences as AdSettings

import app.debug.TimeUtil as TimeUtils

import app.picker.DesignProgressDialog
import widget.ScreenHelper as SystemBarHelper

class ValroViaDesignActivity : BaseActivity<ValroViaDesignBinding>() {

    var roomType: String? = null
    var roomStyle: String? = null
    var currentPhotoPath: String? = null
    var currentPhotoUri: Uri? = null
    var result: String? = null
    var progressDialog: DesignProgressDialog? = null
    var imageUrl: String? = null
    /**
     * Set to true by RewardedCallback just before the design restarts, and never reset in this
     * class.
     */
    var rewardGranted = false
    /**
     * Set to true by redecorateWithStyle and never reset in this class.
     */
    var styleChanged = false
    /** Whether the running request is a regeneration of the shown result; cleared when a result arrives. */
    var isRegenerating = false
    /** Whether a design request is running; cleared when a result arrives. */
    var isGenerating = false
    var orientation = Configuration.ORIENTATION_UNDEFINED
    /** The form's HD choice; re-styles ask for the larger size too. */
    var hd = false
    /**
     * Asked whether a rewarded ad can be shown, used to run the reward flow, and used to preload
     * ads for non-VIP users.
     */
    val vipManager = DesignRewardManager()
    /**
     * Read when the save button builds its ImageDownloader, so only saves started after a
     * successful removeWatermark pass true.
     */
    var watermarkRemoved = false
    var source: String? = null
    /**
     * Created again on each save click. The permission callback uses whichever instance the last
     * save created, so a save must come before that callback.
     */
    lateinit var imageDownloader: ImageDownloader
    /**
     * Stamped with the wall-clock time at the start of each startDesign run.
     */
    var startTime: Long = 0
    /**
     * Replaced on every startDesign, because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    var timer: Timer = Timer()
    override fun getLayoutResId(): Int =
        R.layout.activity_home_aidesign

    /**
     * Reads the launch extras first, because the image load, the style lookup and the corner
     * checks below all depend on them.
     */
    override fun initViews() = with(binding) {
        EventBus.getDefault().register(this@ValroViaDesignActivity)
        roomType = intent.getStringExtra("roomType")
        roomStyle = intent.getStringExtra("roomStyle")
        currentPhotoPath = intent.getStringExtra("currentPhotoPath")
        currentPhotoUri = intent.getParcelableExtra("currentPhotoUri")
        result = intent.getStringExtra("result")
        imageUrl = intent.getStringExtra("imageUrl")
        source = intent.getStringExtra("source")
        // Defaults to ORIENTATION_UNDEFINED when the extra is missing, which picks the 720-high
        // size at the Glide override below.
        orientation = intent.getIntExtra("orientation", Configuration.ORIENTATION_UNDEFINED)
        hd = intent.getBooleanExtra("hd", false)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.result)
        watermark.visibility = View.VISIBLE
        // A designIdeas source only logs an event. A corner source changes the toolbar title, and
        // isCornerSource also changes the style gating and the analytics below.
        if ("designIdeas" == source) {
            AnalyticsLogger.logEvent("UseIdeaImageDesignSuccessfully")
        } else if ("corner" == source) {
            toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.consider)
        }
        toolbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (source == "designIdeas") {
                AnalyticsLogger.logEvent("ClickDesignIdeasBackBtn")
            }
            finish()
        }
        toolbar.findViewById<ImageView>(R.id.banner).visibility = View.VISIBLE
        toolbar.findViewById<ImageView>(R.id.banner).setOnClickListener { startActivity(
            Intent(
                this@ValroViaDesignActivity,
                SubActivity::class.java
            ).putExtra("source", "banner")
        ) }
        toolbar.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
        toolbar.findViewById<ImageView>(R.id.iv_delete).setOnClickListener { startActivity(
            Intent(
                this@ValroViaDesignActivity,
                SubActivity::class.java
            ).putExtra("source", "topright")
        ) }
        // Glide treats Int.MIN_VALUE as the original size. Portrait loads 1024 wide at original
        // height, undefined loads original width at 720 high, and landscape keeps both original.
        val options = RequestOptions()
        options.transform(CenterCrop(), CornerTransform())
        val requestManager1 = Glide.with(this@ValroViaDesignActivity)
        requestManager1.load(result)
            .centerCrop()
            .apply(options)
            .override(
                if (orientation == Configuration.ORIENTATION_PORTRAIT) 1024 else Int.MIN_VALUE,
                if (orientation == Configuration.ORIENTATION_UNDEFINED) 720 else Int.MIN_VALUE
            )
            .into(resultImage)
        // Re-runs the design on the same source image with the current roomStyle. This relies on
        // the imageUrl extra being present.
        redesignButton.setOnClickListener { startDesign(imageUrl!!) }
        closeButton.setOnClickListener { finish() }
        // Saves the result URL with the current watermarkRemoved flag. A permission prompt, if
        // needed, returns through onRequestPermissionsResult.
        saveButton.setOnClickListener {
            imageDownloader = ImageDownloader(this@ValroViaDesignActivity, DESIGN_TYPE_REDECORATE, watermarkRemoved)
            // Check and request permission to save the image
            imageDownloader.downloadImage(result!!, this@ValroViaDesignActivity)
        }
        removeWatermarkButton.setOnClickListener { removeWatermark() }
        val allRoomTypes = listOf(
            RoomType(getString(2131951680), 2131755155),
            RoomType(getString(2131951684), 2131755156),
            RoomType(getString(2131951688), 2131755157),
            RoomType(getString(2131951723), 2131755158),
            RoomType(getString(2131951733), 2131755160),
            RoomType(getString(2131951781), 2131755161),
            RoomType(getString(2131951788), 2131755162),
            RoomType(getString(2131951876), 2131755164),
            RoomType(getString(2131951962), 2131755166),
            RoomType(getString(2131951964), 2131755167),
            RoomType(getString(2131952105), 2131755170),
            RoomType(getString(2131952222), 2131755174),
            RoomType(getString(2131952225), 2131755175),
            RoomType(getString(2131952227), 2131755177),
            RoomType(getString(2131952301), 2131755178),
            RoomType(getString(2131952384), 2131755179),
            RoomType(getString(2131952401), 2131755181),
            RoomType(getString(2131952467), 2131755184),
            RoomType(getString(2131951651), 2131755152),
            RoomType(getString(2131951674), 2131755153),
            RoomType(getString(2131951675), 2131755154),
            RoomType(getString(2131951725), 2131755159),
            RoomType(getString(2131951793), 2131755163),
            RoomType(getString(2131951958), 2131755165),
            RoomType(getString(2131951965), 2131755168),
            RoomType(getString(2131952095), 2131755169),
            RoomType(getString(2131952118), 2131755171),
            RoomType(getString(2131952122), 2131755172),
            RoomType(getString(2131952178), 2131755173),
            RoomType(getString(2131952226), 2131755176),
            RoomType(getString(2131952389), 2131755180),
            RoomType(getString(2131952421), 2131755182),
            RoomType(getString(2131952422), 2131755183),
            RoomType(getString(2131952468), 2131755185),
            RoomType(getString(2131952608), 2131755186),
            RoomType(getString(2131952611), 2131755187),
            RoomType(getString(2131952636), 2131755188)
        )

        // get room styles
        var styles = emptyList<Style>()

        // Finds the room whose localized name equals the roomType extra and takes its styles. If
        // none matches, the list stays empty and the strip shows no styles.
        for (i in 0 until MyApp.instance!!.rooms.size) {
            val room = MyApp.instance!!.rooms[i]
            if (BitmapUtil.getLocalizedRoomName(room) == roomType) {
                styles = room.styles
                break
            }
        }

        // add styles to recycler view
        styleRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this@ValroViaDesignActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        val adapter =
            StyleAdapter(styles, isCornerSource)
        // Gates run in a fixed order: the lock on premium styles, VIP, the design count, the
        // country reward flag, and then a direct run or a rewarded ad. The first gate that fails
        // opens the subscription page.
        adapter.listener = object : StyleAdapter.OnStyleClickListener {
            override fun onStyleClick(position: Int) {
                // Positions 9 and up are locked for non-VIP users. Corner sources are exempt from
                // this check and fall through to the later gates.
                if (position >= 9 // premium locked
                    && !getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)
                ) {
                    if (!isCornerSource) { // no corner design
                        AnalyticsLogger.logEvent("ClickRoomStyleEnterVipPage")
                        startActivity(
                            Intent(
                                this@ValroViaDesignActivity, SubActivity::class.java
                            ).putExtra("source", "SelectRoomStyle")
                        )
                        return
                    }
                }
                if (isCornerSource) {
                    AnalyticsLogger.logEvent("CornerClickDesignResultsPageStyle")
                } else {
                    AnalyticsLogger.logEvent("ClickDesignResultsPageStyle")
                }

                // VIP is re-read on every click, so a purchase made during the session takes
                // effect on the next tap.
                if (getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                    adapter.selectPosition(position) // set selected style
                    redecorateWithStyle(styles[position].styleName)
                    return
                }

                // The limit is exclusive. With a count of 3 the click continues, and with a count
                // of 4 it opens the subscription page.
                if (DesignCountManager.Holder.instance.getDesignCount(DESIGN_TYPE_REDECORATE) > 3) {
                    startActivity(
                        Intent(
                            this@ValroViaDesignActivity,
                            SubActivity::class.java
                        )
                            .putExtra("source", "startDesign")
                    )
                    return
                }

                // When this flag is false, non-VIP users cannot reach the rewarded path and are
                // always sent to the subscription page.
                if (!AdSettings.getInstance().isSpecialCountryRewarded()) {
                    startActivity(
                        Intent(
                            this@ValroViaDesignActivity,
                            SubActivity::class.java
                        )
                            .putExtra("source", "startDesign")
                    )
                    return
                }

                // This holds only when canShowRewardedAd is false and a GROUP_C standard rewarded
                // ad is available. canShowDesign then decides whether to run directly or to show a
                // toast and the subscription page.
                if (!vipManager.canShowRewardedAd() && (vipManager.canShowRewardedAd() ||
                    FenvaLinManager.getInstance().isRewardedStandardAvailable(
                        AdRewardedType.GROUP_C.getType()
                    ))
                ) {
                    if (canShowDesign()) {
                        adapter.selectPosition(position) // set selected style
                        redecorateWithStyle(styles[position].styleName)
                    } else {
                        Toast.makeText(
                            this@ValroViaDesignActivity,
                            getString(R.string.guide_restart), Toast.LENGTH_LONG
                        ).show()
                        startActivity(
                            Intent(
                                this@ValroViaDesignActivity,
                                SubActivity::class.java
                            )
                                .putExtra("source", "startDesign")
                        )
                    }
                } else {
                    AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                    // Otherwise the reward flow runs. The callback gets the style names mapped in
                    // adapter order, so index position in that list names the clicked style.
                    vipManager.tryRewarded(
                        this@ValroViaDesignActivity,
                        DESIGN_TYPE_REDECORATE,
                        RoomChoiceRewardCallback(
                            adapter, position, this@ValroViaDesignActivity,
                            styles.map { RoomType(it.styleName, 0) }
                        )
                    )
                }
            }
        }

        styleRecyclerView.setAdapter(adapter)
        // Pre-selects the style that matches the roomStyle extra and scrolls to it. With no match,
        // the adapter keeps its own default selection.
        for (i in styles.indices) {
            if (styles[i].styleName == roomStyle) {
                adapter.selectedPosition = i
                binding.styleRecyclerView.smoothScrollToPosition(i)
                break
            }
        }

        getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)
        watermark.setOnClickListener { removeWatermark() }
        closeWatermark.setOnClickListener { removeWatermark() }

        // load native ad
        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            // For non-VIP users only, the ad manager is bound to this activity before any native
            // or rewarded load is started.
            FenvaLinManager.getInstance().bindMainActivity(this@ValroViaDesignActivity)
            AdSettings.getInstance()
            // The cooldown is in minutes, with a default of 2.0 and -1 turning the native ad off.
            // With 2.0, the ad loads once the elapsed value reaches 120000 ms; before that the
            // container is hidden.
            val cooldown = AdSettings.prefs.getFloat("ValroVia_AdManager_Settings_Native", 2.0f)
            if (cooldown != -1f && TimeUtils.elapsedMillis(System.currentTimeMillis()) >= cooldown * 60 * 1000) {
                FenvaLinManager.getInstance()
                    .loadNativeAdWithCallback(
                        AdPlaceType.single_redecorate.getType(), nativeAdContainer,
                        NativeAdLoadCallback(this@ValroViaDesignActivity)
                    )
            } else {
                nativeAdContainer.visibility = View.GONE
            }

            // preload reward ad
            FenvaLinManager.getInstance().queueListener = RewardedQueueListener()
            // Loads a GROUP_C standard rewarded ad only when none is available yet, after
            // restoring its queue, so a ready ad is not loaded twice.
            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                val group_c = AdRewardedType.GROUP_C.getType()
                if (!FenvaLinManager.getInstance().isRewardedAvailable(
                        group_c
                    )
                ) {
                    FenvaLinManager.getInstance().restoreStandardQueue(group_c)
                    FenvaLinManager.getInstance().loadStandardRewardedAd(group_c)
                }
                vipManager.preloadVipAds()
            }
        }
        SystemBarHelper.setup(this@ValroViaDesignActivity, true)
        // Each of these listener classes gets this activity and an integer code. Their behaviour
        // lives in those classes.
        resultImage.setOnClickListener(ActivityClickListener5(this@ValroViaDesignActivity, 2))
        retryIcon.setOnClickListener(SwitchClickListener(this@ValroViaDesignActivity, 6))
        titleText.setOnClickListener(ViewClickListener(this@ValroViaDesignActivity, 6))
        toolbar.findViewById<ImageView>(R.id.shareApp).setOnClickListener(ActivityClickListener6(this@ValroViaDesignActivity, 7))
        iconView1.setOnClickListener(ActivityClickListener3(this@ValroViaDesignActivity, 2))
        iconView2.setOnClickListener(ViewClickDispatcher3(this@ValroViaDesignActivity, 2))
        iconView3.setOnClickListener(ActivityActionListener(this@ValroViaDesignActivity, 2))
        iconView4.setOnClickListener(ViewClickDispatcher2(this@ValroViaDesignActivity, 5))
        redecorateTips.setOnClickListener(ActionClickListener(this@ValroViaDesignActivity, 4))
        tipsLayout.setOnClickListener(DesignClickListener4(this@ValroViaDesignActivity, 2))
        previewCloseButton.setOnClickListener {
            previewLayout.visibility = View.GONE
        }
        // An empty listener makes the preview overlay consume taps, so they do not reach the views
        // underneath it.
        previewLayout.setOnClickListener { }
    }

    /**
     * Marks the reward as granted and then re-runs the design on the original image with the
     * current style.
     */
    class RewardedCallback(private val activity: ValroViaDesignActivity) : DesignRewardManager.RewardedCallback {
        override fun getRewarded() {
            activity.rewardGranted = true
            activity.startDesign(activity.imageUrl!!)
        }
    }


    /**
     * Selects the rewarded style in the strip and re-styles with the name at the same index in
     * list.
     */
    class RoomChoiceRewardCallback(
        private val adapter: StyleAdapter, private val index: Int,
        private val activity: ValroViaDesignActivity, private val list: List<RoomType>
    ) : DesignRewardManager.RewardedCallback {
        override fun getRewarded() {
            adapter.selectPosition(index)
            activity.redecorateWithStyle(list[index].name)
        }
    }

    /**
     * An open preview is closed first, so a back press closes the preview before it leaves the
     * activity.
     */
    override fun onBackPressed() {
        if (binding.previewLayout.visibility == View.VISIBLE) {
            binding.previewLayout.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@ValroViaDesignActivity)
    }

    /**
     * Billing event code 1 hides the native ad container. The change is posted to the UI thread
     * because EventBus may deliver on another thread.
     */
    @Subscribe
    fun onEvent(event: MainActivity.BillingEvent) {
        val type = event.code
        Log.e("Billing", "Event called $type")
        if (type == 1) {
            runOnUiThread { binding.nativeAdContainer.visibility = View.GONE }
        }
    }

    /**
     * Records the new style in the field before startDesign runs, because startDesign looks up the
     * prompt by roomStyle.
     */
    fun redecorateWithStyle(roomStyle: String) {
        styleChanged = true
        this@ValroViaDesignActivity.roomStyle = roomStyle
        startDesign(imageUrl!!)
    }

    /**
     * Any earlier run's timer tasks are dropped, a modal progress dialog is shown, and a new run
     * starts. The dialog cannot be closed by back or by an outside tap.
     */
    fun startDesign(imageUrlToUpscale: String) {
        timer.cancel()
        timer = Timer()
        startTime = System.currentTimeMillis()
        val progressDialogBinder = com.lxj.xpopup.core.PopupInfo()
        progressDialogBinder.isDismissOnBackPressed = false
        progressDialogBinder.isDismissOnTouchOutside = false
        progressDialog = DesignProgressDialog(this@ValroViaDesignActivity)
        progressDialog!!.popupInfo = progressDialogBinder
        progressDialog!!.show()
        // The prompt is held in a Ref so that the background DispatchRunnable receives the same
        // holder object.
        val prompt = Ref.ObjectRef<String>()
        prompt.element = ""
        var json: String? = null
        try {
            // Reads the whole asset into a buffer sized by available(). On an IOException only the
            // stack trace is printed and json stays null.
            val `is` = assets.open("room_config.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        val gson = Gson()
        val list: List<Room> = gson.fromJson(json, object : TypeToken<List<Room>>() {}.type)
        // Both the localized room name and the style name must match. The first matching pair wins
        // and ends both loops.
        outer@ for (room in list) {
            for (style in room.styles) {
                if (BitmapUtil.getLocalizedRoomName(room) == roomType && style.styleName == roomStyle) {
                    prompt.element = style.prompt
                    val negative = style.negativePrompt
                    break@outer
                }
            }
        }
        // Falls back to a built-up prompt when no entry matched. Style Modern with room Kitchen
        // gives "Modern-style(Kitchen)".
        if (prompt.element!!.isEmpty()) {
            prompt.element = "$roomStyle-style($roomType)"
        }

        // do jobs in background
        Thread(DispatchRunnable(this, imageUrlToUpscale, prompt, 0)).start()

        // Schedules SlowDesignNoticeTask at 30 seconds and DesignTimeoutTask at 60 seconds from
        // the start. A later startDesign cancels both if they are still pending.
        timer.schedule(SlowDesignNoticeTask(this), 30000)
        timer.schedule(DesignTimeoutTask(this), 60000)
    }

    /**
     * Preloads the URL first and only binds it to resultImage once the preload succeeds. It does
     * nothing once the activity is finishing or destroyed.
     */
    fun loadResultImage(result: String): Unit = with(binding) {
        if (isDestroyed || isFinishing) {
            return@with
        }
        val requestManager = Glide.with(this@ValroViaDesignActivity)
        requestManager.load(result)
            .listener(object : RequestListener<Drawable> {
                // Each failure schedules another full attempt 2 seconds later on the main looper,
                // as long as the activity is alive. Returning true marks the failure as handled.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    if (!isFinishing && !isDestroyed) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            { loadResultImage(result) }, 2000
                        )
                    }
                    return true
                }

                // Returning true keeps Glide from delivering to the preload target. The image is
                // then loaded into resultImage on the UI thread.
                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    if (!isFinishing && !isDestroyed) {
                        runOnUiThread {
                            Glide.with(this@ValroViaDesignActivity)
                                .load(result)
                                .into(resultImage)
                        }
                    }
                    return true
                }
            }).preload()
    }

    /**
     * True when the activity was opened with source corner. This affects the style lock, the
     * analytics names, the adapter and the title.
     */
    val isCornerSource: Boolean
        get() = "corner" == source

    /**
     * Passes the permission result and the result URL to the ImageDownloader created by the last
     * save click.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imageDownloader.onRequestPermissionsResult(
            requestCode, permissions, grantResults, result!!, this@ValroViaDesignActivity
        )
    }

    /**
     * VIP users have the watermark hidden at once, and later saves get the unmarked flag. Other
     * users are sent to the subscription page with source removeWaterMarker.
     */
    fun removeWatermark() = with(binding) {
        AnalyticsLogger.logEvent("ClickRemoveWatermark")
        if (getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            watermarkRemoved = true
            watermark.visibility = View.GONE
            closeWatermark.visibility = View.GONE
            Toast.makeText(
                this@ValroViaDesignActivity, getString(R.string.success),
                Toast.LENGTH_LONG
            ).show()
            AnalyticsLogger.logEvent("RemoveWatermarkSuccessful")
        } else {
            startActivity(
                Intent(this@ValroViaDesignActivity, SubActivity::class.java).putExtra(
                    "source",
                    "removeWaterMarker"
                )
            )
        }
    }

    /**
     * Returns true for VIP users, for users for whom vipManager reports a VIP feature, or when a
     * GROUP_C standard rewarded ad is ready. In that last case it also logs an event and posts
     * DelayedAdRunnable(1) 100 ms later.
     */
    fun canShowDesign(): Boolean {
        if (getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            return true
        }
        if (vipManager.hasVipFeature()) {
            return true
        }

        // canshowad
        if (FenvaLinManager.getInstance().isRewardedStandardAvailable(
                AdRewardedType.GROUP_C.getType()
            )
        ) {
            if (isCornerSource) {
                AnalyticsLogger.logEvent("CornerShowFullScreenAd")
            } else {
                AnalyticsLogger.logEvent("RedecorateShowFullScreenAd")
            }
            // Handler() binds to the calling thread's looper. This call is reached from the style
            // click handler on the main thread.
            Handler().postDelayed(DelayedAdRunnable(1), 100)
            return true
        }
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
