/*
 * Runs one of sixteen unrelated actions chosen by taskId, casting the target and argument captured
 * at construction to the types that branch expects. A caller packs a receiver and one parameter
 * into the object and hands it to a handler or executor, so a wrong pairing of id and objects only
 * surfaces as a ClassCastException when run() executes. Branch 2 records a finished edit-room
 * result once, posts ResultRunnable and saves a Design row. The fallback branch swaps the pending
 * completer of a Camera2CameraControl and, when active, chains TaskRunnable id 21 to complete it.
 */
package app.dispatch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.camera.core.CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter
import session.TextureSession
import app.ads.base.CaptureCallbackHolder
import app.valrovia.listener.ResultDispatcher
import androidx.camera.camera2.interop.Camera2CameraControl as OptionsControl
import com.applovin.impl.c3_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.r1_2
import com.applovin.impl.s2_2
import com.applovin.impl.y7_2
import com.applovin.sdk.AppLovinSdk
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.F1_2
import com.inmobi.media.R0_2
import com.inmobi.media.U0_2
import com.inmobi.media.Ve
import com.inmobi.media.f9
import com.inmobi.media.yc
import com.ironsource.cb
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.DESIGN_TYPE_EDIT_ROOM
import com.vk.valrovia.data.Design
import com.vk.valrovia.ui.EditRoomActivity
import fakegps.vt.lib.reporter.ReportManager
import futures.CallableFuture
import futureutil.FutureUtils
import handlers.ResultRunnable
import com.google.android.exoplayer2.decoder.DecoderCounters as DecoderStats
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.Callable
import org.json.JSONObject

class MixedTaskRunnable(
    val taskId: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Ids 0 to 15 have their own branches; every other id reaches the else branch, which casts
     * target to OptionsControl.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val processor = target as androidx.camera.core.j_2
                val consumer = argument as androidx.camera.core.impl.U_2.a_2
                consumer.b(processor)
            }
            1 -> {
                val holder = target as CaptureCallbackHolder
                val error = argument as androidx.camera.core.i_2
                // resetState runs before the null checks, so the reset has already happened when
                // either requireNonNull throws NullPointerException.
                holder.resetState()
                Objects.requireNonNull<Any>(holder)
                Objects.requireNonNull(error)
            }
            2 -> {
                val activity = target as EditRoomActivity
                val resultUrl = argument as String
                // isReplacing lets only the first delivered URL cancel the timer, report and
                // save. Later deliveries do nothing.
                if (!activity.isReplacing) {
                    activity.timer.cancel()
                    activity.isReplacing = true
                    ReportManager.getInstance()
                        .reportAllPlatform(
                            "ReplaceSuccessAPITime",
                            JSONObject().put("duration", (System.currentTimeMillis() - activity.startTime) / 1000)
                        )
                    // The runnable is posted to the main thread 100 ms later; if this branch
                    // itself runs on the main thread, the save below completes first.
                    Handler(Looper.getMainLooper()).postDelayed(ResultRunnable(3, activity, resultUrl), 100L)
                    // An earlier resultUrl is kept; afterwards it is non-null, so the resultUrl!!
                    // below cannot throw.
                    if (activity.resultUrl == null) {
                        activity.resultUrl = resultUrl
                    }
                    // Source path preference: photoPath, then the path of photoUri, otherwise
                    // null.
                    var path: String? = null
                    val imagePath = activity.photoPath
                    if (imagePath == null) {
                        val imageUri = activity.photoUri
                        if (imageUri != null) {
                            path = imageUri.path
                        }
                    } else {
                        path = imagePath
                    }
                    // Because activity.resultUrl is non-null by now, originalPath is non-null and
                    // its !! cannot throw.
                    val originalPath = path ?: activity.resultUrl
                    val createdAt = System.currentTimeMillis()
                    val designType = DESIGN_TYPE_EDIT_ROOM
                    // The stored resultUrl and the delivered resultUrl differ when an earlier URL
                    // was kept; the two timestamps are read separately and can differ slightly.
                    val design = Design(
                        createdAt, designType, "roomStyle", originalPath!!, activity.resultUrl!!, resultUrl,
                        "", System.currentTimeMillis()
                    )
                    // The insert runs on whichever thread runs this branch; MyApp.instance!!
                    // throws if no instance is set.
                    MyApp.instance!!.db.userDao().insertAll(design)
                }
            }
            // Ids 3 to 6 cast to nullable types, so a null target or argument reaches the called
            // method unchanged.
            3 -> R0_2.a(target as U0_2?, argument as WeakReference<*>?)
            4 -> U0_2.c(target as U0_2?, argument as yc?)
            5 -> Ve.a(target as Ve?, argument as F1_2?)
            6 -> f9.B(target as f9?, argument as AdMetaInfo?)
            7 -> {
                val callable = target as Callable<*>
                val task = argument as CallableFuture.FutureHolder
                val future = task.`this$0`
                try {
                    // Any Exception from call() fails the future instead of escaping; an Error
                    // still propagates to the thread running this.
                    future.set(callable.call())
                } catch (throwable: Exception) {
                    future.setException(throwable)
                }
            }
            8 -> {
                val session = target as TextureSession
                val stats = argument as DecoderStats
                // The empty block only takes and releases the monitor of stats, so this thread
                // waits for any current holder and sees writes made under that lock before
                // notifying the listener.
                synchronized(stats) {}
                session.listener.onVideoDisabled(stats)
            }
            9 -> c3_2.b(target as c3_2?, argument as Context?)
            10 -> MaxAdViewImpl.c(target as MaxAdViewImpl?, argument as s2_2?)
            11 -> r1_2.m(target as com.applovin.impl.adview.g_2?, argument as Runnable?)
            12 -> com.applovin.impl.sdk.k_2.a(
                target as com.applovin.impl.sdk.k_2?,
                argument as AppLovinSdk.SdkInitializationListener?
            )
            13 -> y7_2.c(target as y7_2?, argument as WebView?)
            14 -> cb.q(target as cb?, argument as LevelPlayReward?)
            15 -> {
                val previewConnection = target as androidx.camera.camera2.internal.q_2
                val callback = argument as androidx.camera.camera2.internal.o_2
                // Fails with NullPointerException before p is called if f is null.
                Objects.requireNonNull(previewConnection.f)
                previewConnection.f.p(callback)
            }
            else -> {
                val self = target as OptionsControl
                val completer = argument as CallbackToFutureAdapter.Completer<Void>
                // The previous completer is failed with OperationCanceledException rather than
                // dropped, so its future never stays pending. pendingUpdate stays true while
                // inactive; when active, cancelling the returned future is detached from the
                // source future, and TaskRunnable id 21 runs on self.executor to complete the new
                // completer with null.
                self.pendingUpdate = true
                val cancellationException = CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.")
                val previous = self.completer
                if (previous != null) {
                    previous.setException(cancellationException)
                    self.completer = null
                }
                self.completer = completer
                if (self.active) {
                    val cameraControl = self.cameraControl
                    FutureUtils.detachCancellation(CallbackToFutureAdapter.getFuture(ResultDispatcher(cameraControl, 7)))
                        .addListener(TaskRunnable(self, 21), self.executor)
                    self.pendingUpdate = false
                }
            }
        }
    }
}
