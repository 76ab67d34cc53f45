package app.picker

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.vk.valrovia.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The progress popup shown while a design is generated. designType names the job (for example
 * DESIGN_TYPE_NEW_ROOM); callers that pass none get an empty type. The caller sets popupInfo,
 * calls show(), and dismisses the popup once the result screen has been started.
 */
class DesignProgressDialog @JvmOverloads constructor(
    ctx: Context,
    val designType: String = ""
) : CenterPopupView(ctx) {

    /** Told when the user returns from the progress popup. */
    interface LoadingReturnListener {
        fun onLoadingReturn()
    }

    /** Told when the user leaves the popup while the job still runs; set by the caller. */
    var loadingReturnListener: LoadingReturnListener? = null

    fun setListener(listener: LoadingReturnListener) {
        loadingReturnListener = listener
    }

    /** The spinner; with a listener set, under it a Back control that tells the listener the user leaves. */
    override fun onCreate() {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.addView(ProgressBar(context))
        loadingReturnListener?.let { listener ->
            val back = TextView(context)
            back.setText(R.string.back)
            back.setTextColor(context.getColor(R.color.text_white))
            back.setBackgroundColor(context.getColor(R.color.colorPrimary))
            val padding = (12 * resources.displayMetrics.density).toInt()
            back.setPadding(padding * 2, padding, padding * 2, padding)
            back.setOnClickListener { listener.onLoadingReturn() }
            content.addView(back)
        }
        addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
