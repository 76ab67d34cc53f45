/*
 * Shows one or two generated room designs and lets the user pick another style to regenerate from.
 * initViews reads the intent extras, loads the result images, finds the style list for roomType in
 * MyApp's rooms and wires a horizontal style picker. A style tap passes VIP, design-count, region
 * and rewarded-ad gates before it sets roomStyle and calls regenerate. regenerate looks up a
 * prompt pair in room_config.json, starts a background request thread, shows a progress dialog
 * that cannot be dismissed and arms a shared Timer. Non-VIP users also get a native ad and
 * rewarded-ad preloading; onDestroy cancels the timer and unregisters from EventBus.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.Room
import com.vk.valrovia.data.RoomType
import com.vk.valrovia.data.Style

import com.vk.valrovia.util.DailyCounter as SharedDataUtils
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.VipFeatureController as VipManager
import android.widget.LinearLayout
import com.vt.lib.fenvalin.entity.AdEntity
import com.vk.valrovia.ad.AdPlacementType
import app.ui.binding.ListScreenBinding
import com.lxj.xpopup.core.PopupInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.vk.valrovia.util.AppPreferences as AdSettings
import app.debug.TimeUtil as InstallTime
import app.picker.DesignProgressDialog
import widget.ScreenHelper as SystemBars
import java.io.IOException
import app.valrovia.listener.DispatchRunnable5
import app.valrovia.listener.ApiWaitTask30s
import kotlin.jvm.internal.Ref
import java.util.Timer
import java.util.TimerTask

class FastGoRedecoratePreviewActivity : BaseActivity<ListScreenBinding>() {
    override fun getLayoutResId(): Int =
        R.layout.activity_fast_go_redecorate_preview

    /**
     * Together with roomStyle, the key used to find the style list in MyApp's rooms and the prompt
     * pair in room_config.json; roomStyle is replaced when a new style is picked.
     */
    private var roomType: String? = null
    private var roomStyle: String? = null
    var currentPhotoPath: String? = null
    var currentPhotoUri: Uri? = null
    var result1: String? = null
    var result2: String? = null
    /**
     * Read from the intent with default 0; it picks the Glide resize and is passed on to the
     * result page.
     */
    var orientation = 0

    /**
     * Progress dialog created anew by each regenerate call; the 60-second timer task dismisses
     * whichever instance is current.
     */
    @JvmField var generator: DesignProgressDialog? = null
    var imageUrl: String? = null
    /**
     * Set once any style has been picked and never reset, so later regenerate calls skip the
     * regenerate analytics event.
     */
    private var styleChosen = false
    val vipManager: VipManager = VipManager()

    private var source: String? = null
    /** Whether this screen serves the plain design flow rather than a redecorate; nothing sets it yet, so redecorate is assumed. */
    var isDesignFlow = false
    var startTime: Long = 0
    /**
     * Replaced on every regenerate because a cancelled java.util.Timer rejects new tasks.
     */
    var timer = Timer()


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        // EventBus
        EventBus.getDefault().register(this)
        roomType = intent.getStringExtra("roomType")
        roomStyle = intent.getStringExtra("roomStyle")
        currentPhotoPath = intent.getStringExtra("currentPhotoPath")
        currentPhotoUri = intent.getParcelableExtra("currentPhotoUri")
        result1 = intent.getStringExtra("result1")
        result2 = intent.getStringExtra("result2")
        orientation = intent.getIntExtra("orientation", 0)
        intent.getBooleanExtra("hd", false)
        imageUrl = intent.getStringExtra("imageUrl")
        source = intent.getStringExtra("source")

        // Close activity
        binding.iconFirst.setOnClickListener { finish() }

        // First result image
        Glide.with(this).load(result1).centerCrop()
            .override(if (orientation == 1) 1024 else Int.MIN_VALUE, if (orientation == 0) 720 else Int.MIN_VALUE)
            .into(binding.iconSecond)

        // Local copy so the nullable mutable property can be smart-cast in the check below.
        val result2 = this.result2
        if (result2?.isNotEmpty() == true) {
            // In the override above, orientation 1 gives width 1024 and height Int.MIN_VALUE, and
            // orientation 0 gives width Int.MIN_VALUE and height 720; Int.MIN_VALUE is Glide's
            // value for keeping the original size, so any other orientation keeps both sizes
            // original.
            Glide.with(this).load(result2).centerCrop()
                .override(if (orientation == 1) 1024 else Int.MIN_VALUE, if (orientation == 0) 720 else Int.MIN_VALUE)
                .into(binding.iconThird)
        }

        // Log results
        Log.e("[ins-log]", "$result1")
        Log.e("[ins-log]", "$result2")

        // Show only the result images that exist
        val hasPost = result2?.isNotEmpty() == true
        // Each result card is shown only when its URL is non-empty, so a null or empty result2
        // leaves just the primary card.
        binding.cardSecondary.visibility = if (hasPost) View.VISIBLE else View.GONE
        binding.cardPrimary.visibility = if (result1?.isNotEmpty() == true) View.VISIBLE else View.GONE

        binding.titleText.setOnClickListener { regenerate() }

        // Initialize room types and styles
        val roomTypes = listOf(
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

        // Load designs
        var styles: List<Style> = emptyList()
        // The first room whose roomName equals roomType supplies the styles; if none matches, the
        // picker gets an empty list.
        for (i in 0 until MyApp.instance!!.rooms.size) {
            val room = MyApp.instance!!.rooms[i]
            if (room.roomName == roomType) {
                styles = room.styles
                break
            }
        }

        // Recycler path
        binding.recycler.layoutManager = LinearLayoutManager(this@FastGoRedecoratePreviewActivity, LinearLayoutManager.HORIZONTAL, false)
        // The second argument tells the adapter whether the screen is in corner mode, the same
        // flag that lifts the VIP gate below.
        val styleAdapter1 = StyleAdapter(styles, isCornerMode())

        styleAdapter1.listener = (object : StyleAdapter.OnStyleClickListener {
            override fun onStyleClick(position: Int) {
                // Positions 0 to 8 are open to everyone; from position 9 on, a non-VIP user
                // outside corner mode is sent to the subscription page. For example, tapping the
                // tenth style (position 9) opens SubActivity with source SelectRoomStyle.
                if (position >= 9 && !getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false) && !isCornerMode()) {
                    AnalyticsLogger.logEvent("ClickRoomStyleEnterVipPage")
                    val i = Intent(this@FastGoRedecoratePreviewActivity, SubActivity::class.java)
                    i.putExtra("source", "SelectRoomStyle")
                    startActivity(i)
                    return // Girişe izin verme
                }

                if (isCornerMode()) {
                    AnalyticsLogger.logEvent("CornerClickDesignResultsPageStyle")
                } else {
                    AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageStyle")
                }

                val isVip = getSharedPreferences("VIP", MODE_PRIVATE)
                    .getBoolean("vip", false)

                // VIP users skip every gate below and regenerate at once with the tapped style.
                if (isVip) {
                    styleAdapter1.selectPosition(position)
                    val styleName = styles[position].styleName
                    styleChosen = true
                    roomStyle = styleName
                    // Requires imageUrl to be non-null; a null value throws NullPointerException
                    // before regenerate runs.
                    imageUrl!!
                    regenerate()
                    return
                }

                //DesignCounter
                val count = SharedDataUtils.Holder.INSTANCE.getDesignCount(DESIGN_TYPE_REDECORATE)
                // The count is read for DESIGN_TYPE_REDECORATE; a count of 4 or more opens the
                // subscription page instead of designing.
                if (count > 3) {
                    val i = Intent(this@FastGoRedecoratePreviewActivity, SubActivity::class.java)
                    i.putExtra("source", "startDesign")
                    startActivity(i)
                    return
                }

                //EEA zone
                val isInEEA = AdSettings.getInstance().isSpecialCountryRewarded()
                // When the region flag is false, the user goes straight to the subscription page;
                // only when it is true can the tap reach canProceed or the rewarded flow below.
                if (isInEEA) {
                    // The condition holds only when canShowRewardedAd is false and a standard
                    // GROUP_C rewarded ad is available. Otherwise control falls through to the
                    // tryRewarded popup below.
                    if (!vipManager.canShowRewardedAd() && (vipManager.canShowRewardedAd() || FenvaLinManager.getInstance().isRewardedStandardAvailable(AdRewardedType.GROUP_C.type))) {
                        // canProceed returns true either for VIP access or after it has scheduled
                        // the rewarded ad; the regeneration starts right away without waiting for
                        // the ad to finish.
                        if (canProceed()) {
                            styleAdapter1.selectPosition(position)
                            val styleName = styles[position].styleName
                            styleChosen = true
                            roomStyle = styleName
                            imageUrl!!
                            regenerate()
                        } else {
                            Toast.makeText(this@FastGoRedecoratePreviewActivity, getString(R.string.noAddsExplaning), Toast.LENGTH_LONG).show()
                            val i = Intent(this@FastGoRedecoratePreviewActivity, SubActivity::class.java)
                            i.putExtra("source", "startDesign")
                            startActivity(i)
                        }
                        return
                    }
                } else {
                    val i = Intent(this@FastGoRedecoratePreviewActivity, SubActivity::class.java)
                    i.putExtra("source", "startDesign")
                    startActivity(i)
                    return
                }


                AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")

                // The design type passed follows the corner flag, and regeneration happens only
                // inside getRewarded, so the style changes only once the reward is granted.
                vipManager.tryRewarded(this@FastGoRedecoratePreviewActivity, if (isCornerMode()) DESIGN_TYPE_CORNER else DESIGN_TYPE_REDECORATE,
                    object : VipManager.RewardedCallback {
                        override fun getRewarded() {
                            // Click adapter
                            styleAdapter1.selectPosition(position)

                            // Save selected style
                            val styleName =
                                styles[position].styleName
                            styleChosen = true
                            roomStyle = styleName
                            imageUrl!!
                            regenerate()
                        }
                    }
                )
            }
        })
        binding.recycler.setAdapter(styleAdapter1)

        // Find and select current style
        for (i in styles.indices) {
            // Preselects and scrolls to the style passed in the intent; when nothing matches, the
            // adapter keeps its own default selection.
            if (styles[i].styleName == roomStyle) {
                styleAdapter1.selectedPosition = i
                binding.recycler.smoothScrollToPosition(i)
                break
            }
        }

        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            FenvaLinManager.getInstance().bindMainActivity(this)
            AdSettings.getInstance()
            // Stored as minutes, with a default of 2.0 and -1.0 meaning the native ad is off. With
            // 2.0, the ad loads only once millisSinceInstall reports at least 2 × 60 × 1000 =
            // 120000 ms; otherwise the container is hidden.
            val isRemoteConfigOnForAd = AdSettings.prefs.getFloat("ValroVia_AdManager_Settings_Native", 2.0f)
            if (isRemoteConfigOnForAd != -1.0f) {
                val interval = isRemoteConfigOnForAd
                val isIntervalBetween = InstallTime.millisSinceInstall(System.currentTimeMillis()) >= interval * 60 * 1000

                if (isIntervalBetween) {
                    FenvaLinManager.getInstance().loadNativeAdWithCallback(
                        AdPlaceType.add_design.type, binding.container,
                        object : FenvaLinManager.NativeAdListener {
                            override fun onNativeAdLoaded(layout: LinearLayout) {}

                            // Hides the reserved container so a failed load leaves no empty space.
                            override fun onNativeAdFailed(layout: LinearLayout) {
                                binding.container.visibility = View.GONE
                            }
                        }
                    )
                } else {
                    binding.container.visibility = View.GONE
                }
            } else {
                binding.container.visibility = View.GONE
            }
            FenvaLinManager.getInstance().setQueueListener(object : FenvaLinManager.QueueListener {
                override fun onAdReady(adEntity: AdEntity) {}

                override fun onQueueEmpty() {
                    // Called when the ad queue is empty
                    Log.w("FenvaLinLoader", "Ad queue is empty")
                }
            })

            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                val existingRewarded = FenvaLinManager.getInstance()
                    .isRewardedAvailable(AdRewardedType.GROUP_C.type)
                // When no GROUP_C rewarded ad is ready, the queue is restored and a load is
                // started so a later style tap can find one.
                if (!existingRewarded) {
                    // Restore queue
                    FenvaLinManager.getInstance()
                        .restoreStandardQueue(AdRewardedType.GROUP_C.type)
                    FenvaLinManager.getInstance()
                        .loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
                }
                vipManager.preloadVipAds()
            }
        }
        SystemBars.setLight(this, true)

        // Open the tapped result
        binding.iconSecond.setOnClickListener {
            openResultPage(result1)
        }

        binding.iconThird.setOnClickListener {
            openResultPage(this.result2)
        }


        // The comparison is case-sensitive, the same as isCornerMode.
        if (source == "corner"){
            binding.subtitleText.text = getString(R.string.choose_style_corner)
        }
    }

    /**
     * Runs one generation with the current roomType and roomStyle; it is called from the title
     * tap, from style taps and from RewardCallback. Any earlier timer tasks are cancelled first,
     * so only the latest request can trigger the 30 and 60 second tasks.
     */
    fun regenerate() {
        if (!styleChosen) {
            if (isCornerMode()) {
                AnalyticsLogger.logEvent("ClickCornerDesignResultsPageRegenerate")
            } else {
                AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageRegenerate")
            }
        }

        timer.cancel()
        timer = Timer()
        // Records when this generation started.
        startTime = System.currentTimeMillis()

        // Show progress dialog
        val state = PopupInfo()
        // The dialog can be closed neither by back nor by an outside touch; the 60-second task
        // closes it.
        state.isDismissOnBackPressed = false
        state.isDismissOnTouchOutside = false

        generator = DesignProgressDialog(this)
        generator!!.popupInfo = state
        generator!!.show()

        // Load prompts
        var prompt = ""
        var negativePrompt = ""

        var json: String?
        try {
            // available() sizes the buffer for the whole asset, and a single read fills it; on
            // IOException json becomes null.
            val `is` = assets.open("room_config.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            json = null
        }

        val rooms = Gson().fromJson<List<Room>>(
            json,
            object : TypeToken<List<Room>>() {
            }.type
        )

        // Takes the first style whose room and style names both match, and the labelled break
        // leaves both loops.
        outer@ for (room in rooms) {
            for (style in room.styles) {
                if (room.roomName == roomType && style.styleName == roomStyle) {
                    prompt = style.prompt
                    negativePrompt = style.negativePrompt
                    break@outer
                }
            }
        }

        // Fallback when no config entry matched; for example, roomStyle "Modern" and roomType
        // "Bedroom" give "Modern-style(Bedroom)", and the negative prompt stays empty. The prompt
        // pair then goes, each wrapped in a Ref.ObjectRef, to the DispatchRunnable5 thread started
        // below.
        if (prompt.isEmpty()) {
            prompt = "$roomStyle-style($roomType)"
        }

        // Request the design off the main thread
        Thread(
            DispatchRunnable5(this@FastGoRedecoratePreviewActivity, Ref.ObjectRef<String?>().apply { element = prompt },
                Ref.ObjectRef<String?>().apply { element = negativePrompt }, 0)
        ).start()

        // Timers
        timer.schedule(
            object : TimerTask() {
                // Runs on the Timer's background thread 30 seconds after this regenerate call,
                // unless the timer is cancelled first.
                override fun run() {
                    ApiWaitTask30s(this@FastGoRedecoratePreviewActivity).run()
                }
            }, 30000L
        )

        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // Dismissal is posted to the UI thread because TimerTask runs off the main
                    // thread; it fires 60 seconds after the call.
                    runOnUiThread { generator?.dismiss() }
                }
            }, 60000L
        )
    }

    fun isCornerMode(): Boolean {
        // A null source gives false, so the screen defaults to redecorate mode.
        return "corner".equals(source, ignoreCase = false)
    }

    /**
     * The parameter shadows the imageUrl field; it carries the tapped result URL, which may be
     * null, under the "result" extra.
     */
    fun openResultPage(imageUrl: String?) {
        if (isCornerMode()) {
            AnalyticsLogger.logEvent("CornerClickMultiplePhotoOne")
        } else {
            AnalyticsLogger.logEvent("RedecorateClickMultiplePhotoOne")
        }

        val intent = Intent(this@FastGoRedecoratePreviewActivity, ResultActivity::class.java)
        intent.putExtra("title", getString(R.string.result_header_end))
        intent.putExtra("result", imageUrl)
        intent.putExtra("orientation", orientation)
        intent.putExtra("resultType", if (isCornerMode()) DESIGN_TYPE_CORNER else DESIGN_TYPE_REDECORATE)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling drops pending wait and dismiss tasks so they cannot touch a destroyed
        // activity.
        timer.cancel()

        // EventBus
        EventBus.getDefault().unregister(this)
    }

    // EventBus
    @Subscribe
    fun onEvent(event: MainActivity.BillingEvent) {
        val text = event.code
        Log.e("Billing", "Event called $text")

        // Only code 1 acts, hiding the ad container on the UI thread because EventBus may deliver
        // the event on the posting thread; other codes are just logged.
        when (text) {
            1 -> runOnUiThread(Runnable {
                binding.container.visibility = View.GONE
            })
        }
    }

    /**
     * True for the VIP preference, for an active VIP feature, or when a standard GROUP_C rewarded
     * ad is ready. In the last case it logs an event, schedules the ad to show 100 ms later on
     * this thread's Looper, and returns true without waiting for the ad result.
     */
    fun canProceed(): Boolean {
        val vipCheckState = getSharedPreferences("VIP", MODE_PRIVATE)
            .getBoolean("vip", false)
        if (vipCheckState) return true
        if (vipManager.hasVipFeature()) {
            return true
        } else if (FenvaLinManager.getInstance()
                .isRewardedStandardAvailable(AdRewardedType.GROUP_C.type)
        ) {
            if (isCornerMode()) {
                AnalyticsLogger.logEvent("CornerShowFullScreenAd")
            } else {
                AnalyticsLogger.logEvent("RedecorateShowFullScreenAd")
            }
            Handler().postDelayed(Runnable {
                FenvaLinManager.getInstance()
                    .showRewardedStandardAd(AdRewardedType.GROUP_C.type, AdPlacementType.COMMON_PLACEMENT_TYPE.type) { }
            }, 100)
            return true
        }
        return false
    }

    /**
     * Rewarded callback that regenerates on the given activity; like the inline callbacks, it
     * requires imageUrl to be non-null.
     */
    class RewardCallback(private val activity: FastGoRedecoratePreviewActivity) : VipManager.RewardedCallback {
        override fun getRewarded() {
            activity.imageUrl!!
            // Regenerate design
            activity.regenerate()
        }
    }
}
