/*
 * Runs one of several actions selected by kind, with three nullable values cast to the types that
 * kind expects. Kind 0 completes a new-room generation on FastGoNewRoomPreviewActivity and stores
 * the design in the app database. Kind 3 submits a DispatchRunnable to an executor, and kind 4
 * moves a LiveData from one observer to another. The other kinds pass their values to static
 * methods of other classes.
 */
package app.valrovia.listener

import android.content.Context
import app.valrovia.tasks.DispatchRunnable
import com.inmobi.media.H0_2
import com.inmobi.media.Ja
import com.inmobi.media.Pa
import com.inmobi.media.s6_2
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.Design
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity

class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val self = first as FastGoNewRoomPreviewActivity
                val imageUrl1 = second as String
                val imageUrl2 = third as String
                // UI任务，移除生成中布局，刷新效果图
                self.imageUrl1 = imageUrl1
                self.imageUrl2 = imageUrl2
                // Generation has ended, so the timer is cancelled and generationTask, if present,
                // is dismissed before showImages reads the new URLs.
                self.timer.cancel()
                self.generationTask?.dismiss()
                self.showImages()
                val timestamp = System.currentTimeMillis()
                // The design type is DESIGN_TYPE_NEW_ROOM joined to roomType with a dash, and
                // roomStyle must be set or !! throws. imageUrl1 fills all three image slots, and
                // imageUrl2 is not stored.
                val design = Design(
                    timestamp,
                    DESIGN_TYPE_NEW_ROOM + "-" + self.roomType,
                    self.roomStyle!!,
                    imageUrl1,
                    imageUrl1,
                    imageUrl1,
                    "",
                    System.currentTimeMillis()
                )
                // MyApp.instance must already be set, or !! throws before the insert.
                MyApp.instance!!.db.userDao().insertAll(design)
            }
            1 -> Pa.a(first as Function1<*, *>, second as Pa, third as Ja)
            2 -> s6_2.a(first as s6_2, second as H0_2, third as Context)
            3 -> {
                val executorService = first as L5.g_2
                val runnable = second as Runnable
                val completer = third as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>
                executorService.a.execute(DispatchRunnable(10, runnable, completer))
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val observable = first as androidx.camera.core.impl.X<Any?>
                @Suppress("UNCHECKED_CAST")
                val oldObserver = second as androidx.camera.core.impl.X.a_2<Any?>?
                @Suppress("UNCHECKED_CAST")
                val newObserver = third as androidx.camera.core.impl.X.a_2<Any?>
                val liveData = observable.a
                // The old observer is optional. When one is given it is removed first, so the two
                // observers are never attached together. observeForever ignores lifecycles, so
                // newObserver stays attached until it is removed explicitly.
                if (oldObserver != null) {
                    liveData.removeObserver(oldObserver)
                }
                liveData.observeForever(newObserver)
            }
            else -> com.applovin.impl.sdk.m_2.b(
                first as com.applovin.impl.sdk.m_2,
                second as com.applovin.impl.sdk.ad.b_2,
                third as Context
            )
        }
    }
}
