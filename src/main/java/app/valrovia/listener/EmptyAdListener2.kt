package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class EmptyAdListener2 : FenvaLinManager.QueueListener {
    override fun onQueueEmpty() {
        // Both callbacks only fetch the AdManager instance and take no other action.
        AdManager.getInstance().javaClass
    }

    override fun onAdReady(entity: AdEntity?) {
        AdManager.getInstance().javaClass
    }
}
