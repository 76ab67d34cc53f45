/*
 * Queue listener whose empty-queue and ad-ready callbacks each only call AdManager.getInstance();
 * the ad passed in is never read.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdEventListener3 : FenvaLinManager.QueueListener {

    override fun onQueueEmpty() {
        AdManager.getInstance()
    }

    override fun onAdReady(ad: AdEntity?) {
        AdManager.getInstance()
    }
}
