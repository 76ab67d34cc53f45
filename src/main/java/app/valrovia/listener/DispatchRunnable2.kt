/*
 * Runs one of several unrelated actions, chosen by kind, on three untyped values given at
 * construction. Each branch casts first, second and third to the types it needs, so a caller must
 * pair a kind with values of exactly those types, or run throws ClassCastException. Kinds 0 and 1
 * act on app screens, and kinds 2 to 5 hand the values to a method of Da, ec, c_2 or WebView. Any
 * other kind, including negative ones, takes the else branch.
 */
package app.valrovia.listener

import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.view.Surface
import android.webkit.ValueCallback
import com.ironsource.Da
import com.ironsource.ec
import com.ironsource.mediationsdk.AbstractAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.services.core.webview.WebView
import com.vk.valrovia.net.UploadClient
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.util.AppPreferences
import app.render.tasks.GenerationClient
import app.render.tasks.AspectUploadListener
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * 通用 Runnable：根据 kind 执行不同动作
 * kind:
 * 0 -> AddDesignActivity.showResult(first, second)
 * 1 -> ClearRoomActivity clean-up upload (timer, timeLeft)
 * 2 -> Da.e(adInfo, adError, listener)
 * 3 -> ec.Q(ad, nativeAdData, viewBinder)
 * 4 -> ironSource adapter callback (adapter, str, list)
 * 5 -> WebView.b(webView, script, callback)
 * else -> surface prepared callback (session, surface)
 */
class DispatchRunnable2(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 ->
                (first as AddDesignActivity).showResult(
                    second as String,
                    third as String
                )

            1 -> {
                val activity = first as ClearRoomActivity
                val timer = second as Timer
                val timeLeft = third as Ref.LongRef
                // timeLeft is a Ref.LongRef, so the listener and the code that posted this
                // runnable share one mutable long rather than separate copies.
                val localControl = ClearRoomActivity.ResultListener(activity, timer, timeLeft)
                val client: GenerationClient = GenerationClient(activity, localControl)
                val photoPath: String? = activity.photoPath
                val photoUri: Uri? = activity.photoUri
                // The stored CLEAN_UP_PROMPT wins when present. The literal default applies only
                // when the key is absent, and because that default is non-null the !! holds in
                // that case.
                val cleanupPrompt = AppPreferences.getInstance().prefs.getString(
                    "CLEAN_UP_PROMPT",
                    "recognise the room type and keep the necessary objects of this room style,  and then remove all the other objects in this room"
                )!!
                val apiFirst = AppPreferences.getInstance().isApiCoreFirst()
                // Upload and generation are chained: UploadClient gets the AspectUploadListener,
                // which carries the GenerationClient, the prompt and the isApiCoreFirst flag.
                val listener: AspectUploadListener =
                    AspectUploadListener(client, cleanupPrompt, apiFirst, true)
                // photoPath and photoUri are both nullable and passed as they are; uploadImage
                // decides which one it uses.
                UploadClient(activity, listener).uploadImage(photoPath, photoUri)
            }

            // Kinds 2 to 5 only cast and forward the three values in order, so the order in which
            // they were constructed must match the target method's parameters.
            2 -> Da.e(
                first as LevelPlayAdInfo,
                second as LevelPlayAdError,
                third as Da
            )

            3 -> ec.Q(
                first as ec, second as AdapterNativeAdData,
                third as AdapterNativeAdViewBinder
            )

            4 -> com.ironsource.mediationsdk.c_2.c(
                first as AbstractAdapter,
                second as String,
                third as List<*>
            )

            5 -> WebView.b(
                first as WebView,
                second as String,
                third as ValueCallback<String>
            )

            else -> {
                // The else branch expects a u.a_2.c_2 and calls onSurfacePrepared, with the
                // session and surface, on the object held in its a field.
                val callbackWrapper = first as u.a_2.c_2
                val cameraCaptureSession = second as CameraCaptureSession
                val surface = third as Surface
                callbackWrapper.a.onSurfacePrepared(cameraCaptureSession, surface)
            }
        }
    }
}
