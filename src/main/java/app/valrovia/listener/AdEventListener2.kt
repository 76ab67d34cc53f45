/*
 * Queue listener whose two callbacks, for an empty queue and a ready ad, each only fetch the
 * AdManager instance.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdEventListener2 : FenvaLinManager.QueueListener {
    override fun onQueueEmpty() {
    AdManager.getInstance()
    }

    override fun onAdReady(adEntity: AdEntity) {
    AdManager.getInstance()
    }
}
