/*
 * Handles the zoom-in tap on the result screen: it logs an event that matches the result type,
 * then opens ZoomInActivity. VIP users, according to the "vip" preference, get the original
 * imageUrl. Everyone else gets a PNG snapshot of the result layout as drawn on screen, saved to
 * the cache directory, so the viewer shows what that layout currently renders.
 */
package app.valrovia.listener

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import analytics.AnalyticsLogger
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.data.DESIGN_TYPE_FAST_GO_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.ZoomInActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ZoomInClickListener(val activity: ResultActivity, val imageUrl: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Result types outside these six log nothing but still open the viewer.
        if (activity.resultType == DESIGN_TYPE_PAINT) {
            AnalyticsLogger.logEvent("ClickPaintResultsPageZoomIn")
        } else if (activity.resultType == DESIGN_TYPE_REPLACE) {
            AnalyticsLogger.logEvent("ClickReplaceResultsPageZoomIn")
        } else if (activity.resultType == DESIGN_TYPE_CLEAR_MY_ROOM) {
            AnalyticsLogger.logEvent("ClickCleanUpResultsPageZoomIn")
        } else if (activity.resultType == DESIGN_TYPE_REDECORATE) {
            AnalyticsLogger.logEvent("RedecorateClickDesignResultsPageZoomIn")
        } else if (activity.resultType == DESIGN_TYPE_FAST_GO_NEW_ROOM) {
            AnalyticsLogger.logEvent("NewRoomClickDesignResultsPageZoomIn")
        } else if (activity.resultType == DESIGN_TYPE_CORNER) {
            AnalyticsLogger.logEvent("CornerClickDesignResultsPageZoomIn")
        }
        val sp = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
        val vip = sp.getBoolean("vip", false)
        if (vip) {
            val intent = Intent(activity, ZoomInActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            activity.startActivity(intent)
        } else {
            val view = activity.binding.constraintLayout3
            // Hidden while the layout is drawn into the bitmap
            activity.binding.zoomInButton.visibility = View.INVISIBLE
            // The bitmap matches the layout's current size. A layout that has not been measured
            // yet has a width or height of 0, and createBitmap then throws
            // IllegalArgumentException.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // The millisecond timestamp gives each tap its own file, for example
            // merged_image_<millis>.png, and these files accumulate in cacheDir.
            val fileName = "merged_image_" + System.currentTimeMillis() + ".png"
            val imageFile = File(activity.cacheDir, fileName)
            // The button is shown again right after drawing and before the file is written, so it
            // stays visible even if writing fails.
            activity.binding.zoomInButton.visibility = View.VISIBLE
            try {
                // PNG is lossless, so the quality value 100 is ignored, and use closes the stream
                // even on failure. On IOException the stack trace is printed and ZoomInActivity is
                // not opened.
                FileOutputStream(imageFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                }
                val intent = Intent(activity, ZoomInActivity::class.java)
                intent.putExtra("imageUrl", imageFile.absolutePath)
                activity.startActivity(intent)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
