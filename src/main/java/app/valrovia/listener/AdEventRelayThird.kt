/*
 * Queue listener that fetches the AdManager instance on an empty queue and on a cached ad,
 * ignoring the entity.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager.QueueListener
import app.lifecycle.AdManager
import com.vt.lib.fenvalin.entity.AdEntity

class AdEventRelayThird() : QueueListener {
    // 队列为空
    override fun onQueueEmpty(): Unit {
        // 只获取实例，不做其他处理
        AdManager.getInstance()
    }

    // 广告缓存成功
    override fun onAdReady(entity: AdEntity?): Unit {
        AdManager.getInstance()
    }
}
