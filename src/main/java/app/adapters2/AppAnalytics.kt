package app.adapters2

import app.ads.callback.AdCallbackReceiver
import app.ads.callback.AdStringCallback
import callback.PlaceholderCallbackReceiver

/**
 * Holds the receiver string callbacks are forwarded to. Until a real receiver is set it is a
 * placeholder, and the callbacks that arrive meanwhile are kept in saveParams.
 */
class AppAnalytics {
    @JvmField
    var callbackReceiver: AdCallbackReceiver = PlaceholderCallbackReceiver()

    @JvmField
    val saveParams = ArrayList<AdStringCallback?>()
}
