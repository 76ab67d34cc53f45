/*
 * Implements FenvaLinManager's QueueListener. Neither callback reads the AdEntity, which may be
 * null, and nothing is returned or stored.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

/**
 * 广告队列回调。两个回调都只取得 AdManager 实例，不做其他操作。
 */
class InterstitialAdListener : FenvaLinManager.QueueListener {
    override fun onQueueEmpty() {
        AdManager.getInstance()
    }

    override fun onAdReady(ad: AdEntity?) {
        AdManager.getInstance()
    }

}
