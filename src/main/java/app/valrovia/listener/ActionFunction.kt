/*
 * Runs one of two callbacks picked by kind. Kind 0 takes the argument as the chosen room type for
 * AddDesignActivity, refreshes its styles and buttons, then logs success. Any other kind takes it
 * as a descriptor builder and adds elements first, second and third from the triple serializer's
 * descriptors.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.AddDesignActivity
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.serializers.TripleSerializer

/** Single-argument callback shared by several owners; [kind] selects which action runs. */
class ActionFunction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A target or argument whose type does not match its kind throws ClassCastException when
        // invoked.
        return when (kind) {
            0 -> {
                val activity = target as AddDesignActivity
                val selectedRoom = p1 as String
                activity.roomType = selectedRoom; activity.updateStyles()
                activity.updateButtons();AnalyticsLogger.logEvent("RedecorateRoomTypeSuccessful")
            }

            else -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
            }
        }
    }
}
