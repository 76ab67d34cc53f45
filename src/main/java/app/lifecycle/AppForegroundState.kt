package app.lifecycle

class AppForegroundState {
    object AppForegroundStateHolder {
        val instance = AppForegroundState()
    }
    var paused: Boolean = false
}
