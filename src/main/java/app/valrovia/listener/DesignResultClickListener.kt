/*
 * Handles the design result screen's buttons. Action 0 goes back. Any other action saves the
 * generated image after logging which source flow, corner or redecorate, the user came from.
 */
package app.valrovia.listener

import android.view.View

import analytics.AnalyticsLogger
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.util.ImageDownloader

class DesignResultClickListener(private val activity: ValroViaDesignActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (action) {
            0 -> activity.onBackPressed() // 返回按钮
            else -> {
                // 保存按钮
                if (activity.isCornerSource) {
                    AnalyticsLogger.logEvent("CornerClickDesignResultsPageSave")
                } else {
                    AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageSave")
                }
                // The downloader is stored on the activity, which also serves as the download
                // callback. result must be non-null, or !! throws.
                val downloader = ImageDownloader(activity, DESIGN_TYPE_REDECORATE, activity.watermarkRemoved)
                activity.imageDownloader = downloader
                downloader.downloadImage(activity.result!!, activity)
            }
        }
    }


}
