package app.picker

import android.app.Activity
import android.widget.ProgressBar
import com.lxj.xpopup.core.CenterPopupView

/**
 * The progress popup shown while a design is generated. designType names the job (for example
 * DESIGN_TYPE_NEW_ROOM); callers that pass none get an empty type. The caller sets popupInfo,
 * calls show(), and dismisses the popup once the result screen has been started.
 */
class DesignProgressDialog @JvmOverloads constructor(
    val activity: Activity,
    val designType: String = ""
) : CenterPopupView(activity) {

    override fun onCreate() {
        addView(ProgressBar(activity))
    }
}
