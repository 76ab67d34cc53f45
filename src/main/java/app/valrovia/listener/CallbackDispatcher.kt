/*
 * One object implements many unrelated callback interfaces and forwards each callback to target,
 * cast to whatever type that callback expects. The type value is read only by onActivityResult (0
 * versus any other) and invoke (4 versus any other). An instance must be registered only for
 * callbacks whose cast matches its target, because a mismatch throws ClassCastException when the
 * callback fires. Beyond the two constructor values, no state is kept between calls.
 */
package app.valrovia.listener

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import analytics.AnalyticsLogger
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.ironsource.fc
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.vip.SubActivity
import com.vt.lib.fenvalin.admob.AppopenNativeAdLoader
import org.json.JSONException

/**
 * 通用回调对象，根据 type 决定把回调分派给哪个目标。
 */
class CallbackDispatcher(
    val target: Any?,
    val type: Int
) :
    androidx.activity.result.ActivityResultCallback<Any?>,
    com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener,
    Y3.a_2.a_3<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    com.ironsource.C_2,
    com.android.billingclient.api.PurchasesResponseListener,
    com.google.android.gms.tasks.Continuation<com.google.firebase.remoteconfig.internal.b_2?, Boolean>,
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>,
    androidx.camera.core.impl.utils.futures.AsyncFunction<Void?, Any?> {
    /**
     * Passes target and both arguments to the static fc.m and returns its result unchanged.
     */
    override fun a(
        first: com.ironsource.A_2,
        second: com.ironsource.G_2
    ): com.ironsource.z_2 {
        return fc.m(
            target as fc,
            first,
            second
        )
    }

    /**
     * Type 0 expects a CornerActivity target and an ActivityResult; any other type expects an
     * EditRoomActivity target and a nullable Uri result.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                run {
                    val activity = target as CornerActivity
                    val ar = result as androidx.activity.result.ActivityResult
                    // A result code other than RESULT_OK leaves the corner screen untouched.
                    if (ar.resultCode == Activity.RESULT_OK) {
                        val data = ar.data
                        activity.roomStyle = data?.getStringExtra("result")
                        // A missing "default" extra becomes an empty string, so the customize
                        // event below is logged only when a non-empty prompt came back.
                        activity.resultPrompt = data?.getStringExtra("default") ?: ""
                        if (activity.resultPrompt.isNotEmpty()) {
                            AnalyticsLogger.logEvent("CornerSavedRoomStyleCustomize")
                        }
                        // The non-null assertion requires the returned intent to carry a "result"
                        // extra; without it this line throws NullPointerException.
                        activity.roomStyleAdapter.selectRoomStyle(
                            activity.roomStyle!!,
                            true
                        )
                        activity.updateGenerateButtons()
                        // The corner workflow is requested only when a room type is already set;
                        // otherwise just the buttons refresh.
                        if (!activity.roomType.isNullOrEmpty())
                            activity.requestCornerWorkflow()
                    }
                }
                return
            }

            else -> {
                run {
                    val activity = target as EditRoomActivity
                    (result as Uri?)?.let {
                        activity.binding.x.visibility = android.view.View.VISIBLE
                        activity.binding.t.container.visibility = android.view.View.GONE
                        AnalyticsLogger.logEvent("ReplaceAddPhotoSuccessful")
                        val placeholderRequestOptions = com.bumptech.glide.request.RequestOptions()
                        // The photo is center-cropped first and then passed through
                        // CornerTransform before Glide loads it into binding.q.
                        placeholderRequestOptions.transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), imagetransform.CornerTransform())
                        com.bumptech.glide.Glide.with(activity).load(it)
                            .apply(placeholderRequestOptions)
                            .into(activity.binding.q)
                        // photoUri is stored before the two UI refresh calls below run.
                        activity.photoUri = it
                        activity.updateButtonState()
                        activity.showEditControls()
                    }
                }
                return
            }
        }

    }

    /**
     * When task.f is false the returned future is already completed with null; otherwise the
     * future is built from ActivityResultHandler with task.a.h and code 5.
     */
    override fun apply(input: Void?): ListenableFuture<Any?> {
        val task = target as t.s_2.h_2
        if (task.f) {
            val control = task.a.h
            return CallbackToFutureAdapter.getFuture(ActivityResultHandler(control, 5))
        }
        return com.google.common.util.concurrent.Futures.immediateFuture(null)
    }

    /**
     * Hands a wrapped completer to target; the returned string serves CallbackToFutureAdapter as
     * the future's debug tag.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        (target as androidx.camera.core.impl.C_2.a_2).b(t.v_2(completer))
        return "submitStillCapture"
    }

    /**
     * The ad is forwarded as received, null included.
     */
    override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd?) {
        AppopenNativeAdLoader.handleNativeAdLoaded(target as AppopenNativeAdLoader, nativeAd)
    }

    /**
     * Returns true whenever the fetch task succeeded, even if the container is null or publishing
     * fails; a failed task returns false without touching any state.
     */
    override fun then(task: com.google.android.gms.tasks.Task<com.google.firebase.remoteconfig.internal.b_2?>): Boolean {
        val remoteConfig = target as q6.e_2
        if (task.isSuccessful) {
            val cacheClient = remoteConfig.d
            // Field c of remoteConfig.d is replaced with an already-completed null task under that
            // object's lock before b.a() is called on it.
            synchronized(cacheClient) {
                cacheClient.c = Tasks.forResult(null)
            }
            cacheClient.b.a()
            val container = task.result
            if (container != null) {
                val experiments = container.d
                val abTesting = remoteConfig.b
                if (abTesting != null) {
                    // JSON and ABT errors are logged and swallowed, so rollout publishing below
                    // still runs.
                    try {
                        abTesting.b(q6.e_2.f(experiments))
                    } catch (error: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", error)
                    } catch (error: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", error)
                    }
                }
                val rollouts = remoteConfig.l
                try {
                    val rolloutsState = rollouts.b.a(container)
                    // Each subscriber gets the same state object through its own execute call on
                    // rollouts.c; a FirebaseRemoteConfigException in this block is only logged as
                    // a warning.
                    for (subscriber in rollouts.d) {
                        rollouts.c.execute { subscriber.onRolloutsStateChanged(rolloutsState) }
                    }
                } catch (error: FirebaseRemoteConfigException) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                        error
                    )
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            return true
        }
        return false
    }

    /**
     * Whatever cleanUp returns is passed back unchanged.
     */
    override fun execute(): Any? = (target as X3.d_2).cleanUp()

    /**
     * Type 4 reports playWhenReady and playback state read from target through
     * onPlayerStateChanged; any other type passes target as DeviceInfo to onDeviceInfoChanged.
     */
    override fun invoke(result: Any) {
        when (type) {
            4 -> {
                run {
                    // target is ExoPlayer's package-private PlaybackInfo, read through PlaybackInfoAccess.
                    val player = target!!
                    result as com.google.android.exoplayer2.Player.Listener
                    result.onPlayerStateChanged(
                        com.google.android.exoplayer2.PlaybackInfoAccess.playWhenReady(player),
                        com.google.android.exoplayer2.PlaybackInfoAccess.playbackState(player)
                    )
                }

            }

            else -> {
                run {
                    val radioCollection = target as com.google.android.exoplayer2.DeviceInfo
                    result as com.google.android.exoplayer2.Player.Listener
                    result.onDeviceInfoChanged(radioCollection)
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: com.android.billingclient.api.BillingResult,
        purchaseList: MutableList<com.android.billingclient.api.Purchase>
    ) {
        val subActivity = target as SubActivity
        // Only PURCHASED entries are verified. Pending ones, and every entry of a non-OK response,
        // are ignored; only a failed query says so.
        if (billingResult.responseCode == com.android.billingclient.api.BillingClient.BillingResponseCode.OK) {
            for (purchase in purchaseList) {
                if (purchase.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                    // verifyPurchase runs once per PURCHASED entry, so a list holding two
                    // purchased items triggers two verifications.
                    subActivity.verifyPurchase(purchase)
                }
            }
        } else {
            ToastUtils.showShort(
                subActivity.getString(com.vk.valrovia.R.string.restore_query_fail)
            )
        }
    }

    /**
     * Drops source and stores builder as target with type 9, which matches the cast in
     * attachCompleter and takes the non-zero, non-four branches elsewhere.
     */
    constructor(
        source: t.s_2.d_2?,
        builder: androidx.camera.core.impl.C_2.a_2?
    ) : this(builder as Any?, 9)
}
