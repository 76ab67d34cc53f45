package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import com.vt.lib.fenvalin.entity.AdEntity
import app.lifecycle.AdManager

/**
 * Both callbacks ignore their input, and nativeAdEntity may be null.
 */
class EmptyAdListener3 : FenvaLinManager.QueueListener {
    // Queue events need no handling here beyond the ad manager lookup.
    override fun onQueueEmpty() {
        AdManager.getInstance()
    }

    override fun onAdReady(nativeAdEntity: AdEntity?) {
        AdManager.getInstance()
    }
}
