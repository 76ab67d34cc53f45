/*
 * Runs deferred work from a type code plus two values, payload and kind, which run() casts to the
 * pair that type selects before calling one private helper. Types 0 to 15 are fixed, and any other
 * value goes to the t.j_2 branch. Type 0 rebuilds the corner page after a failed design: it
 * reports the error, sets the click handlers and loads a native ad. Type 1 starts video
 * preloading, and the rest forward to SDK or library entry points.
 */
package app.valrovia.listener

import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.sdk.AppLovinSdk
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.u6_2
import com.ironsource.Qf
import com.ironsource.cg
import com.ironsource.gd
import com.ironsource.mb
import com.ironsource.ne
import com.ironsource.vb
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.services.ads.UnityAdsImplementation
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import app.ui.binding.SearchListBinding
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ui.CameraPermissionClickListener
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.RoomVideoActivity
import listeners.EmptyClickListener

/**
 * 按 type 分发的 Runnable，payload 与 kind 为对应分支的两个参数。
 */
class MultiTaskRunnable : Runnable {
    /**
     * Stores obj as payload and extra as kind. Nothing ties either value to type, so a mismatch
     * throws ClassCastException inside run().
     */
    constructor(type: Int, obj: Any, extra: Any){
        this.type = type
        this.payload = obj
        kind = extra
    }

    /**
     * The argument order differs from the other constructor: the string goes to kind and obj to
     * payload. For type 5, kind is therefore the event name and payload the button text.
     */
    constructor(str: String, obj: Any, type: Int){
        this.type = type
        kind = str
        this.payload = obj
    }


    val payload: Any
    val type: Int
    val kind: Any
    override fun run() {
        when(type) {
            0 -> assistantRun(payload as CornerActivity, kind as String)
            1 -> assistantRun1(payload as RoomVideoActivity, kind as String)
            2 -> assistantRun2(payload as u6_2, kind as AdMetaInfo)
            3 -> assistantRun3(payload as InAppPurchaseUtils.BillingClientVersion, kind as Context)
            4 -> assistantRun4(payload as Runnable, kind as androidx.room.p_2)
            5 -> assistantRun5(kind as String, payload as String)
            6 -> assistantRun6(payload as com.applovin.impl.h2_2, kind as com.applovin.impl.sdk.ad.b_2)
            7 -> assistantRun7(payload as MaxFullscreenAdImpl, kind as String)
            8 -> assistantRun8(payload as com.applovin.impl.adview.g_2, kind as Runnable)
            9 -> assistantRun9(payload as com.applovin.impl.sdk.k_2, kind as AppLovinSdk.SdkInitializationListener)
            10 -> assistantRun10(payload as Qf, kind as String)
            11 -> assistantRun11(payload as cg, kind as gd)
            12 -> assistantRun12(payload as mb, kind as LevelPlayAdInfo)
            13 -> assistantRun13(payload as ne, kind as LevelPlayInitListener)
            14 -> assistantRun14(payload as IUnityAdsLoadListener, kind as String)
            15 -> assistantRun15(payload as com.vungle.ads.internal.ui.b_2, kind as WebView)
            else -> {assistantRun16(payload as t.j_2, kind as CallbackToFutureAdapter.Completer<Any?>)}
        }
    }
}

private fun assistantRun(activity: CornerActivity, error: String) {
    // The dismissal, toast and analytics event come before the lifecycle check, so they happen
    // even for a finishing activity. Only the view setup and the ad load are skipped then.
    activity.loadingDialog?.dismiss()

    Toast.makeText(activity, error, Toast.LENGTH_LONG).show()

    AnalyticsLogger.logEvent("CornerDesignFailure")

    if (activity.isFinishing || activity.isDestroyed) {
        return
    }

    // Casting to SearchListBinding throws ClassCastException if the activity's binding is of
    // another type.
    val binding: SearchListBinding = (activity.binding as SearchListBinding)

    // Switches the page from the search layout to the content layout before the listeners are
    // attached.
    binding.contentLayout.visibility = View.VISIBLE
    binding.searchLayout.visibility = View.GONE

    // 为各按钮设置点击事件
    binding.footerText.setOnClickListener(SwitchClickListener(activity, 3))

    binding.scrollView.setOnClickListener(ItemLinkClickListener(activity, 2))

    binding.clearButton.setOnClickListener(CornerClickListener(activity, 1))

    binding.iconLeft.setOnClickListener(CornerNavClickListener(activity, 1))

    binding.iconRight.setOnClickListener(CornerSuperHdClickListener(activity, 1))

    binding.iconTop.setOnClickListener(ClickHandler(activity, 2))

    binding.iconBottom.setOnClickListener(CameraPermissionClickListener(activity, 1))

    // Posting puts C.Q_2 on the view's message queue, so it runs later on the UI thread rather
    // than inside this call.
    binding.footerLayout.post(
        C.Q_2(activity, 1)
    )

    // Setting any click listener makes contentLayout clickable, so taps on it are consumed there
    // instead of reaching views behind it.
    binding.contentLayout.setOnClickListener(
        EmptyClickListener()
    )

    // 加载广告
    val container = binding.headerLayout
    val adPlaceId = AdPlaceType.design_fail.type // 广告位ID

    // The ad is rendered into headerLayout, and CornerLayoutListener2 receives the load outcome
    // for this activity.
    FenvaLinManager.getInstance().loadNativeAdWithCallback(
        adPlaceId,
        container,
        CornerLayoutListener2(activity)
    )
}

private fun assistantRun1(activity: RoomVideoActivity, data: String) {
    Log.d("TAG:Video", "resultImageUploadSuccess: $data")
    // The upload result string is logged, then passed unchanged to preloadVideo.
    activity.preloadVideo(data)
}

private fun assistantRun2(delegate: u6_2, adInfo: AdMetaInfo) {
    u6_2.A(delegate, adInfo)
}

private fun assistantRun3(version: InAppPurchaseUtils.BillingClientVersion, context: Context) {
    // Skipped entirely when i3.a_2.b is true for b_2, and any failure goes to i3.a_2.a. The
    // context supplies only its package name.
    if (i3.a_2.b(com.facebook.appevents.iap.b_2::class.java)) {
        return
    }

    try {
        com.facebook.appevents.iap.b_2.a.a(version, context.packageName)
    } catch (th: Throwable) {
        i3.a_2.a(com.facebook.appevents.iap.b_2::class.java, th)
    }
}

private fun assistantRun4(command: Runnable, db: androidx.room.p_2) {
    // The finally block makes db.a() run after command even when command throws. That exception
    // still propagates afterwards.
    try {
        command.run()
    } finally {
        db.a()
    }
}

private fun assistantRun5(eventName: String, buttonText: String) {
    // Passes the event name and button text with an empty FloatArray.
    c3.f_2.a_2.c(eventName, buttonText, FloatArray(0))
}

private fun assistantRun6(ad: com.applovin.impl.h2_2, appLovinAd: com.applovin.impl.sdk.ad.b_2) {
    com.applovin.impl.h2_2.c(ad, appLovinAd)
}

private fun assistantRun7(ad: MaxFullscreenAdImpl, fullscreenAdPresenter: String) {
    MaxFullscreenAdImpl.c(ad, fullscreenAdPresenter)
}

private fun assistantRun8(owner: com.applovin.impl.adview.g_2, runnable: Runnable) {
    com.applovin.impl.r1_2.d(owner, runnable)
}

private fun assistantRun9(owner: com.applovin.impl.sdk.k_2, completionListener: AppLovinSdk.SdkInitializationListener) {
    com.applovin.impl.sdk.k_2.m(owner, completionListener)
}

private fun assistantRun10(agent: Qf, configurations: String) {
    Qf.g(agent, configurations)
}

private fun assistantRun11(adUnit: cg, listener: gd) {
    cg.d(adUnit, listener)
}

private fun assistantRun12(adapterWrapper: mb, adInfo: LevelPlayAdInfo) {
    mb.j(adapterWrapper, adInfo)
}

private fun assistantRun13(controller: ne, listener: LevelPlayInitListener) {
    vb.e(controller, listener)
}

private fun assistantRun14(listener: IUnityAdsLoadListener, adUnitId: String) {
    UnityAdsImplementation.a(listener, adUnitId)
}

private fun assistantRun15(listener: com.vungle.ads.internal.ui.b_2, webView: WebView) {
    com.vungle.ads.internal.ui.b_2.a(listener, webView)
}

private fun assistantRun16(cursor: t.j_2, completer: CallbackToFutureAdapter.Completer<Any?>) {
    // cursor.t() is read once up front. That value is captured in the t.e_2 whose future goes,
    // with the completer and E.a_2.a(), to F.l_2.e.
    val requestId = cursor.t()
    F.l_2.e(true, CallbackToFutureAdapter.getFuture(t.e_2(cursor, requestId)), completer, E.a_2.a())
}
