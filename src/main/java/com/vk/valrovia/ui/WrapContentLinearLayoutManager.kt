/*
 * A GridLayoutManager whose layout pass catches and discards any Exception from the standard
 * layout, so such errors do not propagate out of onLayoutChildren.
 */
package com.vk.valrovia.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager : GridLayoutManager {

    constructor(context: Context, spanCount: Int) : super(
        context,
        spanCount
    )

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // 忽略布局过程中抛出的异常
        }
    }
}
