/*
 * Shows cancel and confirm in one horizontal row built in code. Each button asks the popup to
 * dismiss before calling the matching method of callback. A callback that opens another popup or
 * screen therefore starts after this one's dismissal has begun.
 */
package app.picker

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * A two-choice popup: confirm and cancel each close it and then tell callback which was chosen.
 */
class StoragePermissionDialog(
    val activity: Activity,
    val callback: ChoiceDialogCallback
) : CenterPopupView(activity) {

    /**
     * Both methods are abstract, so every caller must also decide what cancel does.
     */
    interface ChoiceDialogCallback {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreate() {
        val row = LinearLayout(activity)
        row.orientation = LinearLayout.HORIZONTAL
        val cancel = TextView(activity)
        cancel.setText(android.R.string.cancel)
        cancel.setOnClickListener {
            dismiss()
            callback.onCancel()
        }
        val confirm = TextView(activity)
        confirm.setText(android.R.string.ok)
        confirm.setOnClickListener {
            dismiss()
            callback.onConfirm()
        }
        // Cancel is added first, so it comes before confirm in the row.
        row.addView(cancel)
        row.addView(confirm)
        addView(row)
    }
}
