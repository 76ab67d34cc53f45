package com.vk.valrovia.ui

import android.view.View
import app.fenvalin.manager.FenvaLinManager
import app.ui.binding.ImageCardBinding
import app.valrovia.listener.ActivityClickListener4
import app.valrovia.listener.BrowseLayoutListener
import app.valrovia.listener.ViewClickDispatcher
import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.data.Photo

/**
 * One design-ideas photo, opened from BrowseDesignActivity with the "photo" and "type" extras.
 * "Use this photo" hands the photo's url and the room type on to AddDesignActivity.
 */
class BrowseDetailActivity : BaseActivity<ImageCardBinding>() {

    /** The photo shown; the "photo" extra must be present, or this cast throws. */
    lateinit var photo: Photo

    /** Room type of the tab the photo came from; null when the caller sent none. */
    var type: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_browse_detail

    override fun initViews() {
        photo = intent.getParcelableExtra<Photo>("photo") as Photo
        type = intent.getStringExtra("type")

        binding.divider.findViewById<View>(R.id.btnBack)?.setOnClickListener(ActivityClickListener4(this, 2))

        Glide.with(this).load(photo.urls.regular).into(binding.imageView)
        binding.titleText.setOnClickListener(ViewClickDispatcher(this, 1))

        // VIP users get no native ad; rootLayout stays as the layout has it.
        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                AdPlaceType.view_detail.type,
                binding.rootLayout,
                BrowseLayoutListener(this)
            )
        }
    }
}
