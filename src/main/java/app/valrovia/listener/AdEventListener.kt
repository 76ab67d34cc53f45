/*
 * Queue callbacks that, on an empty queue or a ready ad, only call AdManager.getInstance() and
 * ignore the entity.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdEventListener : FenvaLinManager.QueueListener {
    override fun onQueueEmpty() {
        AdManager.getInstance()
    }

    override fun onAdReady(entity: AdEntity) {
        AdManager.getInstance()
    }
}
