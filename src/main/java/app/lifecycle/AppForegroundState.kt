package app.lifecycle

class AppForegroundState {
    object AppForegroundStateHolder {
        val instance = AppForegroundState()
    }
    var paused: Boolean = false

    /** The app is on screen: AppLifecycleObserver has not seen it stop or pause since it started. */
    val isForeground: Boolean
        get() = !paused

    companion object {
        @JvmStatic
        fun isInForeground(): Boolean = AppForegroundStateHolder.instance.isForeground
    }
}
