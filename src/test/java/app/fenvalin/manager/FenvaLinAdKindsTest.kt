package app.fenvalin.manager

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ads.applovin.interstitial.ApplovinMRECsAd
import app.ads.AdaptiveNativeBannersAd
import app.ads.AdmobRewardedManagerSptwo
import app.ads.AppOpenAdsManager
import app.ads.InterstitialAdManager
import app.ads.InterstitialOpenAdManager
import app.ads.RewardedInterstitialSpecificManager
import app.ads.RewardedInterstitialStandardManager
import com.vk.valrovia.R
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.RoomPhotoJobs
import com.vk.valrovia.ui.SplashActivity
import com.vk.valrovia.util.AppPreferences
import com.vt.lib.fenvalin.activity.AppOpenNativeActivity
import com.vt.lib.fenvalin.activity.InterstitialNativeActivity
import com.vt.lib.fenvalin.activity.RewardedDialogActivity
import com.vt.lib.fenvalin.activity.RewardedPrepareActivity
import com.vt.lib.fenvalin.entity.AdmobInterstitialAdEntity
import com.vt.lib.fenvalin.ui.AdPreparingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.AdScreen
import java.time.Duration

/** The ad center as MyApp sets it up (shipped fenvalin.json) loads and shows each kind of ad on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class FenvaLinAdKindsTest {
    private val center get() = FenvaLinManager.getInstance()
    private lateinit var activity: Activity
    private lateinit var layout: LinearLayout
    private val events = mutableListOf<String>()
    private val nativeListener = object : FenvaLinManager.NativeAdListener {
        override fun onNativeAdLoaded(layout: LinearLayout) {
            events += "native loaded"
        }

        override fun onNativeAdFailed(layout: LinearLayout) {
            events += "native failed"
        }
    }

    @Before
    fun openAScreen() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        layout = LinearLayout(activity)
        activity.setContentView(layout)
        // The shipped config, whatever boom minutes an earlier test's splash stored in the process-wide preferences.
        center.initAdConfig(activity.assets.open("fenvalin.json").reader().readText())
        AppOpenAdsManager.getInstance().init(RuntimeEnvironment.getApplication(), activity)
        center.bindMainActivity(activity)
    }

    @After
    fun resetTheSingletons() {
        center.setVip(false)
        center.setOpenAdShowing(false)
        center.setOpenAdsListener(null)
        center.setInMain(false)
        center.bindMainActivity(null)
        AppOpenAdsManager.instance = null
        AppOpenAdsManager.isShowingAd = false
        InterstitialOpenAdManager.instance = null
        InterstitialAdManager.instance = null
        AdmobRewardedManagerSptwo.instance = null
        RewardedInterstitialStandardManager.instance = null
        RewardedInterstitialSpecificManager.instance = null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun close() {
        AdScreen.closeButton(activity)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anAdOfEachKindLoadsAndShows() {
        // Native: the home placement's admob loader shows its ad in the placement's layout.
        center.loadNativeAdWithCallback("home", layout, nativeListener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("native loaded"), events)
        assertEquals(true, texts(layout).contains("Ad"))

        // Banner and MREC: placements whose sources are an AdMob banner and an AppLovin MREC (as MyApp builds them).
        for ((type, loader) in listOf(
            "banner" to AdaptiveNativeBannersAd().apply { adUnitId = "placeholder-admob-banner"; this.type = "banner" },
            "mrec" to ApplovinMRECsAd().apply { adId = "placeholder-applovin-mrec"; this.type = "mrec" })) {
            val placement = LinearLayout(activity).also { layout.addView(it) }
            center.nativeAdLoadersByType[type] = listOf(loader)
            center.loadNativeAdWithCallback(type, placement, nativeListener)
            ShadowLooper.idleMainLooper()
            assertEquals(true, texts(placement).any { it.startsWith("Ad") })
        }
        assertEquals(listOf("native loaded", "native loaded", "native loaded"), events)
        events.clear()

        // App-open: the splash's start shows the configured open ad; closing it ends the showing.
        center.startInterOrOpenAdsForMultiple(activity, 8000, FenvaLinManager.OpenAdsListener { events += "launch ad $it" })
        ShadowLooper.idleMainLooper()
        assertEquals(true, AppOpenAdsManager.isShowingAd)
        assertEquals(true, texts(activity.window.decorView).contains("Ad\nplaceholder-admob-openads-1"))
        close()
        assertEquals(false, center.isOpenAdShowing)

        // Interstitial: with the open ids used up, a show request goes to the interstitial rotation (from its first source).
        center.interstitialIndex = 0
        AppOpenAdsManager.getInstance().showAdIfAvailable(false)
        ShadowLooper.idleMainLooper()
        assertEquals(true, texts(activity.window.decorView).contains("Ad\nplaceholder-admob-interstitial-1"))
        assertEquals(true, center.isOpenAdShowing)
        close()
        assertEquals(false, center.isOpenAdShowing)
        assertNull(InterstitialOpenAdManager.getInstance().interstitialAd)
        assertEquals(listOf("launch ad true"), events)

        // Rewarded, group sptwo: its admob source loads on the group's manager; closing the ad grants the reward.
        center.initAdConfig("""{"rewardSptwo":[{"type":"group_e","list":[{"type":"admob","adId":"placeholder-admob-rewarded-sptwo"}]}]}""")
        center.loadSptwoRewardedAd("group_e")
        ShadowLooper.idleMainLooper()
        assertEquals("group_e", center.sptwoNativeAdCache["group_e"]!!.rewardedType)
        val rewards = mutableListOf<Int>()
        AdmobRewardedManagerSptwo.getInstance().rewardedAd.show(activity) { rewards += it.amount }
        close()
        assertEquals(listOf(1), rewards)
    }

    @Test
    fun aVipUserGetsNoAd() {
        center.setVip(true)
        center.loadNativeAdWithCallback("home", layout, nativeListener)
        center.startInterOrOpenAdsForMultiple(activity, 8000, FenvaLinManager.OpenAdsListener { events += "launch ad $it" })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("native failed", "launch ad false"), events)
        assertEquals(0, layout.childCount)
        assertNull(AdScreen.closeButton(activity))
    }

    @Test
    fun aGroupLoadsItsSourcesInOrderAndReloadsAfterTheShow() {
        // The rewarded intro off: the rewarded interstitial shows at once.
        center.useRewardPrepareActivity(false)
        center.initAdConfig(
            """{"rewardStandard":[{"type":"group_f","list":[{"type":"admob_reward_inter","adId":"placeholder-admob-reward-inter"},
            {"type":"admob","adId":"placeholder-admob-rewarded-group_f"}]}]}"""
        )
        // The first source, a rewarded interstitial, loads on its own manager; the admob source waits.
        center.loadStandardRewardedAd("group_f")
        ShadowLooper.idleMainLooper()
        assertEquals(1, center.rewardStandardIndex)
        assertEquals(true, center.standardNativeAdCache["group_f"] is AdmobInterstitialAdEntity)

        center.showRewardedStandardAd("group_f", "paint", null)
        assertEquals(true, texts(activity.window.decorView).contains("Ad\nplaceholder-admob-reward-inter"))
        assertEquals(false, center.isRewardedStandardAvailable("group_f"))
        // Closing it restores the queue from its first source, which loads the next ad.
        close()
        assertEquals(1, center.rewardStandardIndex)
        assertEquals(true, center.standardNativeAdCache["group_f"] is AdmobInterstitialAdEntity)
    }

    /** The splash starts with no open ad and a launch rotation of this one source; returns the splash and the ad screen it opens. */
    private fun launchOn(type: String, adId: String): Pair<SplashActivity, Intent> {
        center.initAdConfig("""{"interstitial":[{"type":"$type","adId":"$adId"}]}""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return splash to shadowOf(splash).nextStartedActivity
    }

    /** The ad screen closed: the splash goes on to the home screen. */
    private fun assertTheSplashGoesOn(splash: SplashActivity, screen: Activity) {
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun theNativeOpenAdShowsOverTheSplashAndItsCloseLeadsHome() {
        val (splash, intent) = launchOn("openads_native", "placeholder-admob-openads-native")
        val screen = Robolectric.buildActivity(AppOpenNativeActivity::class.java, intent).setup().get()
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Ad", "placeholder-admob-openads-native")))
        // The splash stays past its wait while the ad is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(splash).nextStartedActivity)
        screen.findViewById<View>(R.id.exit_button).performClick()
        assertTheSplashGoesOn(splash, screen)
    }

    @Test
    fun theNativeInterstitialShowsOverTheSplashAndItsCloseLeadsHome() {
        val (splash, intent) = launchOn("admob_inter_native", "placeholder-admob-interstitial-native")
        val screen = Robolectric.buildActivity(InterstitialNativeActivity::class.java, intent).setup().get()
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Ad", "placeholder-admob-interstitial-native")))
        screen.findViewById<View>(R.id.exit_button).performClick()
        assertTheSplashGoesOn(splash, screen)
    }

    @Test
    fun thePreparingWaitShowsTheLoadedInterstitialAndClosesWithIt() {
        // An admob_inter source loads on InterstitialAdManager, a facebook source on FacebookInterstitialManager.
        for ((type, adId) in listOf("admob_inter" to "placeholder-admob-interstitial-2", "facebook" to "placeholder-facebook-interstitial")) {
            val (splash, intent) = launchOn(type, adId)
            assertEquals(AdPreparingActivity::class.java.name, intent.component!!.className)
            val wait = Robolectric.buildActivity(AdPreparingActivity::class.java, intent).setup().get()
            assertNull(AdScreen.closeButton(wait))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertTrue(type, texts(wait.window.decorView).contains("Ad\n$adId"))
            AdScreen.closeButton(wait)!!.performClick()
            assertTheSplashGoesOn(splash, wait)
        }
    }

    @Test
    fun aRewardedInterstitialPassesThroughTheIntroAndTheCountdownBeforeTheJob() {
        RoomPhotoJobs.standIn()
        // The rewarded offer opens once the app's first start is minutes past; no ad of an earlier test is ready.
        AppPreferences.getInstance().firstOpenTime = 0L
        center.apply { rewardSpecificQueue.clear(); specificNativeAdCache.clear() }
        // Clear my room, a free user within the free count: the selection popup's ad is vip_feature_d's rewarded interstitial.
        val clear = Robolectric.buildActivity(ClearRoomActivity::class.java, RoomPhotoJobs.fromHome { it.designButton }).setup().get()
        clear.binding.addPhotoBinding.iconRight.performClick()
        RoomPhotoJobs.pick(clear, RoomPhotoJobs.photo(clear))
        clear.binding.timeStartText.performClick()
        clear.window.decorView.findViewById<View>(R.id.tv_main_quick).performClick()

        val intro = RoomPhotoJobs.awaitStarted(clear, RewardedDialogActivity::class.java)!!
        assertEquals(4, intro.getIntExtra("type", 0))
        val dialog = Robolectric.buildActivity(RewardedDialogActivity::class.java, intro).setup().get()
        dialog.findViewById<View>(R.id.next).performClick()
        assertTrue(dialog.isFinishing)
        val prepare = Robolectric.buildActivity(RewardedPrepareActivity::class.java, shadowOf(dialog).nextStartedActivity).setup().get()
        val adShown = { texts(clear.window.decorView).any { it.endsWith("reward-inter-vip_feature_d") } }
        assertEquals(false, adShown())
        // The countdown (retryLimit seconds) ends: the screen closes and the ad shows over the job's screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(prepare.isFinishing)
        assertTrue(adShown())
        AdScreen.closeButton(clear)!!.performClick()
        assertNotNull("no result screen", RoomPhotoJobs.awaitStarted(clear, ResultActivity::class.java))
    }
}
