/*
 * Dispatches a deferred action on kind. Kind 0 re-applies the AddDesignActivity's saved room type
 * to its adapter, then clicks and scrolls to the item at position in the assistant recycler view;
 * kind 1 and all other kinds pass target and position straight to static ad-library calls.
 */
package app.valrovia.listener

import app.ui.binding.AbstractAiAssistantBinding
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.vk.valrovia.ui.AddDesignActivity

/** Runs one of several deferred actions on [target] with a [position], chosen by [kind]. */
class ActivityActionRunnable(
    val target: Any,
    val position: Int,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as AddDesignActivity
                try {
                    val selectedRoomType = activity.roomType
                    if (selectedRoomType != null) {
                        activity.roomTypeAdapter.selectRoomType(selectedRoomType)
                    }
                    val axisLabel = (activity.binding as AbstractAiAssistantBinding).assistantSection.recyclerView
                    val viewHolder = axisLabel.findViewHolderForAdapterPosition(position)
                    // The holder is null when that position is not laid out, and then no click
                    // happens.
                    viewHolder?.itemView?.performClick()
                    // Position 0 is clicked but never scrolled to.
                    if (position > 0) {
                        (activity.binding as AbstractAiAssistantBinding).assistantSection.recyclerView.smoothScrollToPosition(
                            position
                        )
                    }
                } catch (unused: Exception) {
                }
            }
            1 -> com.applovin.impl.adview.a_2.r(target as com.applovin.impl.adview.a_2, position)
            else -> MaxAdPlacer.a(target as MaxAdPlacer, position)
        }
    }
}
