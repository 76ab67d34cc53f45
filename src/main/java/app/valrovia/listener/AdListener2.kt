/*
 * Both queue callbacks, for an empty queue and for a ready ad, only call AdManager.getInstance()
 * and ignore the returned instance; the ad entity is not read.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdListener2 : FenvaLinManager.QueueListener {
    override fun onQueueEmpty() {
        AdManager.getInstance()
    }

    override fun onAdReady(format: AdEntity?) {
        AdManager.getInstance()
    }
}
