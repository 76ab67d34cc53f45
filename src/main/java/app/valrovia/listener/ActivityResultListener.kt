/*
 * Handles results returned to AddDesignActivity from the screens it launches, and picks the
 * handling by the action code given at construction. Action 0 takes a picked room type. It stores
 * the "roomType" extra on the activity, lets the activity update and refresh, marks the type in
 * roomTypeAdapter and scrolls the assistant list to the returned position. Any other action merges
 * a comma-separated "items" extra into the activity's selectedItems list. It then rebuilds the
 * chip views in the type section, each wired to a RemoveItemListener. A result other than
 * RESULT_OK changes nothing in either case.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.app.Activity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.AbstractAiAssistantBinding
import com.vk.valrovia.R
import com.vk.valrovia.ui.AddDesignActivity

class ActivityResultListener(
    @JvmField val activity: AddDesignActivity,
    @JvmField val action: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    AnalyticsLogger.logEvent("RedecorateRoomTypeSuccessful")
                    activity.roomType = result.data?.getStringExtra("roomType")
                    activity.updateRoomType()
                    activity.refreshState()
                    // A missing extra leaves roomType null, and the adapter is then given an empty
                    // string instead.
                    activity.roomTypeAdapter.selectRoomType(activity.roomType ?: "")
                    val position = result.data?.getIntExtra("position", 0) ?: 0
                    // Position defaults to 0 when the extra or the intent is absent, and 0 also
                    // means no scroll. So only a returned position of 1 or more moves the list.
                    if (position > 0) {
                        (activity.binding as AbstractAiAssistantBinding).assistantSection.recyclerView.smoothScrollToPosition(
                            position
                        )
                    }
                }
            }

            else -> {
                val items = activity.selectedItems
                if (result.resultCode == Activity.RESULT_OK) {
                    val resultItems = result.data?.getStringExtra("items")
                    resultItems?.split(",")?.let { arr ->
                        for (item in arr) {
                            // Duplicates are checked against the list as it grows, so "a,b,a"
                            // added to an empty list yields just a and b.
                            if (!items.contains(item)) {
                                items.add(item)
                            }
                        }
                    }
                    // The chips are rebuilt from the whole list, so each item shows once.
                    (activity.binding as AbstractAiAssistantBinding).typeSection.flowLayout.removeAllViews()
                    for (item in items) {
                        // attachToRoot is false, so the chip gets layout params from flowLayout
                        // but is added only by the explicit addView below.
                        val styleItemView = LayoutInflater.from(activity).inflate(
                            R.layout.item_style, (activity.binding as AbstractAiAssistantBinding).typeSection.flowLayout, false
                        )
                        styleItemView.findViewById<TextView>(R.id.tv_name).background =
                            ResourcesCompat.getDrawable(activity.resources, R.drawable.bg_unselected, null)
                        styleItemView.findViewById<TextView>(R.id.tv_name)
                            .setTextColor(activity.getColor(R.color.text_dark))
                        styleItemView.findViewById<TextView>(R.id.tv_name).text = item
                        styleItemView.findViewById<ImageView>(R.id.iv_przevoii)
                            .setOnClickListener(
                                RemoveItemListener(
                                    activity,
                                    item,
                                    styleItemView
                                )
                            )
                        (activity.binding as AbstractAiAssistantBinding).typeSection.flowLayout.addView(
                            styleItemView
                        )
                    }
                }
            }
        }
    }
}
