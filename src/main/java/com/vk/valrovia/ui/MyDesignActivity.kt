/*
 * Shows the user's saved designs in a tabbed pager. initData reads every stored Design from the
 * app database and sorts each one into one of six per-type lists or into a titled section of a
 * redecorate list. It then hands them all, with one shared click listener, to a DesignPagerAdapter
 * that a TabLayoutMediator links to the tab row. The screen registers on EventBus in initViews,
 * and each DesignEvent reruns initData, which clears and rebuilds the lists and restores the
 * selected tab. Non-VIP users also get a time-gated native ad and a preloaded group B rewarded ad,
 * and a design click opens MyDesignDetailActivity.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TabPagerLayoutBinding
import app.ads.base.AppOpenAdsCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.Design
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_EDIT_ROOM
import com.vk.valrovia.data.Section
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.valrovia.listener.ActivityClickListener4 as BackClickListener
import app.valrovia.listener.MyDesignAdCallback
import app.valrovia.listener.PlacementRunnable
import app.debug.TimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDesignActivity : BaseActivity<TabPagerLayoutBinding>() {

    // 定义数据结构类
    class DesignEvent {
        var design: Design? = null
    }
    /**
     * Seven titles, the first a literal and the rest from resources. initData copies them into the
     * adapter, so they must be set before initData runs.
     */
    lateinit var tabTitles: List<String>
    /**
     * One section per entry of designSection, in that order, followed by one section per design
     * type that matched none of them.
     */
    private val redecorateList = ArrayList<Section>()
    /**
     * Filled in initData. first holds edit-room prefix matches, second new-room prefix matches,
     * third videos, fourth paint, fifth replace and sixth clear-clutter designs.
     */
    private val firstDataList = ArrayList<Design>()
    private val secondDataList = ArrayList<Design>()
    private val thirdDataList = ArrayList<Design>()
    private val fourthDataList = ArrayList<Design>()
    private val fifthDataList = ArrayList<Design>()
    private val sixthDataList = ArrayList<Design>()
    /**
     * Kept between runs so the previous mediator can be detached before a rebuild attaches a new
     * one.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutResId(): Int = R.layout.activity_my_design

    override fun initViews() {
        tabTitles = listOf(
            "Edit Room", getString(R.string.redecorate_room),
            getString(R.string.new_room_generation_name),
            getString(R.string.home_room_video),
            getString(R.string.paint),
            getString(R.string.replace),
            getString(R.string.clear_clutter)
        )

        // Paired with unregister in onDestroy; DesignEvent delivery depends on it.
        EventBus.getDefault().register(this)
        binding.root.findViewById<ImageView>(R.id.btnBack).setOnClickListener(BackClickListener(this, 6))
        binding.root.findViewById<TextView>(R.id.title).text = getString(R.string.my_designs)

        if (!getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
            // 显示原生广告
            FenvaLinManager.getInstance().bindMainActivity(this)
            
            RemoteConfig.getInstance()
            // Native ad minutes, default 2. A value of -1 hides the container; otherwise the ad
            // loads only once elapsed reaches dnative × 60 000 ms (120 000 for the default), and
            // the container is hidden before that.
            val dnative = RemoteConfig.prefs.getFloat("ValroVia_AdManager_Settings_Native", 2.0f)
            
            if (dnative == -1f) {
                binding.container.visibility = View.GONE
            } else {
                val shouldShow = TimeUtil.elapsed(System.currentTimeMillis()) >= (dnative * 60 * 1000)
                if (shouldShow) {
                    FenvaLinManager.getInstance().loadNativeAdWithCallback(
                        AdPlaceType.my_design.type,
                        binding.container,
                        MyDesignAdCallback(this)
                    )
                } else {
                    binding.container.visibility = View.GONE
                }
            }
            if (!getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                RemoteConfig.getInstance()
                // Rewarded group B preload, default 3 minutes (180 000 ms). It restores the
                // group's queue and loads only when no group B ad is available yet.
                val dchange = RemoteConfig.prefs.getFloat("ValroVia_AdManager_Settings_Change", 3.0f)
                if (dchange != -1f) {
                    val shouldLoad = TimeUtil.elapsed(System.currentTimeMillis()) >= (dchange * 60 * 1000)
                    if (shouldLoad) {
                        FenvaLinManager.getInstance().let { manager ->
                            if (!manager.isRewardedAvailable(AdRewardedType.GROUP_B.type)) {
                                manager.restoreRewardedQueue(AdRewardedType.GROUP_B.type)
                                manager.loadRewardedAd(AdRewardedType.GROUP_B.type)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // Read before the adapter is replaced. It is -1 when no tab is selected, and then no tab
        // is reselected at the end.
        val memoryScene = binding.tabs.selectedTabPosition
        val recyclerViews = this.findViewById<RecyclerView>(R.id.listViewPager2)
        // 清空数据列表
        redecorateList.clear()
        firstDataList.clear()
        secondDataList.clear()
        thirdDataList.clear()
        fourthDataList.clear()
        fifthDataList.clear()
        sixthDataList.clear()

        // Fetches all rows in one call on the current thread; the !! throws if MyApp.instance is
        // null.
        val allDesigns = MyApp.instance!!.db.userDao().getAll()

        // Thirty-two string resources are looked up by numeric id, and each becomes an empty
        // section in this order. A design joins one of these sections only when its type exactly
        // equals the resolved text.
        var designSection = arrayListOf(
            getString(2131952128),
            getString(2131951682),
            getString(2131951681),
            getString(2131951841),
            getString(2131952124),
            getString(2131952125),
            getString(2131952123),
            getString(2131952382),
            getString(2131952435),
            getString(2131952462),
            getString(2131952223),
            getString(2131952617),
            getString(2131952102),
            getString(2131952313),
            getString(2131952627),
            getString(2131951679),
            getString(2131951965),
            getString(2131952295),
            getString(2131952109),
            getString(2131952327),
            getString(2131952328),
            getString(2131952329),
            getString(2131951732),
            getString(2131951734),
            getString(2131951789),
            getString(2131952106),
            getString(2131952107),
            getString(2131952108),
            getString(2131952094),
            getString(2131951892),
            getString(2131951856),
            getString(2131952324)
        )

        for (style in designSection) {
            val designs = ArrayList<Design>()
            redecorateList.add(Section(style, designs))
        }

        // Order matters: the fixed types are checked first and each match stops with continue.
        // Paint, replace, clear and video use exact equality; new room and edit room match by
        // prefix (new rooms are stored as "DESIGN_TYPE_NEW_ROOM-<room>").
        for (design in allDesigns) {
            if (design.type == DESIGN_TYPE_PAINT) {
                fourthDataList.add(design)
                continue
            }
            if (design.type == DESIGN_TYPE_REPLACE) {
                fifthDataList.add(design)
                continue
            }
            if (design.type == DESIGN_TYPE_CLEAR_MY_ROOM) {
                sixthDataList.add(design)
                continue
            }
            if (design.type == DESIGN_TYPE_ROOM_VIDEO) {
                thirdDataList.add(design)
                continue
            }
            // ignoreCase is false, so the prefix match is case-sensitive.
            if (design.type.startsWith(DESIGN_TYPE_NEW_ROOM, false)) {
                secondDataList.add(design)
                continue
            }
            if (design.type.startsWith(DESIGN_TYPE_EDIT_ROOM, false)) {
                firstDataList.add(design)
                continue
            }

            // A type not claimed above goes to the first section whose title equals it. An
            // unmatched type opens a new section titled with that type, and later designs find it:
            // two designs typed "X" end up in one section "X" holding both.
            var found = false
            for (section in redecorateList) {
                if (design.type == section.title) {
                    section.designs.add(design)
                    found = true
                    break
                }
            }

            if (!found) {
                // 处理未匹配到的数据
                val designs = arrayListOf(design)
                redecorateList.add(Section(design.type, designs))
            }
        }

        // A single listener instance is shared by the adapter and by the fragment statics set
        // below.
        val listener = object : DesignListAdapter.OnDesignClickListener {
            override fun onDesignClick(design: Design) {
                AnalyticsLogger.logEvent("ClickDesignListPhoto")

                val intent = Intent(
                    this@MyDesignActivity,
                    MyDesignDetailActivity::class.java
                )
                // The Design is sent as an extra under "design", the key MyDesignDetailActivity
                // reads it back from.
                intent.putExtra("design", design)
                this@MyDesignActivity.startActivity(intent)

                // After the detail screen starts, PlacementRunnable(1) is posted 100 ms later for
                // non-VIP users. This happens only when the change threshold (default 3 minutes)
                // has passed and a group B rewarded ad is ready.
                if (!getSharedPreferences("VIP", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                    RemoteConfig.getInstance()
                    val dchange = RemoteConfig.prefs.getFloat("ValroVia_AdManager_Settings_Change", 3.0f)
                    if (dchange != -1f) {
                        val shouldShow = TimeUtil.elapsed(System.currentTimeMillis()) >= (dchange * 60 * 1000)
                        if (shouldShow && FenvaLinManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_B.type)) {
                            Handler().postDelayed(PlacementRunnable(1), 100)
                        }
                    }
                }
            }
        }

        // A new adapter is built on every run and replaces the previous one on the pager, so the
        // pager always shows the lists just rebuilt.
        val designPagerAdapter = DesignPagerAdapter(this)
        designPagerAdapter.tabTitles = tabTitles
        designPagerAdapter.redecorateList = redecorateList
        designPagerAdapter.secondDataList = secondDataList
        designPagerAdapter.thirdDataList = thirdDataList
        designPagerAdapter.fourthDataList = fourthDataList
        designPagerAdapter.fifthDataList = fifthDataList
        designPagerAdapter.sixthDataList = sixthDataList
        designPagerAdapter.firstDataList = firstDataList
        designPagerAdapter.listener = listener
        // The tabs that the pager restores after a recreation are not built by createFragment again; they read these.
        DesignListFragment.listener = listener
        RedecorateFragment.sections = redecorateList
        RedecorateFragment.listener = listener

        // The old mediator is detached before the adapter swap. The new one is built against the
        // new adapter, with AppOpenAdsCallback(this, 1) as its tab configuration strategy.
        tabMediator?.detach()
        binding.pager.setAdapter(designPagerAdapter)
        tabMediator = TabLayoutMediator(binding.tabs, binding.pager, AppOpenAdsCallback(this, 1))
        tabMediator?.attach()
        // Reselects the tab remembered at the start so a refresh keeps the user on the same tab.
        if (memoryScene >= 0) {
            binding.tabs.selectTab(binding.tabs.getTabAt(memoryScene))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops DesignEvent delivery once the screen is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which initData needs because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DesignEvent) {
        initData()
    }

    companion object {
        /** The code its listeners read; the screen asks for no result. */
        const val DEFAULT_CODE = 0
    }
}
