package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

/**
 * Both callbacks ignore their arguments, so an empty queue and a ready ad lead to the same call.
 */
class AdCallbackNoOp : FenvaLinManager.QueueListener {

    override fun onQueueEmpty() {
        // Only obtains the shared ad manager instance.
        AdManager.getInstance()
    }

    override fun onAdReady(adEntity: AdEntity?) {
        // Only obtains the shared ad manager instance.
        AdManager.getInstance()
    }
}
