package startup

import crash.ErrorReporter

/**
 * The first step of MyApp's start, before the reporters and the app instance exist: an uncaught
 * exception is recorded with the crash reporter before the previous handler ends the process.
 */
object AppInit {
    @JvmStatic
    fun start() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            ErrorReporter.recordException(error)
            previous?.uncaughtException(thread, error)
        }
    }
}
