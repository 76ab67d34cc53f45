package app.adapters2

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver

/**
 * Receives the measurement events that the analytics listeners forward: code 2 a tracked event
 * name, code 3 a named event with its timestamp and parameters.
 */
open class AnalyticsSink : AnalyticsConnector.AnalyticsConnectorListener {
    // Installed once the analytics connector is available: breadcrumbs and Crashlytics-origin
    // events go to these.
    @JvmField
    var breadcrumbHandler: BreadcrumbAnalyticsEventReceiver? = null

    @JvmField
    var eventLogger: BlockingAnalyticsEventLogger? = null

    override fun onMessageTriggered(id: Int, extras: Bundle) = dispatch(id, extras)

    open fun dispatch(code: Int, bundle: Bundle) {
        Log.d("AnalyticsSink", "$code $bundle")
    }
}
