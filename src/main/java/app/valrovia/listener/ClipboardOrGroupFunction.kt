/*
 * Acts as a one-argument function whose behaviour kind selects. Kind 0 copies a DesignItem's
 * description to the system clipboard from an EditRoomActivity, shows a short toast and returns
 * Unit. Any other kind reads one capture group from the Matcher held inside target.
 * ImageTextAdapter calls its clipboard listener with the row's item when the copy button is
 * tapped.
 */
package app.valrovia.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.vk.valrovia.ui.EditRoomActivity
import java.util.regex.Matcher

class ClipboardOrGroupFunction(val target: Any, val kind: Int) :
    Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val context: Context = target as EditRoomActivity
                // The argument must be a DesignItem; anything else fails the cast.
                val item = o as DesignItem
                val tagNone = EditRoomActivity.TAG_NONE
                val text = item.description
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager

                // "ValroVia" is the clip's label, not part of the copied text.
                val clip = ClipData.newPlainText(
                    "ValroVia",
                    text
                )
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    context,
                    "Copy to clipboard",
                    Toast.LENGTH_SHORT
                ).show()
                return Unit
            }

            else -> {
                // Returns the match group at the given index, or null when it took no part in the match.
                val groups = target as F8.i_2
                val index = o as Int
                val matcher = groups.a.a as Matcher
                // Matcher.start and end give -1 for a group that took no part, so such a group
                // yields a range whose first is -1 and the check below returns null.
                val range = matcher.start(index) until matcher.end(index)
                var group: MatchGroup? = null
                if (range.first >= 0) {
                    val value = matcher.group(index)
                    group = MatchGroup(
                        value,
                        range
                    )
                }
                return group
            }
        }
    }
}
