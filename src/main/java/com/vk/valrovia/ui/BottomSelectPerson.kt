package com.vk.valrovia.ui

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that shows the given layout; the paint screen opens it from its erase button.
 * Tapping outside or pressing back closes it.
 */
class BottomSelectPerson(context: Context, layoutResId: Int) : BottomSheetDialog(context) {
    init {
        setContentView(layoutResId)
    }
}
