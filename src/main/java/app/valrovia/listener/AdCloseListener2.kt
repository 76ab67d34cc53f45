/*
 * Queue listener that behaves like AdCloseListener: both callbacks only call
 * AdManager.getInstance() and ignore the event's data.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdCloseListener2 : FenvaLinManager.QueueListener {
    override fun onQueueEmpty() {
        // 只获取广告管理器实例
        AdManager.getInstance()
    }

    override fun onAdReady(adEntity: AdEntity) {
        AdManager.getInstance()
    }
}
