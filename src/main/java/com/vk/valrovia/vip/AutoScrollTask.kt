/*
 * Advances a SubActivity's horizontal scroll view on a handler loop that reposts itself, keeping
 * the offset in a shared IntRef so each run continues from the last one.
 */
package com.vk.valrovia.vip

import android.os.Handler
import kotlin.jvm.internal.Ref

// 每 16ms 横向滚动 3 像素，滚到尽头后回到起点
class AutoScrollTask(
    private val ref: Ref.IntRef,
    private val activity: SubActivity,
    private val handler: Handler
) : Runnable {

    override fun run() {
        try {
            ref.element += 3
            val targetX = ref.element

            activity.binding.scrollView.smoothScrollTo(targetX, 0)

            // Direction 1 means rightward, so the reset happens once the view reaches its right
            // edge.
            if (!activity.binding.scrollView.canScrollHorizontally(1)) {
                ref.element = 0
                activity.binding.scrollView.scrollTo(0, 0)
            }

            handler.postDelayed(this, 16)
        } catch (e: Exception) {
        }
    }
}
