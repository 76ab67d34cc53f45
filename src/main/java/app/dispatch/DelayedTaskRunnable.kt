package app.dispatch

/**
 * A task posted with a delay; kind picks what it does. Kind 1 ends the home screen's
 * press-back-again window, so the next back press only warns again.
 */
class DelayedTaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /** The screen whose back-press window the task closes. */
    interface BackPressWindow {
        var backPressedOnce: Boolean
    }

    override fun run() {
        when (kind) {
            1 -> (target as BackPressWindow).backPressedOnce = false
        }
    }
}
