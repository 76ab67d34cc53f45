/*
 * DispatchRunnable holds a target object and an integer kind. On run, it chooses an action by kind
 * and casts the target to the type that branch expects. Callers must pair kind and target
 * correctly, because a mismatch throws ClassCastException only when the runnable runs. For
 * example, NativeAdCallbackHolder posts kind 0 with its ad-type holder.
 */
package app.picker

import app.dispatch.TaskRunnable
import androidx.activity.ComponentActivity
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import com.applovin.impl.d0_2
import com.applovin.impl.y3_2
import com.inmobi.media.O1
import com.inmobi.media.d8_2
import com.inmobi.media.z1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.vk.valrovia.ad.AdRewardedType
import kotlin.jvm.internal.Ref
import app.ads.AppOpenAdsManager
import androidx.camera.camera2.internal.q_2 as CaptureSession
import guard.ReflectionGuard
import androidx.core.util.Preconditions
import analytics.AnalyticsLogger
import app.fenvalin.manager.FenvaLinManager
import action.ActionItem
import report.ReportTask

class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 expects a Ref.ObjectRef whose element is an AdRewardedType. It logs the
                // event and then requests the rewarded ad for that type.
                val ref = target as Ref.ObjectRef<*>
                AnalyticsLogger.logEvent("SelectionPopUpStartWatchingAds")
                FenvaLinManager.getInstance().showRewardedSpecificAd((ref.element as AdRewardedType).type)
            }
            1 -> (target as ActionItem.Callback).call()
            // Kinds 2, 3, 4, 6, 9, 10, 11 and 12 only pass the cast target to a static method of
            // the named class.
            2 -> O1.e(target as O1)
            3 -> d8_2.b(target as d8_2)
            4 -> z1_2.a(target as z1_2)
            // Each value is cast to ActionItem and closed. A null collection skips the loop.
            5 -> (target as DualSurfaceProcessorNode).d?.values?.forEach { (it as ActionItem).close() }
            6 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            7 -> {
                val task = target as ReportTask
                // Kind 7 skips the report while ReportTask is blocked. Any Throwable from report
                // goes to handleFailure instead of escaping run.
                if (!ReflectionGuard.isBlocked(ReportTask::class.java)) {
                    try {
                        task.report()
                    } catch (e: Throwable) {
                        ReflectionGuard.handleFailure(ReportTask::class.java, e)
                    }
                }
            }
            8 -> {
                val activity = target as ComponentActivity
                try {
                    // The dispatcher's fallback: Activity's own back handling, which finishes
                    // the screen (ComponentActivity.onBackPressed would come back here).
                    activity.finishAfterTransition()
                } catch (e: IllegalStateException) {
                    // The message is matched exactly, so only these two messages are swallowed.
                    // Any other exception, or a differently worded one, is rethrown.
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
            }
            9 -> d0_2.j(target as d0_2)
            10 -> com.applovin.impl.sdk.k_2.i(target as com.applovin.impl.sdk.k_2)
            11 -> y3_2.t(target as y3_2)
            12 -> UnityAdsImplementation.c(target as IUnityAdsInitializationListener)
            13 -> (target as AppOpenAdsManager).showAdIfAvailable(false)
            else -> {
                val session = target as CaptureSession
                session.debugLog("Session call super.close()")
                // This throws before any state changes if the session was never opened.
                Preconditions.checkNotNull(session.sessionCompat, "Need to call openCaptureSession before using this API.")
                val repository = session.b
                // The session is added to the repository while holding the monitor of
                // repository.b, so other code locking the same object sees the addition.
                synchronized(repository.b) {
                    repository.d.add(session)
                }
                session.sessionCompat.impl.captureSession.close()
                // The follow-up TaskRunnable of kind 20 is queued only after the close call
                // returns.
                session.executor.execute(TaskRunnable(session, 20))
            }
        }
    }
}
