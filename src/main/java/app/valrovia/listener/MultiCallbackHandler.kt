/*
 * One object implements five callback interfaces, and each method casts iface to the type its
 * interface needs before calling one private helper. The interface a caller registers this object
 * under decides the branch, so iface must match that use. stitch matters only to attachCompleter.
 * The purchase-query path writes VIP status both to FenvaLinManager and to the "VIP" preferences
 * file that the banner listeners read. The activity-result path applies a style chosen in
 * TextToImageActivity.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.fenvalin.manager.FenvaLinManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.common.util.concurrent.ListenableFuture
import com.vk.valrovia.ui.SplashActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vt.lib.fenvalin.admob.NativeAdLoader
import analytics.AnalyticsLogger
import java.util.concurrent.atomic.AtomicReference

/**
 * 多接口合一的回调入口，iface 为回调目标，stitch 区分 attachCompleter 的分支。
 */
class MultiCallbackHandler: PurchasesResponseListener, ActivityResultCallback<ActivityResult>, NativeAd.OnNativeAdLoadedListener, AsyncFunction<Void?, Any?>, CallbackToFutureAdapter.Resolver<Any?>{
    val iface: Any
    val stitch: Int
    constructor(target: Any, type: Int) {
        iface = target
        stitch = type
    }

    /**
     * future.get() blocks until the future passed as iface completes. Its value is then cast to
     * C.j_2, and the future from b() is returned as the chained result.
     */
    override fun apply(input: Void?): ListenableFuture<Any?> = assistantRun17(iface as ListenableFuture<*>, input)

    /**
     * A stitch of 4 stores a t.x_2 built from the completer into the AtomicReference, and any
     * other value takes the z.b_2 path. The returned string serves as the future's description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = when (stitch) {
        4 -> assistantRun18(iface as AtomicReference<Any?>, completer)
        else -> assistantRun22(iface as z.b_2, completer)
    }


    override fun onActivityResult(result: ActivityResult) = assistantRun19(iface as TextToImageActivity, result)

    override fun onNativeAdLoaded(p0: NativeAd) = assistantRun20(iface as NativeAdLoader, p0)

    override fun onQueryPurchasesResponse(p0: BillingResult, p1: List<Purchase>) = assistantRun21(iface as SplashActivity, p0,p1)


}

private fun assistantRun17(future: ListenableFuture<*>, input: Void?): ListenableFuture<Any?> =
    (future.get() as C.j_2).b() as ListenableFuture<Any?>

private fun assistantRun18(history: AtomicReference<Any?>, completer: CallbackToFutureAdapter.Completer<Any?>): String {
    history.set(t.x_2(completer))
    return "OnScreenFlashUiApplied"
}

private fun assistantRun22(options: z.b_2, completer: CallbackToFutureAdapter.Completer<Any?>): String {
    // Hands an A.H_2 holding options and the completer to the executor options.d and returns
    // without waiting for it.
    options.d.execute(A.H_2(16, options, completer))
    return "clearCaptureRequestOptions"
}

private fun assistantRun19(activity: TextToImageActivity, result: ActivityResult) {
    // Only RESULT_OK is handled, so a cancelled result leaves styleName, the prompt and the
    // buttons unchanged.
    if(result.resultCode== Activity.RESULT_OK){
        val data = result.data
        activity.styleName = data?.getStringExtra("result")
        // A missing "default" extra yields an empty prompt rather than null.
        activity.stylePrompt = data?.getStringExtra("default")?:""
        // When styleAdapter is null only the selection is skipped; updateButtonStyles and the
        // analytics event still run.
        activity.styleAdapter?.selectStyle(activity.styleName!! ,true)
        activity.updateButtonStyles()
        AnalyticsLogger.logEvent("NewRoomSavedRoomStyleCustomize")
    }
}

private fun assistantRun20(nativeAdLoader: NativeAdLoader, ad: NativeAd) {

    NativeAdLoader.handleNativeAdLoaded(nativeAdLoader, ad)
}

private fun assistantRun21(activity: SplashActivity, p0: BillingResult, p1: List<Any?>) {
    // Any response code other than OK leaves both the manager's VIP flag and the stored
    // preferences unchanged.
    if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
        // 存在已完成支付的购买记录即视为 VIP
        if (p1.any { (it as? Purchase)?.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            FenvaLinManager.getInstance().setVip(true)
            // commit() writes synchronously, so the stored flag is set before this callback
            // returns.
            activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", true)
                .putInt("type", 1)
                .commit()
        } else {
            // An OK response with an empty list, or with no entry in PURCHASED state, clears VIP.
            // For example, a single PENDING purchase stores vip false and type -1.
            FenvaLinManager.getInstance().setVip(false)
            activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", false)
                .putInt("type", -1)
                .commit()
        }
    }
}
