package app.adapters2

import app.ads.callback.AdStringCallback
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver

/**
 * What crash reporting hands to analytics: the breadcrumb handlers queued before the analytics
 * connector is available, then the receiver and the event logger installed once it is. Code that
 * swaps them locks this holder.
 */
class AnalyticsHolder {
    @JvmField
    val pendingHandlers: MutableList<AdStringCallback> = ArrayList()

    @JvmField
    var breadcrumbHandler: BreadcrumbAnalyticsEventReceiver? = null

    @JvmField
    var eventLogger: BlockingAnalyticsEventLogger? = null
}
