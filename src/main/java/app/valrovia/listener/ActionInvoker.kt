/*
 * Serves as a one-argument callback whose behaviour is fixed by kind when it is built: kind 0
 * shows a design image enlarged in the room editor, and every other kind copies a serializer's
 * annotations onto a descriptor builder. Target and argument are cast on each call, so a
 * mismatched pair throws ClassCastException.
 */
package app.valrovia.listener

import android.content.Context
import android.view.View
import analytics.AnalyticsLogger
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import app.functional.Function1
import app.serializers.SingletonSerializer
import app.ui.binding.EditRoomBinding
import com.vk.valrovia.ui.EditRoomActivity

/**
 * kind=0 放大查看设计图
 */
class ActionInvoker(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : app.functional.Function1<Any, Unit> {
    /**
     * kind 0 expects an EditRoomActivity target and a DesignItem argument (the row of ImageTextAdapter). Any other kind
     * expects a SingletonSerializer and a DescriptorBuilder.
     */
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val activity = target as EditRoomActivity
                val item = arg as DesignItem
                AnalyticsLogger.logEvent("ClickEnlargeToViewDesign")
                val dialogBinding = activity.binding as EditRoomBinding
                com.bumptech.glide.Glide.with(activity).load(item.imageUrl).into(dialogBinding.enlargedImage)
                val userPrefs = activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                dialogBinding.p.visibility = View.VISIBLE
                // The watermark is hidden only when the VIP preferences file stores vip as true; a
                // missing key reads as false, so the watermark shows.
                dialogBinding.previewWatermark.visibility = if (userPrefs.getBoolean("vip", false)) View.GONE else View.VISIBLE
            }
            else -> {
                val serializer = target as SingletonSerializer
                val builder = arg as DescriptorBuilder
                builder.annotations = serializer.annotations
            }
        }
    }
}
