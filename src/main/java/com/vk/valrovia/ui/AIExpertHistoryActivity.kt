/*
 * Lists the QA records stored in the database, grouped into sections by their minute time, and
 * opens AIExpertHistoryDetailActivity with the chosen QA. initViews sets up ads for non-VIP users,
 * the header and a RecyclerView with an AIExpertSectionAdapter over sections. initData fills
 * sections from QADao and toggles the empty view layoutB.
 */
package com.vk.valrovia.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.fenvalin.manager.FenvaLinManager
import app.debug.TimeUtil
import app.valrovia.listener.AIExpertBannerListener
import app.valrovia.listener.AdEventRelaySecond
import app.valrovia.listener.ActivityClickListener6
import analytics.AnalyticsLogger
import app.ui.binding.AbstractRoomTypeListBinding
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.QA
import com.vk.valrovia.data.QASection
import com.vk.valrovia.vip.VipFeatureController
import com.vk.valrovia.util.AppPreferences as RemoteConfig

class AIExpertHistoryActivity : BaseActivity<AbstractRoomTypeListBinding>() {
    /**
     * Filled only by initData; this list is the one given to the adapter in initViews.
     */
    private val sections = arrayListOf<QASection>()
    private val vipManager = VipFeatureController()

    override fun getLayoutResId(): Int {
        return R.layout.activity_aiexoert_history
    }

    override fun initViews() {
        if(getSharedPreferences("VIP", 0).getBoolean("vip",false) ==false){
            FenvaLinManager.getInstance().bindMainActivity(this);
            // Same cooldown as the start screen: minutes from remote config, default 1, where -1
            // hides layoutA and 2 means 120000 ms.
            var time = RemoteConfig.getInstance().prefs.getFloat("ValroVia_AdManager_AddDesignPage_NativeAd_Mins", 1f)
            var gap = 1f
            if (time != -1f) {
                gap = time
                if (TimeUtil.timeSince(System.currentTimeMillis()) >= gap * 60 * 1000) {
                    FenvaLinManager.getInstance().loadNativeAdWithCallback(AdPlaceType.history.type, binding.layoutA, AIExpertBannerListener(this));
                } else {
                    binding.layoutA.visibility = View.GONE
                }
            } else {
                binding.layoutA.visibility = View.GONE
            }
            FenvaLinManager.getInstance().queueListener = AdEventRelaySecond()

            if(getSharedPreferences("VIP", 0).getBoolean("vip",false) ==false) {
                // GROUP_C is reloaded only when no ad is ready.
                if (!FenvaLinManager.getInstance()
                        .isRewardedAvailable(AdRewardedType.GROUP_C.type)
                ) {
                    FenvaLinManager.getInstance()
                        .restoreStandardQueue(AdRewardedType.GROUP_C.type)
                    FenvaLinManager.getInstance().loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
                }
                vipManager.preloadVipAds()
            }
        }
        val emptyStateView = binding.divider.findViewById<ImageView>(R.id.back_button)
        emptyStateView.setOnClickListener(ActivityClickListener6(this, 0))
        val description: TextView = binding.divider.findViewById<TextView>(R.id.placeholder)
        description.text = getString(R.string.app_gpt_saved)

        val itemClickListener = object : AIExpertQuestionAdapter.QuestionClickListener{
            override fun onItemClick(qa: QA) {
                AnalyticsLogger.logEvent("ClickHistoryQuestion")
                // The tapped QA goes to the detail screen under the "qa" key.
                startActivity(Intent(this@AIExpertHistoryActivity, AIExpertHistoryDetailActivity::class.java).putExtra("qa",qa))
            }

        }
        val adapter = AIExpertSectionAdapter(sections,itemClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // Cleared first so that a repeated call rebuilds the sections instead of appending
        // duplicates.
        sections.clear()
        // The DAO's order is reversed before grouping.
        val list = MyApp.instance!!.db.QADao().getAll().reversed()
        // Group the saved answers by their minute timestamp, newest first
        loop@for (qa in list){
            // A linear search by title; a match appends the record, and continue@loop skips
            // creating a new section. Minute times A, A, B give [A: 2 records, B: 1 record], and
            // an A coming after B still joins the first A section.
            for (section in sections){
                if (section.title == qa.minuteTime){
                    (section.designs as MutableList<QA>).add(qa)
                    continue@loop
                }
            }
            // The cast above depends on designs being this mutable list.
            sections.add(QASection(qa.minuteTime, mutableListOf(qa)))
        }
        // layoutB is shown only when no records exist.
        if (sections.isEmpty()){
            binding.layoutB.visibility = View.VISIBLE
        }else{
            binding.layoutB.visibility = View.GONE
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
