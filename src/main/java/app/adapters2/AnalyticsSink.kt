package app.adapters2

import android.os.Bundle
import android.util.Log

/**
 * Receives the measurement events that the analytics listeners forward: code 2 a tracked event
 * name, code 3 a named event with its timestamp and parameters.
 */
open class AnalyticsSink {
    open fun dispatch(code: Int, bundle: Bundle) {
        Log.d("AnalyticsSink", "$code $bundle")
    }
}
