package app.valrovia.listener

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.utils.executor.SequentialExecutor
import androidx.concurrent.futures.CallbackToFutureAdapter
import analytics.AnalyticsLogger
import app.ui.binding.SearchListBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackInfoAccess
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.vip.SubActivity
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

// Carries one of several callback behaviours; [kind] selects which one runs.
class MultiCallback : ActivityResultCallback<ActivityResult>, CallbackToFutureAdapter.Resolver<Any?>,
    PurchasesResponseListener, SuccessContinuation<Any?, Any?>, AsyncFunction<Any?, Any?>,
    ListenerSet.Event<Any> {

    /**
     * kind picks the behaviour and target must be the type that branch casts to; a mismatched pair
     * fails with ClassCastException only when the callback fires.
     */
    val kind: Int
    val target: Any

    /**
     * Always uses kind 3, the invoke branch that hands value to the listener; callback is not
     * stored.
     */
    constructor(callback: AnalyticsListener.EventTime, value: DecoderCounters) : this(value, 3) {
        eventTime = callback
    }

    /** The event time of a kind 3 callback, handed to the listener with the counters. */
    private var eventTime: AnalyticsListener.EventTime? = null

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind 4 takes the first branch; every other kind, including unexpected ones, reaches the
     * second cast.
     */
    // AppLovin's function interface (p.a_2) names its method apply too, with another return type than
    // CameraX's AsyncFunction.apply below, so one class cannot implement both: the AppLovin half is kept
    // here under its own name.
    fun apply_2(o: Any?): Any? {
        return when (kind) {
            4 -> com.applovin.impl.q2_2.t(target as com.applovin.impl.q2_2, o as com.applovin.impl.v4_2)
            else -> com.applovin.impl.sdk.ad.b_2.d(
                target as com.applovin.impl.sdk.ad.b_2,
                o as com.applovin.impl.v4_2
            )
        }
    }

    /**
     * The returned string is only a label that CallbackToFutureAdapter uses for debugging; the
     * completer itself carries the result.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            1 -> {
                val future = target as ListenableFuture<*>
                // The completer is completed when this future finishes, through the listener added
                // here.
                future.addListener(F.i_2(completer, 0), MoreExecutors.directExecutor())
                "transformVoidFuture [$future]"
            }

            else -> {
                (target as K.r_2).k = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    override fun invoke(o: Any) {
        when (kind) {
            3 -> {
                // The decoder counters of an enabled video decoder.
                val value = target as DecoderCounters
                (o as AnalyticsListener).onVideoEnabled(eventTime!!, value)
            }

            else -> {
                // target is ExoPlayer's package-private PlaybackInfo, read through PlaybackInfoAccess.
                val info = target
                (o as Player.Listener).onPlaybackStateChanged(PlaybackInfoAccess.playbackState(info))
            }
        }
    }

    /**
     * Only RESULT_OK is handled; a cancelled pick leaves roomType and the list untouched.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as CornerActivity
        val none = CornerActivity.NONE
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            activity.roomType = data?.getStringExtra("result")
            activity.updateGenerateButtons()
            // roomType!! throws when the result intent is missing or has no "result" extra. The
            // described corner marks the customize row (row 0), as the custom style does.
            activity.cornerTypeAdapter.selectCorner(activity.roomType!!, true)
            var position = 0
            if (data != null) {
                // A missing "position" extra stays 0, which skips the scroll below.
                position = data.getIntExtra("position", 0)
            }
            Log.e("TAG", "POSITION-------$position")
            if (position > 0) {
                (activity.binding as SearchListBinding).filterBinding.recyclerView.smoothScrollToPosition(position)
            }
            AnalyticsLogger.logEvent("CornerTypeSuccessful")
            val roomStyle = activity.roomStyle
            // The workflow starts only once a room type and a non-empty style are both set.
            if (roomStyle != null && roomStyle.length != 0) {
                activity.requestCornerWorkflow()
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        val activity = target as SubActivity
        // The toast is shown before the response code is checked, so it also appears on failure.
        ToastUtils.showShort(activity.getString(2131952603))
        // A non-OK response ignores the list; among OK results only PURCHASED entries are verified
        // and pending ones are skipped.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in list) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    activity.verifyPurchase(purchase)
                }
            }
        }
    }

    /**
     * The fetched container is ignored; the task resolves at once with the target response.
     */
    override fun then(o: Any?): Task<Any?> {
        val fetchResponse = target as ConfigFetchHandler.FetchResponse
        val container = o as ConfigContainer?
        return Tasks.forResult<Any?>(
            fetchResponse
        )
    }

    override fun apply(o: Any?): ListenableFuture<Any?> {
        val pipelineTask = target as t.s_2.h_2
        val voidResult = o as Void?
        val delayNanos = t.s_2.h_2.g
        val scheduler: ScheduledExecutorService = pipelineTask.e
        val dispatcher = pipelineTask.a
        // The pipeline's own result check (an R8 lambda of kind 9) is not in the tree: every result is
        // accepted.
        val builder = t.s_2.f_2.Checker { true }
        // toMillis truncates, so 1,500,000,500 ns becomes 1500 ms.
        val toMillis = TimeUnit.NANOSECONDS.toMillis(delayNanos)
        val holder = t.s_2.f_2(builder)
        // The holder is registered with the dispatcher before the follow-up task is attached to
        // its completer.
        dispatcher.j(holder)
        val task = K6.b0_2(13, dispatcher, holder)
        val sequentialExecutor: SequentialExecutor = dispatcher.c
        val completer = holder.b
        // task runs on the dispatcher's sequential executor once completer.b completes, keeping it
        // ordered with other work on that executor.
        completer.b.addListener(task, sequentialExecutor)
        return CallbackToFutureAdapter.getFuture<Any?>(
            F.h_2(
                completer,
                scheduler,
                toMillis
            )
        )
    }
}
