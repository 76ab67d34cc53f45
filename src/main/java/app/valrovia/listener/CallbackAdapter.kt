package app.valrovia.listener

import analytics.AnalyticsLogger
import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Supplier
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import com.vk.valrovia.ui.CostCalculatorActivity

/** Adapts [target] to several callback interfaces; [kind] selects the behaviour where it differs. */
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?>, Continuation<Any?, Any?>, com.ironsource.O2_2, g1.g_2.b_2, Supplier<Any?>, AsyncFunction<Any?, Any?> {

    /**
     * kind is ignored here.
     */
    override fun a(p0: Boolean): com.ironsource.M2 {
        val callback = target as com.ironsource.w2_2
        return com.ironsource.w2_2.b(callback, p0)
    }

    // AppLovin's function interface (p.a_2) names its method apply too, with another return type than
    // CameraX's AsyncFunction.apply below, so one class cannot implement both: the AppLovin half is kept
    // here under its own name.
    fun apply_2(input: Any?): Any? {
        // Only kind 2 takes the function path. Every other kind uses the AppLovin ad path.
        return when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val settingsListener = target as Function1<Any?, Any?>
                // The cast throws if the function returns anything other than e_2.
                settingsListener.invoke(input) as androidx.camera.lifecycle.e_2
            }
            else -> {
                val ad = target as com.applovin.impl.sdk.ad.b_2
                com.applovin.impl.sdk.ad.b_2.z(ad, input as com.applovin.impl.v4_2)
            }
        }
    }

    override fun get(): Any? {
        val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
        val cameraCharacteristics = target as u.k_2
        return cameraCharacteristics.a(key)
    }

    override fun onActivityResult(result: Any?) {
        val activity = target as CostCalculatorActivity
        result as ActivityResult
        // Other results leave the selection unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = result.data
            activity.selectedStyle = resultIntent?.getStringExtra("result")
            // A missing "default" extra leaves pendingStyle as an empty string.
            activity.pendingStyle = resultIntent?.getStringExtra("default") ?: ""
            val styleAdapter = activity.styleAdapter
            // An OK result must carry a "result" extra, since the !! throws on null.
            styleAdapter.selectStyle(activity.selectedStyle!!, true)
            activity.updateGenerateButton()
            AnalyticsLogger.logEvent("CostCalculatorSavedRoomStyleCustomize")
        }
    }

    override fun onPostMessage(view: WebView, e: g1.e_2, uri: Uri, isMain: Boolean, replyProxy: g1.a_2) {
        val bridge = target as WebViewBridgeInterface
        bridge.onHandleInvocation(view, e, uri, isMain, replyProxy)
    }

    override fun then(task: Task<Any?>): Any? {
        val action = target as Runnable
        action.run()
        // The action runs regardless of the incoming task's outcome, and the returned Task is
        // always already complete with null.
        return Tasks.forResult(null)
    }

    override fun apply(input: Any?): ListenableFuture<Any?> {
        val task = target as t.s_2.g_2
        // input is only cast and otherwise unused.
        val unit = input as Void?
        return CallbackToFutureAdapter.getFuture<Any?>(C.n_2(task, 9))
    }
}
