package app.fenvalin.manager

import com.vt.lib.fenvalin.entity.AdEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The ad center reads the shipped configuration and walks each rewarded group's sources in order. */
@RunWith(RobolectricTestRunner::class)
class FenvaLinManagerTest {
    private lateinit var manager: FenvaLinManager
    private val events = mutableListOf<String>()

    @Before
    fun freshManager() {
        FenvaLinManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        manager = FenvaLinManager.getInstance()
        val json = RuntimeEnvironment.getApplication().assets.open("fenvalin.json").bufferedReader().use { it.readText() }
        manager.initAdConfig(json)
        manager.queueListener = object : FenvaLinManager.QueueListener {
            override fun onAdReady(adEntity: AdEntity) {
                events += "ready ${adEntity.rewardedType}"
            }

            override fun onQueueEmpty() {
                events += "empty"
            }
        }
    }

    @Test
    fun shippedConfigFillsTheNativeQueueAndTheRewardedGroups() {
        val types = manager.nativeAdLoaderQueue.map { it.type }
        assertEquals("splash", types.first())
        assertEquals(true, types.containsAll(listOf("home", "design_fail", "edit_room")))
        assertEquals("admob", manager.nativeAdLoaderQueue[1].list.single().type)
        assertEquals(setOf("group_a", "group_b", "group_c"), manager.rewardAdsByType.keys)
        assertEquals(setOf("group_c", "group_d"), manager.rewardStandardAdsByType.keys)
        assertEquals(setOf("vip_feature", "vip_feature_d"), manager.rewardSpecificAdsByType.keys)

        manager.restoreStandardQueue("group_c")
        assertEquals(listOf("placeholder-admob-rewarded-group_c"), manager.rewardStandardQueue.map { it.adId })
        assertEquals("group_c", manager.rewardStandardQueue.single().rewardedType)
    }

    @Test
    fun rewardedGroupTriesEachSourceOnceThenServesTheCachedAd() {
        manager.loadStandardRewardedAd("group_c")
        assertEquals(1, manager.rewardStandardIndex)
        // The only source ran out of ids: the queue is empty now.
        manager.loadNextRewardedStandardAd("group_c")
        assertEquals(listOf("empty"), events)
        assertEquals(false, manager.isRewardedStandardAvailable("group_c"))

        // A platform manager reports a loaded ad; a later load announces it instead of loading.
        val loaded = AdEntity().apply { rewardedType = "group_c" }
        StandardRewardListener(manager).onRewardedAdLoaded(loaded)
        assertSame(loaded, manager.standardNativeAdCache["group_c"])
        manager.loadStandardRewardedAd("group_c")
        assertEquals(listOf("empty", "ready group_c"), events)
        assertEquals(1, manager.rewardStandardIndex)

        // Closing the ad restores the queue from its first source.
        manager.standardNativeAdCache.clear()
        StandardRewardListener(manager).onAdClosed("group_c")
        assertEquals(1, manager.rewardStandardIndex)
        assertEquals(listOf("empty", "ready group_c"), events)

        // Loading another type of the group swaps the queue to that type's sources.
        manager.loadStandardRewardedAd("group_d")
        assertEquals(listOf("placeholder-admob-rewarded-group_d"), manager.rewardStandardQueue.map { it.adId })
        assertEquals(1, manager.rewardStandardIndex)
    }

    @Test
    fun aSourceWithNoManagerIsSkippedTheQueueRunsOutAndVipUsersLoadNothing() {
        manager.initAdConfig(
            """{"rewardSpecific":[{"type":"vip_feature","list":[{"type":"facebook","adId":"placeholder-facebook-rewarded"},
            {"type":"admob","adId":"placeholder-admob-rewarded-vip_feature"}]},
            {"type":"vip_feature_d","list":[{"type":"facebook","adId":"placeholder-facebook-rewarded-d"}]}]}"""
        )
        // The facebook source has no manager here: the admob source after it loads the ad.
        manager.loadRewardedSpecificAd("vip_feature")
        assertEquals(2, manager.rewardSpecificIndex)
        ShadowLooper.idleMainLooper()
        assertEquals(true, manager.isRewardedSpecificAvailable("vip_feature"))
        assertEquals(emptyList<String>(), events)

        // No source can load this type: the queue runs out and nothing is cached.
        manager.loadRewardedSpecificAd("vip_feature_d")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("empty"), events)
        assertEquals(false, manager.isRewardedSpecificAvailable("vip_feature_d"))

        manager.specificNativeAdCache.clear()
        manager.setVip(true)
        manager.restoreSpecificQueue("vip_feature")
        manager.loadRewardedSpecificAd("vip_feature")
        ShadowLooper.idleMainLooper()
        assertEquals(0, manager.rewardSpecificIndex)
        assertEquals(false, manager.isRewardedSpecificAvailable("vip_feature"))
    }
}
