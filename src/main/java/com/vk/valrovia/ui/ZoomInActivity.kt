/*
 * Shows one image full screen. The URL comes from the imageUrl intent extra, Glide loads it into
 * imageView tied to this activity's lifecycle, and the back button closes the screen.
 */
package com.vk.valrovia.ui

import android.os.Bundle
import app.ui.binding.RewardedInterstitialHolderB
import com.bumptech.glide.Glide
import com.vk.valrovia.R

class ZoomInActivity : BaseActivity<RewardedInterstitialHolderB>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_zoom_in
    }

    private var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = intent.getStringExtra("imageUrl")

        // 使用 Glide 加载图片
        Glide.with(this).load(imageUrl).into(binding.imageView)

        binding.backButton.setOnClickListener {
            finish()
        }
    }
}
