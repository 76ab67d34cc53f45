/*
 * Answers both ad queue events the same way: each only fetches the AppManager singleton and keeps
 * nothing from it.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import com.vt.lib.fenvalin.entity.AdEntity
import app.lifecycle.AdManager as AppManager

class EmptyAdListener : FenvaLinManager.QueueListener {
    override fun onQueueEmpty() {
        AppManager.getInstance()
    }

    override fun onAdReady(entity: AdEntity?) {
        AppManager.getInstance()
    }
}
