/*
 * Handles FenvaLinManager queue events; both an empty queue and a ready ad only fetch
 * AdManager.getInstance(), and the entity is never read.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdEventListener4 : FenvaLinManager.QueueListener {

    override fun onQueueEmpty() {
        AdManager.getInstance()
    }

    override fun onAdReady(adEntity: AdEntity) {
        AdManager.getInstance()
    }
}
