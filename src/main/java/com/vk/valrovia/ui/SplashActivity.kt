/*
 * Runs the launch screen. It connects billing, sets up and fetches Firebase Remote Config, and
 * records first-launch markers in AppPreferences. It then either sends VIP users on after a delay
 * or starts the splash ad flow. The Lottie animation ending and the VIP delay both call
 * navigateToMain. That method waits while an open ad is showing and splashFinished is false;
 * otherwise it detaches the ad listeners and opens MainActivity.
 */
package com.vk.valrovia.ui

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.ads.AppOpenAdsManager
import app.ads.InterstitialOpenAdManager
import app.ads.base.AppOpenAdsCallback
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import app.valrovia.listener.BillingSetupListener
import app.valrovia.listener.DebugLogHelper
import app.valrovia.listener.ResultDispatcher
import app.valrovia.listener.SplashNativeAdListener
import app.lifecycle.AppForegroundState
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import logging.Logger2
import crash.ErrorReporter
import app.ui.binding.LottieProgressBinding
import ads.applovin.interstitial.LoaderHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.vk.valrovia.BuildConfig
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.util.AppPreferences
import java.util.Calendar

class SplashActivity : BaseActivity<LottieProgressBinding>() {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Read by navigateToMain: while an open ad is showing and this is false, navigation is
     * deferred. The non-VIP path sets it to false before starting ads.
     */
    var splashFinished = false // 判断Splash是否结束了

    override fun getLayoutResId(): Int = R.layout.activity_splash

    private val mainHandler = Handler(Looper.getMainLooper())

    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    fun getRemoteConfig(): FirebaseRemoteConfig = mFirebaseRemoteConfig

    /**
     * Passed to startInterOrOpenAdsForMultiple and set to null in navigateToMain, so the activity
     * drops it at hand-off.
     */
    private var adCallback: AppOpenAdsCallback? = AppOpenAdsCallback(this, 0)

    // 内购更新监听
    private val purchaseListener = DebugLogHelper(0)

    override fun initViews() {
        // Purchase updates go to purchaseListener, pending purchases are enabled for one-time
        // products, and the client reconnects itself if the service drops.
        val billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchaseListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .enableAutoServiceReconnection()
            .build()

        billingClient?.startConnection(BillingSetupListener(billingClient, this@SplashActivity))

        // 记录BuildConfig信息
        Logger2.log("BuildConfig - Build Type: ${BuildConfig.BUILD_TYPE}")
        Logger2.log("BuildConfig - Debug Mode: ${BuildConfig.DEBUG}")
        Logger2.log("BuildConfig - Version Name: ${BuildConfig.VERSION_NAME}")
        Logger2.log("BuildConfig - Application ID: ${BuildConfig.APPLICATION_ID}")

        // 根据构建类型记录不同信息
        when {
            BuildConfig.DEBUG -> Logger2.log("Running in debug mode")
            else -> Logger2.log("Running in release mode")
        }

        binding.animationView.apply {
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(p0: Animator) {}

                // The animation ending is one trigger for leaving the splash; navigateToMain's
                // guards decide whether it actually navigates.
                override fun onAnimationEnd(p0: Animator) {
                    navigateToMain()
                }

                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            })
        }

        // 获取Firebase的实例
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With fetchIntervalSeconds at 60, a fetch within 60 seconds of the last successful one
        // reuses cached values instead of contacting the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds.toLong())  // 设置拉取数据的间隔
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)  // 使用设置对象
        // Values from R.xml.valrovia apply until fetchAndActivate activates fetched ones; the
        // completion result goes to ResultDispatcher.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.valrovia)  // 设置默认值

        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(ResultDispatcher(this, 0))

        // -1 marks a key that was never written, so both timestamps are set only on the first
        // launch and keep that value afterwards.
        if (AppPreferences.getInstance()
                .getLong("FIRST_START_TIME", -1) == -1L
        ) {
            AppPreferences.getInstance().setLong(
                "FIRST_START_TIME",
                System.currentTimeMillis()
            )
            // The rate popup's 48 hours count from the first start.
            AppPreferences.getInstance().setLong("KEY_RATE_STAR_TIME", System.currentTimeMillis())
        }

        // The flag is read before it is cleared, so isFirstStart is true only on the very first
        // launch; IS_FIRST_START_DATE below follows the same read-then-clear pattern.
        val isFirstStart = AppPreferences.getInstance().getBoolean("IS_FIRST_START", true)
        AppPreferences.getInstance()
            .setBoolean("IS_FIRST_START", false)

        if (AppPreferences.getInstance()
                .getLong("FIRST_START_DAY", -1) == -1L
        ) {
            // Calendar.DATE is the day of the month, so a first launch on the 15th stores 15, not
            // a full date.
            AppPreferences.getInstance().setLong(
                "FIRST_START_DAY",
                Calendar.getInstance().get(Calendar.DATE).toLong()
            )
        }

        val isFirstStartDate =
            AppPreferences.getInstance().getBoolean("IS_FIRST_START_DATE", true)
        AppPreferences.getInstance()
            .setBoolean("IS_FIRST_START_DATE", false)

        // 检查VIP状态
        val sharedPreferences = getSharedPreferences("VIP", Context.MODE_PRIVATE)
        val isVip = sharedPreferences.getBoolean("vip", false)
        // VIP users skip all ad setup and leave after a fixed 1000 ms delay posted on the main
        // looper.
        if (isVip) {
            FenvaLinManager.getInstance().setVip(true)
            mainHandler.postDelayed({
                navigateToMain()
            }, 1000)
        } else if (sharedPreferences.getBoolean("vip", false)) {
            // 如果是VIP用户，下面的流程不会执行
            ErrorReporter.report(RuntimeException("Shouldn't come here, there is no next step"))
        } else {
            // 如果不是VIP用户，继续方法后面的流程
            splashFinished = false
            // Resets the ad state in the shared FenvaLinManager for this launch; setInMain(false)
            // stays in place until navigateToMain sets it to true.
            FenvaLinManager.getInstance().isOpenAdShowing = false
            FenvaLinManager.getInstance().setInMain(false)
            FenvaLinManager.getInstance().isHotInAdShown = false

            AppOpenAdsManager.getInstance().init(FenvaLinManager.getInstance().getApp(), this)

            // The splash native ad loads only when this remote flag is true, and the flag defaults
            // to false.
            if (RemoteConfig.getInstance().getBoolean("ValroVia_AdManager_Splash_Show_NativeAD", false)) {
                val msg = "splash page native ad, load"
                println("[HOME-AI_LOG]: $msg")
                FenvaLinManager.getInstance().loadNativeAdWithCallback(
                    AdPlaceType.SPLASH.getType(),
                    binding.rootLayout,
                    SplashNativeAdListener(this)
                )
            }

            // 计算激活时间，根据应用是否为热启动应用不同的激活时间参数
            val splashTimeValue = if (AppForegroundState.isInForeground()) {
                // If the app is already in the foreground, the hot-start duration applies (default
                // 5 s); otherwise the activation duration applies (default 8 s). For example, 5f
                // becomes 5000 ms.
                RemoteConfig.getInstance().getFloat("ValroVia_AdManager_SplashHotInDuration", 5f)
            } else {
                RemoteConfig.getInstance().getFloat("ValroVia_AdManager_SplashActDuration", 8f)
            }

            // 转换为长整型毫秒值
            val activateTimeMillis = (splashTimeValue * 1000).toLong()

            // 开始加载开屏或插页广告
            FenvaLinManager.getInstance()
                .startInterOrOpenAdsForMultiple(this, activateTimeMillis, adCallback)
        }
    }

    private val fetchIntervalSeconds = 60

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("EnterSplashPage")
    }

    /**
     * 导航到主界面的唯一方法
     */
    fun navigateToMain() {
        // 检查activity是否正在结束
        if (isFinishing) {
            // isFinishing stays true after finish(), so any trigger after the first hand-off
            // returns here instead of starting MainActivity twice.
            return
        }

        // While an open ad is on screen and the splash is not marked finished, this returns and
        // leaves the activity in place, so a later call can complete the hand-off.
        if (FenvaLinManager.getInstance().isOpenAdShowing && !splashFinished) {
            return
        }
        // Clears this activity's listener and callback from each ad manager before leaving, then
        // marks the app as in main.
        FenvaLinManager.getInstance().setOpenAdsListener(null)
        AppOpenAdsManager.getInstance().setCallback(null)
        InterstitialOpenAdManager.getInstance().setCloseListener(null)
        LoaderHolder.getInstance().setCallback(null)
        adCallback = null
        FenvaLinManager.getInstance().setInMain(true)
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
