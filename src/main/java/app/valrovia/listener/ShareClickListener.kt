/*
 * Logs an analytics event named for the result screen's design type, then shares the result image.
 * A resultType outside the six listed constants logs nothing but still shares.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.view.View
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.util.shareImage

class ShareClickListener(private val activity: ResultActivity, private val imagePath: String?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 打印日志
        when (activity.resultType) {
            DESIGN_TYPE_PAINT -> {
                AnalyticsLogger.logEvent("ClickPaintResultsPageShare")
            }

            DESIGN_TYPE_REPLACE -> {
                AnalyticsLogger.logEvent("ClickReplaceResultsPageShare")
            }

            DESIGN_TYPE_CLEAR_MY_ROOM -> {
                AnalyticsLogger.logEvent("ClickCleanUpResultsPageShare")
            }

            DESIGN_TYPE_NEW_ROOM -> {
                AnalyticsLogger.logEvent("NewRoomClickDesignResultsPageShare")
            }

            DESIGN_TYPE_CORNER -> {
                AnalyticsLogger.logEvent("CornerClickDesignResultsPageShare")
            }

            DESIGN_TYPE_REDECORATE -> {
                AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageShare")
            }
        }
        // Sharing is skipped when there is no path. The activity's watermarkRemoved flag is passed
        // on to shareImage together with the path.
        if (imagePath != null) {
            shareImage(activity, imagePath, activity.watermarkRemoved)
        }
    }
}
