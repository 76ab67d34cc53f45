/*
 * Wraps either an empty list or an EditRoomActivity; postToUi needs the activity and posts
 * C.r_2(activity, 1) to its UI thread.
 */
package app.valrovia.listener

import com.vk.valrovia.ui.EditRoomActivity

class UiTaskRunner {
    val target: Any
    constructor() {
        target = ArrayList<Any>()
    }
    constructor(activity: EditRoomActivity) {
        target = activity
    }
    fun postToUi() {
        val activity = target as EditRoomActivity
        activity.runOnUiThread(C.r_2(activity, 1))
    }
}
