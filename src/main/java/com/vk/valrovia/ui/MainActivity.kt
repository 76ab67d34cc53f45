/*
 * Runs the home screen. initViews logs which permissions and design switches are on, shows a
 * first-time hint from the "MyPrefs" preferences and gives each button its listener object. For
 * users without the "vip" flag it then checks ad consent through the User Messaging Platform,
 * binds itself to FenvaLinManager, and loads a native ad and a group A rewarded ad once remotely
 * configured minute thresholds have passed. onResume hides the ad area for VIP users,
 * onBackPressed needs two presses to leave, and a BillingEvent delivered through EventBus
 * schedules a UI-thread task.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.binding.ScreenBindingBase
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.valrovia.listener.ActionClickHandler
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActivityActionListener
import app.valrovia.listener.ActivityClickListener3
import app.valrovia.listener.ActivityClickListener5
import app.valrovia.listener.ActivityNavigationListener
import app.valrovia.listener.AdEventRelay as AdQueueListener
import app.valrovia.listener.BitmapUtil
import app.valrovia.listener.ButtonClickListener
import app.valrovia.listener.ClickDispatcher
import app.valrovia.listener.ClickHandler
import app.valrovia.listener.CompositeCallback
import app.valrovia.listener.CleanupTask
import app.valrovia.listener.DesignClickListener4
import app.valrovia.listener.ItemLinkClickListener
import app.valrovia.listener.MainLayoutListener
import app.valrovia.listener.NavClickListener
import app.valrovia.listener.SwitchClickListener
import app.valrovia.listener.ViewClickDispatcher3
import app.valrovia.listener.ViewClickHandler
import app.valrovia.listener.ViewClickListener
import app.valrovia.listener.VipClickListener
import app.debug.TimeUtil
import app.valrovia.listener.EmptyAdListener2
import logging.AdLogger
import org.greenrobot.eventbus.Subscribe
import app.picker.ImageProcessor as RatePopupHelper
import app.dispatch.DelayedTaskRunnable
import app.dispatch.TaskRunnable

/**
 * Implements DelayedTaskRunnable.BackPressWindow, and this activity is passed to the
 * DelayedTaskRunnable built below, so the runnable can reach backPressedOnce.
 */
class MainActivity : BaseActivity<ScreenBindingBase>(), DelayedTaskRunnable.BackPressWindow {
    /**
     * True from the first back press until it is cleared again; while it is true, the next back
     * press takes the default exit path.
     */
    override var backPressedOnce: Boolean = false

    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread, the same thread
     * onBackPressed reads the flag on.
     */
    private val backHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Built once, so onBackPressed can post this instance and onDestroy can remove the same
     * instance.
     */
    private val resetBackPressed: DelayedTaskRunnable = DelayedTaskRunnable(this, 1)

    /**
     * EventBus payload. MainActivity reacts to every code, while MyDesignDetailActivity acts only
     * on code 1.
     */
    class BillingEvent(val code: Int)
 
    override fun getLayoutResId(): Int =
        R.layout.activity_main

    public override fun initViews() {
        AnalyticsLogger.logEvent("EnterMainInterface")

        // 检查相机权限
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            AnalyticsLogger.logEvent("EnterMainInterfaceCameraPermission")
        }

        // 检查存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 如果 SDK 版本低于 TIRAMISU（Android 13），则检查 WRITE_EXTERNAL_STORAGE 权限
            AnalyticsLogger.logEvent("EnterMainInterfaceStoragePermission")
        }

        // Mode 0 is MODE_PRIVATE. isFirstTime defaults to false, so the hint stays visible until
        // true is stored under that key; the value and the editor are also handed to
        // VipClickListener below.
        val sharedPreferences: SharedPreferences = getSharedPreferences("MyPrefs", 0)
        val edit: SharedPreferences.Editor = sharedPreferences.edit()
        val booleanValue: Boolean = sharedPreferences.getBoolean("isFirstTime", false)
        if (booleanValue) {
            binding.firstTimeHint.visibility = View.GONE
        } else {
            binding.firstTimeHint.visibility = View.VISIBLE
        }

        // 检查 HD 开关状态
        if (BitmapUtil.getSwitchState(this, "HD_SWITCH")) {
            AnalyticsLogger.logEvent("TurnOnGenerateHDDesignSwitch")
        }

        // 检查多个设计开关状态
        if (BitmapUtil.getSwitchState(this, "MULTIPLE_SWITCH")) {
            AnalyticsLogger.logEvent("TurnOnGenerateMultipleDesignsSwitch")
        }

        // 检查加速设计开关状态
        if (BitmapUtil.getSwitchState(this, "SPEED_SWITCH")) {
            AnalyticsLogger.logEvent("TurnOnSpeedUpDesignSwitch")
        }

        // 检查水平设计开关状态
        if (BitmapUtil.getSwitchState(this, "HORIZONTAL_SWITCH")) {
            AnalyticsLogger.logEvent("TurnOnHorizontalDesignFormatSwitch")
        }

        // Each listener gets this activity and an int argument. The same class takes different
        // ints on different screens (ButtonClickListener gets 6 here and 7 on the detail screen),
        // and activityEntryButton and menuButton get identical ActivityClickListener3(this, 3)
        // instances.
        binding.activityButton.setOnClickListener(ActivityClickListener5(this, 3))
        binding.activityEntryButton.setOnClickListener(ActivityClickListener3(this, 3))
        binding.viewDispatchButton.setOnClickListener(ViewClickDispatcher3(this, 3))
        binding.primaryButton.setOnClickListener(ButtonClickListener(this, 6))
        binding.activityActionButton.setOnClickListener(ActivityActionListener(this, 3))
        binding.designButton.setOnClickListener(DesignClickListener4(this, 3))
        binding.actionButton.setOnClickListener(ActionClickListener(this, 5))
        binding.viewHandlerButton.setOnClickListener(ViewClickHandler(this, 2))
        binding.actionHandlerButton.setOnClickListener(ActionClickHandler(this, 2))
        // This is the only listener built from the isFirstTime value and the MyPrefs editor rather
        // than an int.
        binding.vipButton.setOnClickListener(VipClickListener(booleanValue, edit, this))
        binding.viewButton.setOnClickListener(ViewClickListener(this, 7))
        binding.itemLinkButton.setOnClickListener(ItemLinkClickListener(this, 7))
        binding.dispatchButton.setOnClickListener(ClickDispatcher(this, 2))
        binding.navigationButton.setOnClickListener(ActivityNavigationListener(this, 1))
        binding.menuButton.setOnClickListener(ActivityClickListener3(this, 3))
        binding.promoButton.setOnClickListener(ClickHandler(this, 4))
        binding.navButton.setOnClickListener(NavClickListener(this, 3))
        binding.contentLayout.setOnClickListener(SwitchClickListener(this, 7))
        // Everything from here to the rate popup is skipped when "vip" in the VIP preferences is
        // true.
        if (!getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
            // 添加 UMP 授权检测
            FenvaLinManager.getInstance()
            AdLogger.log("requestConsentInfoUpdate start")
            // If canRequestAds is already true, no update is requested. Otherwise an update is
            // requested without tagging the user as under the age of consent, with
            // CompositeCallback as the success listener and EmptyAdListener2(1) as the failure
            // listener.
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            if (consentInformation.canRequestAds()) {
                AdLogger.log("requestConsentInfoUpdate canRequestAds end")
            } else {
                val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
                consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    CompositeCallback(this),
                    EmptyAdListener2(1)
                )
            }
            // The activity is bound to the manager before any of the ad loads below.
            FenvaLinManager.getInstance().bindMainActivity(this)
            
            // 加载主页界面的原生广告
            RemoteConfig.getInstance()
            // Minutes setting for the home native ad, default 1. A value of -1 turns the ad off;
            // otherwise the ad loads only once TimeUtil.elapsed for the current time reaches
            // minutes × 60 000 ms, so 1.0 needs 60 000 and 0.5 needs 30 000. If the threshold is
            // not reached, no ad loads and the container keeps its layout visibility.
            val minute1 = RemoteConfig.prefs.getFloat("ValroVia_AdManager_MainPage_Native", 1.0f)
            if (minute1 != -1f) {
                val shouldLoad1 = TimeUtil.elapsed(System.currentTimeMillis()) >= (minute1 * 60 * 1000)
                if (shouldLoad1) {
                    FenvaLinManager.getInstance().loadNativeAdWithCallback(
                        AdPlaceType.HOME.type,
                        binding.adContainer,
                        MainLayoutListener(this)
                    )
                }
            }
            
            // A fresh AdEventRelay replaces the manager's queue listener each time this screen's
            // views are built.
            FenvaLinManager.getInstance().queueListener = AdQueueListener()

            // 加载激励广告
            if (!getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
                RemoteConfig.getInstance()
                // Same gate for the function-entrance rewarded ad, but with a default of 0, so
                // without a stored value any non-negative elapsed passes. A load starts only when
                // group A has no rewarded ad ready, and the group's queue is restored first.
                val minute = RemoteConfig.prefs.getFloat("ValroVia_AdManager_MainPage_FuncEntrances", 0.0f)
                if (minute != -1f) {
                    val shouldLoad = TimeUtil.elapsed(System.currentTimeMillis()) >= (minute * 60 * 1000)
                    if (shouldLoad) {
                        FenvaLinManager.getInstance().let { manager ->
                            if (!manager.isRewardedAvailable(AdRewardedType.GROUP_A.type)) {
                                manager.restoreRewardedQueue(AdRewardedType.GROUP_A.type)
                                manager.loadRewardedAd(AdRewardedType.GROUP_A.type)
                            }
                        }
                    }
                }
            }
        }
        // Runs for VIP and non-VIP users alike.
        RatePopupHelper.showRatePopup(this, false)
    }

    /**
     * Uses the same VIP flag and function-entrance minutes as initViews, but it loads nothing. It
     * acts only when a group A rewarded ad is already available, then posts CleanupTask(1) 100 ms
     * later on a Handler tied to the calling thread's looper.
     */
    fun loadDelayedFuncAd() {
        if (!getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
            RemoteConfig.getInstance()
            val minuteB = RemoteConfig.prefs.getFloat("ValroVia_AdManager_MainPage_FuncEntrances", 0.0f)
            if (minuteB != -1f) {
                val shouldAdb = TimeUtil.elapsed(System.currentTimeMillis()) >= (minuteB * 60 * 1000)
                if (shouldAdb && FenvaLinManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_A.type)) {
                    Handler().postDelayed(CleanupTask(1), 100)
                }
            }
        }
    }

    /**
     * The first press only sets the flag, shows the toast and schedules resetBackPressed 2000 ms
     * later. A press while the flag is still set goes to the default back handling.
     */
    override fun onBackPressed() {
        if (this.backPressedOnce) {
            super.onBackPressed()
            return
        }
        this.backPressedOnce = true
        Toast.makeText(this, getString(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT).show()
        this.backHandler.postDelayed(this.resetBackPressed, 2000)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removes a pending resetBackPressed so it cannot run after the activity is destroyed.
        this.backHandler.removeCallbacks(this.resetBackPressed)
    }

    /**
     * With the default thread mode, EventBus delivers on the posting thread, so the work is moved
     * to the UI thread; the event's code is not read here.
     */
    @Subscribe
    fun onEvent(billingEvent: BillingEvent) {
        runOnUiThread(TaskRunnable(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // For VIP users this hides the ad container and promo button (8 is View.GONE) and sets the
        // content layout's top margin to 32 dp. The margin uses the system display density, so a
        // density of 2.75 gives (32 × 2.75).toInt() = 88 px. Nothing here restores these views for
        // non-VIP users.
        if (getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
            binding.adContainer.visibility = 8
            binding.promoButton.visibility = 8
            val margin1 = binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
            // 使用 Resources.getSystem() 获取屏幕密度
            val displayMetrics1 = Resources.getSystem().displayMetrics
            val margin = (32 * displayMetrics1.density).toInt().also { margin1.topMargin = it }
            // The params are assigned back so the view lays out again with the new margin.
            binding.contentLayout.layoutParams = margin1
        }
    }

    companion object {
        /** The request code that the home screen's listeners read; the home screen asks for no result. */
        const val DEFAULT_CODE = 0
    }
}
