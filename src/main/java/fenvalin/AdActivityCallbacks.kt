package fenvalin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.fenvalin.manager.FenvaLinManager
import listener.ActivityListener

/**
 * Registered by MyApp: keeps the ad manager's current activity. A resumed activity goes to the
 * listener; a destroyed one is no longer held.
 */
class AdActivityCallbacks(
    private val manager: FenvaLinManager,
    private val listener: ActivityListener
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        listener.onActivityResumed(manager, activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (manager.mainActivity === activity) {
            manager.mainActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
