/*
 * Runs one of thirteen actions picked by taskId on the target and argument captured at
 * construction, following the same dispatch pattern as MixedTaskRunnable. Branch 2 handles the
 * first result URL delivered to a ReplaceActivity: it stops the timeout, reports elapsed seconds,
 * posts DispatchRunnable id 7 and saves a Design of type DESIGN_TYPE_REPLACE. Branch 11 removes a
 * callback from both collections of a registry, and the fallback branch replaces a
 * Camera2CameraControl completer exactly as MixedTaskRunnable does, completing it later through
 * TaskRunnable id 21.
 */
package app.dispatch

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraControl
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ads.base.CaptureCallbackHolder
import app.valrovia.listener.ResultDispatcher
import cameracontrol.CameraControlCore
import androidx.camera.camera2.interop.Camera2CameraControl
import capture.CaptureOutcome
import com.applovin.impl.h2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.s2_2
import com.applovin.impl.t7_2
import com.applovin.sdk.AppLovinAd
import com.inmobi.media.A8_2
import com.inmobi.media.Hb
import com.inmobi.media.Ib
import com.inmobi.media.U0_2
import com.inmobi.media.Ve
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.data.Design
import com.vk.valrovia.ui.ReplaceActivity
import fakegps.vt.lib.reporter.ReportManager
import futureutil.FutureUtils
import java.lang.ref.WeakReference
import org.json.JSONObject

class ReplaceTaskRunnable(
    val taskId: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (taskId) {
            // The non-null cast throws if argument is null.
            0 -> (target as androidx.camera.core.k_2.c_2).a(argument as SurfaceRequest)
            1 -> {
                val holder = target as CaptureCallbackHolder
                val outcome = argument as CaptureOutcome
                // getCallback()!! throws when no callback is set; TaskRunnable id 1 handles that
                // case by resetting instead.
                holder.getCallback()!!.onCaptured(outcome)
            }
            2 -> {
                val activity = target as ReplaceActivity
                val resultUrl = argument as String
                // resultHandled lets only the first delivered URL cancel the timer, report and
                // save; later deliveries do nothing.
                if (!activity.resultHandled) {
                    activity.timeoutTimer.cancel()
                    activity.resultHandled = true
                    ReportManager.getInstance()
                        .reportAllPlatform(
                            "ReplaceSuccessAPITime",
                            JSONObject().put("duration", (System.currentTimeMillis() - activity.startTime) / 1000)
                        )
                    // DispatchRunnable id 7 gets the same activity and URL on the main thread at
                    // least 100 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(7, activity, resultUrl), 100L)
                    // An earlier inputImageUrl is kept. After this, activity.inputImageUrl is non-null, so
                    // the inputImageUrl!! below cannot throw.
                    if (activity.inputImageUrl == null) {
                        activity.inputImageUrl = resultUrl
                    }
                    // Uses pendingPhotoPath first, then the path of imageUri; with neither, the
                    // stored inputImageUrl becomes the original path, so originalPath!! cannot
                    // throw.
                    var path: String? = null
                    val imagePath = activity.pendingPhotoPath
                    if (imagePath == null) {
                        val imageUri = activity.imageUri
                        if (imageUri != null) {
                            path = imageUri.path
                        }
                    } else {
                        path = imagePath
                    }
                    val originalPath = path ?: activity.inputImageUrl
                    val createdAt = System.currentTimeMillis()
                    val designType = DESIGN_TYPE_REPLACE
                    // When inputImageUrl was set earlier, the stored input URL and the delivered
                    // resultUrl are different values.
                    val design = Design(
                        createdAt, designType, "roomStyle", originalPath!!, activity.inputImageUrl!!, resultUrl,
                        "", System.currentTimeMillis()
                    )
                    // The row is inserted on the thread running this branch.
                    MyApp.instance!!.db.userDao().insertAll(design)
                }
            }
            // The target is passed uncast as Any?, so any object reaches A8_2.a.
            3 -> A8_2.a(target, argument as A8_2?)
            4 -> Ib.a(target as Function1<*, *>?, argument as Hb?)
            5 -> U0_2.a(target as Context?, argument as U0_2?)
            6 -> Ve.a(target as Ve?, argument as ByteArray?)
            7 -> h2_2.d(target as h2_2?, argument as AppLovinAd?)
            8 -> MaxAdViewImpl.l(target as MaxAdViewImpl?, argument as s2_2?)
            9 -> com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2?, argument as String?)
            10 -> t7_2.a(target as t7_2?, argument as WeakReference<*>?)
            11 -> {
                val item = target as CameraControlCore
                val method = argument as androidx.camera.core.impl.l_2
                val registry = item.callbackRegistry
                // Both collections are cleared for the same key, so no executor entry is left
                // behind for a removed callback.
                registry.callbacks.remove(method)
                registry.callbackExecutors.remove(method)
            }
            else -> {
                // Same as MixedTaskRunnable's fallback: the old completer is failed, the new one
                // stored, and when active TaskRunnable id 21 later completes it with null and
                // clears it.
                val self = target as Camera2CameraControl
                val completer = argument as CallbackToFutureAdapter.Completer<Void>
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
