/*
 * Shared listener and context; set both before any callback reads them.
 */
package app.render.tasks

import android.content.Context
import app.callback.RoomCostListener

class ChatRequestState {
    lateinit var callback: RoomCostListener
    lateinit var context: Context
}
