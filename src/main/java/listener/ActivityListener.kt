package listener

import android.app.Activity
import app.fenvalin.manager.FenvaLinManager

/**
 * What AdActivityCallbacks does with a resumed activity, picked by kind. Kind 2 hands every screen
 * of the app, but not the ad screens of com.vt.lib.fenvalin, to the ad manager as the activity that
 * its ads show over.
 */
class ActivityListener(val kind: Int) {
    fun onActivityResumed(manager: FenvaLinManager, activity: Activity) {
        when (kind) {
            2 -> if (!activity.javaClass.name.startsWith("com.vt.lib.fenvalin.")) {
                manager.bindMainActivity(activity)
            }
        }
    }
}
