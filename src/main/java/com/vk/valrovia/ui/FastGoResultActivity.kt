/*
 * Displays one result image from its intent extras and saves it on request. The title, image URL
 * and resultType come from the intent. Tapping the image card hides the content and button layouts
 * for a bare view, and tapping the content layout or the left icon brings them back. The save
 * button logs an event chosen by resultType, then hands the download to an ImageDownloader, which
 * also receives the permission result so it can continue.
 */
package com.vk.valrovia.ui

import analytics.AnalyticsLogger
import android.view.View
import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.util.ImageDownloader
import app.ui.binding.ProfileCardBinding

class FastGoResultActivity : BaseActivity<ProfileCardBinding>() {

    override fun getLayoutResId(): Int =
        R.layout.activity_fast_go_result

    var imageSaved = false
    var resultType: String? = null
    var result: String? = null
    private var title: String? = null
    /**
     * Created only when save is tapped; onRequestPermissionsResult uses it, so it assumes a
     * download has already been started.
     */
    lateinit var imageDownloader: ImageDownloader

    override fun initViews() {
        result = intent.getStringExtra("result")
        title = intent.getStringExtra("title")
        resultType = intent.getStringExtra("resultType")

        binding.titleText.text = title

        // Close button
        binding.iconTrailing.setOnClickListener {
            finish()
        }

        // Result image
        binding.cardSecondary.setOnClickListener {
            binding.contentLayout.visibility = View.GONE
            binding.buttonLayout.visibility = View.GONE

            Glide.with(this).load(result).into(
                binding.iconRight
            )
        }

        binding.contentLayout.setOnClickListener {
            binding.contentLayout.visibility = View.VISIBLE
            binding.buttonLayout.visibility = View.VISIBLE
        }

        Glide.with(this).load(result).into(binding.iconRight)

        binding.actionButton.setOnClickListener {
            // A null resultType is passed as an empty string; any value other than
            // DESIGN_TYPE_CORNER logs the redecorate event.
            if (!imageSaved) {
                if (resultType == DESIGN_TYPE_CORNER) {
                    AnalyticsLogger.logEvent("CornerSaveDesignResults")
                } else {
                    AnalyticsLogger.logEvent("RedecorateSaveDesignResults")
                }

                // Download and save image
                imageDownloader = ImageDownloader(this, resultType ?: "", imageSaved)
                // Requires the "result" extra to be non-null.
                imageDownloader.downloadImage(result!!, this)
            }
        }

        binding.iconLeft.setOnClickListener {
            binding.buttonLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission result with the same URL so the downloader can resume the save.
        imageDownloader.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            result!!,
            this
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
