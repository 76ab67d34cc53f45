/*
 * Implements the ad queue listener with two callbacks that only fetch the AdManager singleton and
 * read its class. An ad becoming ready or the queue emptying triggers nothing else here.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdCallbackAdapter : FenvaLinManager.QueueListener {
    override fun onAdReady(adEntity: AdEntity?) {
        AdManager.getInstance().javaClass
    }

    override fun onQueueEmpty() {
        AdManager.getInstance().javaClass
    }

}
