/*
 * A function object whose kind selects one of three unrelated jobs. Kind 0 stores the picked room
 * type on TextToImageActivity, reloads styles and button states, then logs success. Kind 1 fills a
 * class descriptor builder for a polymorphic serializer, and any other kind formats one descriptor
 * element as "name: serialName". Kinds 0 and 1 return Unit, and the last returns a String.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import com.vk.valrovia.ui.TextToImageActivity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class RoomCallbackFunction(
    val target: Any,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        return when (kind) {

            0 -> {
                val activity = target as TextToImageActivity
                val selectedRoomType = input as String

                // roomType is assigned before loadStyles and updateButtonStyles so that both see
                // the new selection.
                activity.roomType = selectedRoomType

                activity.loadStyles()
                activity.updateButtonStyles()

                AnalyticsLogger.logEvent("NewRoomTypeSuccessful")
                Unit
            }

            1 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = input as ClassSerialDescriptorBuilder

                // Adds two elements: a String "type" and a contextual "value" whose serial name
                // embeds the base class's simple name. A base class Room gives
                // "kotlinx.serialization.Polymorphic<Room>", and a class without a simple name
                // gives "Polymorphic<null>".
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // The public PolymorphicSerializer(baseClass) constructor carries no class
                // annotations.
                builder.annotations = emptyList()
                Unit
            }

            else -> {
                val descriptor = target as SerialDescriptor
                val index = input as Int
                // For example, index 0 of a descriptor whose first element is "type" of String
                // yields "type: kotlin.String".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }
}
