/*
 * Runs one deferred action picked by an integer kind and applies it to an untyped target, which
 * each branch casts to the type it needs. Kinds 0 to 17 each have their own branch, and any other
 * value falls to the last branch, which treats the target as a set of capture sessions. A target
 * of the wrong type throws ClassCastException when run. A null target throws unless the branch
 * casts to a nullable type, so the creator must pair each kind with a matching target.
 */
package app.ads.base

import analytics.AnalyticsLogger
import android.net.Network
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.core.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.internal.FetchedAppSettingsManager
import com.inmobi.media.U0_2
import com.inmobi.media.Ve
import com.inmobi.media.g3_2
import com.inmobi.media.t3_2
import com.inmobi.media.yc
import com.ironsource.Qf
import com.ironsource.V8_2
import com.ironsource.mb
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import androidx.activity.ReportFullyDrawnAccess
import com.vk.valrovia.R
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.CornerActivity
import com.vungle.ads.internal.load.BaseAdLoader
import app.valrovia.listener.MultiTaskRunnable
import app.ui.binding.FeedBaseBinding
import app.furniture.ChoiceListAdapter

/** Runnable that performs one of several deferred actions on [target], selected by [kind]. */
class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The safe call makes a null target do nothing here.
            0 -> (target as m_2?)?.f()
            1 -> {
                val cb = target as CaptureCallbackHolder
                if (cb.current() != null) {
                    cb.current()
                } else {
                    // initialize() is reached only when current() returns null.
                    cb.initialize()
                }
            }

            2 -> {
                // mapTo copies each pending message's content into a new ArrayList, so the adapter
                // does not see later changes to pendingMessages.
                val activity = target as AIExpertChatActivity
                (activity.binding as FeedBaseBinding).commentList.layoutManager = LinearLayoutManager(activity)
                (activity.binding as FeedBaseBinding).commentList.adapter =
                    ChoiceListAdapter(activity, activity.pendingMessages.mapTo(ArrayList()) { it.content }, 1, activity)
            }

            3 -> {
                val activity = target as CornerActivity
                // runOnUiThread runs the message at once when already on the UI thread and posts
                // it otherwise, so the failure event below may be logged before the message is
                // shown.
                activity.runOnUiThread(
                    MultiTaskRunnable(
                        0,
                        activity,
                        activity.getString(R.string.error_corner_service_unavailable)
                    )
                )
                AnalyticsLogger.logEvent("CornerTranslationFailed")
            }

            4 -> U0_2.e(target as U0_2?)
            5 -> Ve.a(target as Ve?)
            6 -> g3_2.a(target as g3_2?)
            // Unlike its neighbours, this branch casts the target to android.net.Network rather
            // than to the class whose method it calls.
            7 -> t3_2.b(target as Network?)
            8 -> yc.a(target as yc?)
            9 -> TestSuiteActivity.c(target as TestSuiteActivity?)
            10 -> {
                val frag = target as Any
                // The stored runnable is run once and then cleared, so running this branch again
                // finds null and does nothing. If the runnable throws, the clear is skipped and it
                // stays stored.
                val pending = ReportFullyDrawnAccess.getCurrentRunnable(frag)
                if (pending != null) {
                    pending.run()
                    ReportFullyDrawnAccess.setCurrentRunnable(frag, null)
                }
            }

            11 -> {
                target as FetchedAppSettingsManager.FetchedAppSettingsCallback
            }

            // This cast and the Toolbar cast below are non-null, so a null target throws
            // NullPointerException.
            12 -> (target as com.google.android.material.timepicker.c_2).h()

            13 -> Qf.b(target as V8_2?)
            14 -> mb.g(target as mb?)
            15 -> com.ironsource.z_2.e(target as com.ironsource.z_2?)
            16 -> BaseAdLoader.a(target as BaseAdLoader?)
            17 -> (target as Toolbar).invalidateMenu()
            else -> {
                // Generics are erased, so only the LinkedHashSet type is checked here. Each
                // element is cast as it is iterated, in insertion order.
                val set = target as LinkedHashSet<SynchronizedCaptureSession>
                for (child in set) {
                    // Each element is passed to onClosed on its own state callback.
                    child.getStateCallback().onClosed(child)
                }
            }
        }
    }
}
