/*
 * A tap logs an analytics event, moves the owner's offset for key forward and rebinds the holder's
 * tags with the new offset through FurnitureAdapter.bindTags.
 */
package app.furniture

import android.view.View
import com.vk.valrovia.net.ai.Furniture
import analytics.AnalyticsLogger

class RedecorateClickListener(val modulus: Int,
    val owner: FurnitureAdapter,
    val key: String,
    val callback: FurnitureAdapter.FurnitureViewHolder,
    val furniture: Furniture
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.offsets.let {
            AnalyticsLogger.logEvent("RedecorateClickAIAssistantRefresh")
            // With a modulus of 0 only the event is logged, avoiding division by zero. key must
            // already be present in offsets, or the !! throws.
            if (modulus != 0) {
                // advance this key's offset by 5, wrapping around at modulus
                val value = (it[key]!! + 5) % modulus
                it[key] = value
                FurnitureAdapter.bindTags(callback, modulus, furniture, owner, value)
            }
        }
    }
}
