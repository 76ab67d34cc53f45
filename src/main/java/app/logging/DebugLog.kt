package app.logging

/**
 * Debug output of the app's generated helpers: a message is printed whole to standard output.
 */
object DebugLog {
    @JvmStatic
    fun print(message: String) {
        println(message)
    }
}
