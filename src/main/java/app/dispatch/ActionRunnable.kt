/*
 * Holds a deferred action as an integer tag plus two untyped operands and, when run, casts the
 * operands to the types that tag expects and performs the action. Tags 0 to 16 have their own
 * branches, and any other tag falls through to a store call. The larger branches finish work on
 * app screens: they record analytics and timing for a design request, put the result on the
 * activity, display it and save it as a Design row in the database. The remaining branches pass
 * their operands on to a single camera, SDK or crash-reporting call.
 */
package app.dispatch

import analytics.AnalyticsLogger as EventLogger
import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.impl.q0_2
import app.ui.binding.ValroViaDesignBinding
import capturesession.SessionCallbacks
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.inmobi.media.F5_2
import com.inmobi.media.n2_2
import com.inmobi.media.z2_2
import com.ironsource.Da
import com.ironsource.M9
import com.ironsource.cb
import com.ironsource.mb
import com.ironsource.ob
import com.ironsource.w9_2
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.store.core.api.Store
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.Design
import com.vk.valrovia.data.calculator.RoomCostEstimateResponse
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.CalculatorResultActivity
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import guard.ReflectionGuard
import fakegps.vt.lib.reporter.ReportManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import imagetransform.CornerTransform
import org.json.JSONObject
import app.valrovia.listener.EventRunnable

/**
 * Runs one of several deferred actions; [tag] selects the action,
 * [target] and [argument] are its two operands.
 */
class ActionRunnable(
    val tag: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Nothing checks that the operands match the tag when the object is built, so a wrong pairing
     * only shows up here, as a ClassCastException from the first cast in the branch.
     */
    override fun run() {
        // The tag is compared only by value, so any tag outside 0–16, including a negative one,
        // reaches the else branch.
        when (tag) {
            0 -> {
                // The reader is passed back to its own availability listener, so the listener runs
                // on whatever thread executes this runnable.
                val state = target as androidx.camera.core.impl.ImageReaderProxy
                (argument as androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener).onImageAvailable(state)
            }
            // Passes the activity and the string on, with null and 14 for the remaining two
            // parameters.
            1 -> AddDesignActivity.onImageReady(target as AddDesignActivity, argument as String, null, 14)
            2 -> {
                // Both operands are cast to non-null types, so a null activity or response throws
                // before any state changes.
                val activity = target as CalculatorResultActivity
                val response = argument as RoomCostEstimateResponse
                // The loader is dismissed first, and both fields are assigned before updateResults
                // runs, so the refresh reads the new estimate and its expenses.
                activity.resultAdLoader?.dismiss()
                activity.roomCostEstimate = response
                activity.expensesByCategory = response.expenses
                activity.updateResults()
            }

            // Handles a failed style request: the message goes to the UI thread, then one failure
            // event and one timing report are sent.
            3 -> {
                val activity = target as FastGoRedecoratePreviewActivity
                val message = argument as String
                // Posted through runOnUiThread, so when this already runs on the UI thread it
                // executes immediately, before the analytics calls.
                activity.runOnUiThread(EventRunnable(0, activity, message))
                // Corner mode takes precedence over isDesignFlow. With corner mode off,
                // isDesignFlow true selects the Design names and false selects the Redecorate
                // names.
                if (activity.isCornerMode()) {
                    EventLogger.log("CornerDesignResultsPageStyleFailure")
                    // The duration is whole seconds, truncated by Long division: a start 2,999 ms
                    // ago reports 2, and one 999 ms ago reports 0.
                    ReportManager.getInstance().reportAllPlatform(
                        "CornerDesignResultsPageRegenerateFailureAPITime",
                        JSONObject().put(
                            "duration",
                            (System.currentTimeMillis() - activity.startTime) / 1000
                        )
                    )
                } else {
                    // isDesignFlow is read twice, once for the event and once for the report name,
                    // so both calls use the same flow only if it does not change in between.
                    if (activity.isDesignFlow) {
                        EventLogger.log("DesignResultsPageStyleFailure")
                    } else {
                        EventLogger.log("RedecorateDesignResultsPageStyleFailure")
                    }
                    ReportManager.getInstance().reportAllPlatform(
                        if (activity.isDesignFlow) "DesignResultsPageRegenerateFailureAPITime"
                        else "RedecorateDesignResultsPageRegenerateFailureAPITime",
                        JSONObject().put(
                            "duration",
                            (System.currentTimeMillis() - activity.startTime) / 1000
                        )
                    )
                }
            }
            // Handles a successful generation in the order timer, analytics, flags, display, UI
            // restore and then database row.
            4 -> {
                val activity = target as ValroViaDesignActivity
                val result = argument as String
                // The timer is cancelled before anything else, so later work in this branch cannot
                // race with it.
                activity.timer.cancel()
                // The corner source picks the corner event names, and styleChanged picks the Style
                // event over the Regenerate event on either path.
                if (activity.isCornerSource) {
                    if (activity.styleChanged) {
                        EventLogger.log("CornerDesignResultsPageStyleSuccessful")
                    } else {
                        EventLogger.log("CornerDesignResultsPageRegenerateSuccessful")
                    }
                    ReportManager.getInstance().reportAllPlatform(
                        "CornerDesignResultsPageRegenerateSuccessAPITime",
                        JSONObject().put(
                            "duration",
                            (System.currentTimeMillis() - activity.startTime) / 1000
                        )
                    )
                } else {
                    if (activity.styleChanged) {
                        EventLogger.log("DesignResultsPageStyleSuccessful")
                    } else {
                        EventLogger.log("RedecorateDesignResultsPageRegenerateSuccessful")
                    }
                    // Every non-corner success reports its API time under the redecorate name,
                    // whether or not isDesignFlow or styleChanged is set.
                    ReportManager.getInstance().reportAllPlatform(
                        "RedecorateDesignResultsPageRegenerateSuccessAPITime",
                        JSONObject().put(
                            "duration",
                            (System.currentTimeMillis() - activity.startTime) / 1000
                        )
                    )
                }
                // Both flags are cleared after the analytics calls because those calls read
                // styleChanged to choose their event names.
                if (activity.isRegenerating) {
                    activity.isRegenerating = false
                }
                if (activity.styleChanged) {
                    activity.styleChanged = false
                }
                // The result is stored before the Glide request because the request loads
                // activity.result and not the local value.
                activity.result = result
                val options = RequestOptions()
                options.transform(CenterCrop(), CornerTransform())
                // CenterCrop is applied both directly and through the options, followed by
                // CornerTransform.
                val request = Glide.with(activity)
                    .load(activity.result).centerCrop().apply(options)
                // Orientation 1 fixes the width at 1024 and orientation 0 fixes the height at 720.
                // Any other value leaves both sides at Int.MIN_VALUE.
                val sizeMode = activity.orientation
                // Only the side matching the size mode is fixed; the other keeps its original size.
                request.override(
                    if (sizeMode == 1) 1024 else Int.MIN_VALUE,
                    if (sizeMode == 0) 720 else Int.MIN_VALUE
                ).into((activity.binding as ValroViaDesignBinding).resultImage)
                // The dialog and the generating flag are cleared only after the image request has
                // been queued. A visibility of 0 is View.VISIBLE, which shows the container and
                // toolbar again.
                activity.progressDialog?.dismiss()
                activity.isGenerating = false
                (activity.binding as ValroViaDesignBinding).container.visibility = 0
                (activity.binding as ValroViaDesignBinding).toolbar.visibility = 0
                // The source is the first non-null of the local photo path, the path of the photo
                // URI and the remote image URL.
                val originUrl = (activity.currentPhotoPath ?: activity.currentPhotoUri?.path) ?: activity.imageUrl
                // The current time is used as the row id, and currentTimeMillis is read a second
                // time for the last field, so the two values can differ slightly.
                val id = System.currentTimeMillis()
                // roomType, roomStyle, originUrl and imageUrl are asserted with !!, so if any is
                // null a NullPointerException is thrown and no row is inserted.
                val design = Design(
                    id,
                    activity.roomType!!,
                    activity.roomStyle!!,
                    originUrl!!,
                    activity.imageUrl!!,
                    result,
                    "",
                    System.currentTimeMillis()
                )
                MyApp.instance!!.db.userDao().insertAll(design)
            }
            // Tags 5 and 8 to 14 only cast both operands to the parameter types of one static
            // helper and call it. Nullable casts let a null operand through.
            5 -> {
                val listener = target as n2_2?
                z2_2.a(listener, argument as F5_2?)
            }
            // A null name is accepted by the cast and is passed on together with Boolean.FALSE.
            6 -> {
                val name = argument as String?
                (target as com.google.firebase.crashlytics.internal.common.b_2).c(
                    name,
                    java.lang.Boolean.FALSE
                )
            }

            // The operands are an application id and one event. The event is sent only when
            // neither guarded class is blocked.
            7 -> {
                val applicationId = target as String
                val appEvent = argument as AppEvent

                // This outer guard decides whether the remote send is attempted at all.
                if (!ReflectionGuard.isBlocked(com.facebook.appevents.ondeviceprocessing.a_2::class.java)) {
                    try {
                        // The single event is wrapped in a one-element list because the send takes
                        // a list.
                        val eventList = listOf(appEvent)
                        if (!ReflectionGuard.isBlocked(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.a.b(
                                    RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    eventList
                                )
                            } catch (th: Throwable) {
                                // A failure in the send is reported against RemoteServiceWrapper
                                // and does not reach the outer catch.
                                ReflectionGuard.handleFailure(RemoteServiceWrapper::class.java, th)
                            }
                        }
                    } catch (th: Throwable) {
                        // Only failures outside the inner try, such as one from the inner guard
                        // check, are reported against the outer class.
                        ReflectionGuard.handleFailure(
                            com.facebook.appevents.ondeviceprocessing.a_2::class.java,
                            th
                        )
                    }
                }
            }
            8 -> l2_2.I(target as AppLovinBidTokenCollectionListener?, argument as String?)

            9 -> MaxFullscreenAdImpl.f(target as MaxFullscreenAdImpl?, argument as String?)


            10 -> Da.o(target as LevelPlayAdInfo?, argument as Da?)

            11 -> cb.o(target as cb?, argument as LevelPlayAdError?)
            12 -> mb.k(target as mb?, argument as ob?)
            13 -> w9_2.c(target as w9_2?, argument as M9?)
            14 -> BiddingBaseManager.b(target as BiddingBaseManager?, argument as String?)
            // The target is required to be non-null, while the argument may be null.
            15 -> (target as q0_2.d_2).a(argument as q0_2?)
            // Forwards the session to the onClosed of the wrapped callback, so the wrapper's own
            // handling is bypassed.
            16 -> (target as SessionCallbacks.ExecutorStateCallback).callback.onClosed(argument as CameraCaptureSession)
            else -> Store.a(target as Int?, argument as String?)
        }
    }
}
