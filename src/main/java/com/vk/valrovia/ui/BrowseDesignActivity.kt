package com.vk.valrovia.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.fenvalin.manager.FenvaLinManager
import app.ui.binding.PagerBaseBinding
import app.valrovia.listener.ActivityClickListener5
import app.valrovia.listener.BrowseBannerListener
import app.valrovia.listener.ColorAdapter
import app.valrovia.listener.CompositeCallback
import app.valrovia.listener.DesignOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.data.Photo

/**
 * Design ideas: one tab of photos per room type, filtered by the color picked in the color row.
 * Tapping a photo opens BrowseDetailActivity with the photo and the current tab's room type.
 */
class BrowseDesignActivity : BaseActivity<PagerBaseBinding>() {

    /** Tab titles, one per room type; CompositeCallback labels tab i with typeList[i]. */
    val typeList: ArrayList<String> = ArrayList(DesignOptions.roomTypes)

    /** Color filter shared with the tabs; "" means no color filter (DesignOptions.colorNames[0]). */
    var selectedColor: String = ""

    var adapter: DesignTabsAdapter? = null

    override fun getLayoutResId(): Int = R.layout.activity_browse_design

    override fun initViews() {
        binding.divider.findViewById<View>(R.id.btnBack)?.setOnClickListener(ActivityClickListener5(this, 0))

        binding.recyclerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerList.adapter = ColorAdapter(DesignOptions.colorNames, ColorListener(this))

        val tabsAdapter = DesignTabsAdapter(this)
        tabsAdapter.tabList = typeList
        tabsAdapter.selectColor = selectedColor
        tabsAdapter.designListener = PhotoClickHandler(this)
        adapter = tabsAdapter
        binding.viewPager.adapter = tabsAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager, CompositeCallback(this)).attach()

        // VIP users get no native ad; the header stays as the layout has it.
        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                AdPlaceType.view.type,
                binding.header,
                BrowseBannerListener(this)
            )
        }
    }

    /** Opens the tapped photo in BrowseDetailActivity, with the room type of the current tab. */
    class PhotoClickHandler(private val activity: BrowseDesignActivity) : PhotoGridAdapter.OnPhotoClickListener {
        override fun onPhotoClick(photo: Photo) {
            val position = activity.binding.viewPager.currentItem
            val type = activity.typeList.getOrNull(position)
            activity.startActivity(
                Intent(activity, BrowseDetailActivity::class.java)
                    .putExtra("photo", photo)
                    .putExtra("type", type)
            )
        }
    }

    /** Gives the color row (ColorAdapter / ColorClickListener) the screen whose filter it changes. */
    class ColorListener(private val activity: BrowseDesignActivity) {
        fun getActivity(): BrowseDesignActivity = activity
    }
}
