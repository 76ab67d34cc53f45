package app.ads

import android.app.Activity
import app.fenvalin.manager.FenvaLinManager
import app.fenvalin.manager.SponeRewardListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AdScreen

/** A rewarded group (spone) loads its ad on the stand-in, shows it, and hands the reward and the close on. */
@RunWith(RobolectricTestRunner::class)
class AdmobRewardedManagerSponeTest {
    @Test
    fun loadsShowsAndRewards() {
        val center = FenvaLinManager.getInstance()
        center.initAdConfig(RuntimeEnvironment.getApplication().assets.open("fenvalin.json").bufferedReader().use { it.readText() })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = AdmobRewardedManagerSpone.getInstance()
        manager.context = activity
        manager.activity = activity
        manager.rewardedType = "group_a"
        manager.listener = SponeRewardListener(center)
        // This is the single ad id the load is given.
        manager.adIdQueue.add("placeholder-admob-rewarded-spone")

        manager.loadAd()
        // The load finishes on the main looper, so the looper is run before the ad and the
        // center's cache entry under the group type are checked.
        ShadowLooper.idleMainLooper()
        assertNotNull(manager.rewardedAd)
        assertEquals("group_a", center.sponeNativeAdCache["group_a"]!!.rewardedType)

        val rewards = mutableListOf<Int>()
        val granted = ManagerRewardListener(manager)
        // The wrapper records each amount, then hands the reward on to the manager's own
        // ManagerRewardListener.
        manager.rewardedAd.show(activity, OnUserEarnedRewardListener { rewards += it.amount; granted.onUserEarnedReward(it) })
        assertEquals(emptyList<Int>(), rewards)
        AdScreen.closeButton(activity)!!.performClick()

        assertEquals(listOf(1), rewards)
        assertNull(manager.rewardedAd)
        assertEquals(false, manager.loading)
    }
}
