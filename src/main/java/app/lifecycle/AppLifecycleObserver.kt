/*
 * Keeps the shared AppForegroundState's paused flag in step with lifecycle events. Pause and stop
 * set the flag, start and resume clear it, and other events leave it unchanged. Each handled event
 * is also logged at error level.
 */
package app.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = AppForegroundState.AppForegroundStateHolder.instance

        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                Log.e("lifecycle","on pause")
                state.paused = true
            }
            // Clearing the flag on start as well as on resume means the app counts as foreground
            // from start onward, before resume arrives.
            Lifecycle.Event.ON_START -> {
                Log.e("lifecycle","on start")
                state.paused = false
            }
            Lifecycle.Event.ON_RESUME -> {
                Log.e("lifecycle","on resume")
                state.paused = false
            }
            Lifecycle.Event.ON_STOP -> {
                Log.e("lifecycle","on stop")
                state.paused = true
            }
            else -> Unit
        }
    }
}
