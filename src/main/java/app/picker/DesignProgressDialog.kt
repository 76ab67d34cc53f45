package app.picker

import android.content.Context
import android.widget.ProgressBar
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

    override fun onCreate() {
        addView(ProgressBar(context))
    }
}
