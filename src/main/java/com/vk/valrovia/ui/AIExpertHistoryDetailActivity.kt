package com.vk.valrovia.ui

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.fenvalin.manager.FenvaLinManager
import app.furniture.QaAdapter
import app.ui.binding.ListBaseBinding
import app.valrovia.listener.HistoryBannerListener
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.data.QA

/**
 * One saved expert conversation, opened from the history list (AIExpertHistoryActivity puts the QA
 * under "qa"): the question and its answer are listed through QaAdapter, and non-VIP users get the
 * history native banner in the header (HistoryBannerListener shows or hides it as the ad loads).
 * Without a "qa" extra the list stays empty.
 */
class AIExpertHistoryDetailActivity : BaseActivity<ListBaseBinding>() {
    val items = ArrayList<QA>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_aiexpert_history_detail
    }

    override fun initViews() {
        val qa: QA? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("qa", QA::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("qa")
        }
        if (qa != null) {
            items.add(qa)
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = QaAdapter(this, items)

        if (!getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
            FenvaLinManager.getInstance().bindMainActivity(this)
            FenvaLinManager.getInstance().loadNativeAdWithCallback(AdPlaceType.history.type, binding.header, HistoryBannerListener(this))
        } else {
            binding.header.visibility = View.GONE
        }
    }

    companion object {
        const val defaultCount = 0
    }
}
