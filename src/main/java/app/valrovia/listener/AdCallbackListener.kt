/*
 * Queue listener whose two callbacks each only fetch the AdManager instance and drop it; onAdReady
 * never reads its entity.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdCallbackListener : FenvaLinManager.QueueListener {

    override fun onQueueEmpty() {
        AdManager.getInstance()
    }

    override fun onAdReady(entity: AdEntity) {
        AdManager.getInstance()
    }
}
