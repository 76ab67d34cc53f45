/*
 * Runs one of eleven tasks chosen by operation, casting both arguments to the types that task
 * needs, so a mismatched pair throws ClassCastException before any call. Operation 0 opens
 * ResultActivity for a paint result and then dismisses the generation task; operation 5 makes a
 * call with the billing client version and package name only when ReflectionGuard allows it, and
 * hands any failure back to the guard. The remaining operations pass the pair straight to ad SDK
 * or CameraX callbacks.
 */
package app.valrovia.listener

import android.content.Context
import android.content.Intent
import guard.ReflectionGuard
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.inmobi.media.Ja
import com.inmobi.media.Wa
import com.ironsource.ab
import com.ironsource.mb
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.vb
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ResultActivity
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import org.json.JSONObject

class RunnableDispatcher(
    @JvmField val operation: Int,
    @JvmField val firstArg: Any,
    @JvmField val secondArg: Any,
) : Runnable {
    override fun run() {
        when (operation) {
            0 -> {
                val activity = firstArg as PaintActivity
                val result = secondArg as String
                val intent = Intent(activity, ResultActivity::class.java)
                // The extra keys share names with ResultActivity fields read in this package, such
                // as resultType, currentPhotoPath, currentPhotoUri and imageUrl.
                intent.putExtra("resultType", DESIGN_TYPE_PAINT)
                intent.putExtra("currentPhotoPath", activity.localImagePath)
                intent.putExtra("currentPhotoUri", activity.imageUri)
                intent.putExtra("result", result)
                intent.putExtra("imageUrl", activity.remoteImageUrl)
                // The String? cast picks the String overload of putExtra, so maskUrl is stored as
                // an explicit null.
                intent.putExtra("maskUrl", null as String?)
                intent.putExtra("prompt", activity.designName)
                activity.startActivity(intent)
                // Dismissing comes after startActivity, and a null generationTask skips it.
                activity.generationTask?.dismiss()
            }
            // Operations 1 to 3 and 6 to 9 only forward the cast pair to a static method.
            1 -> {
                val callback = firstArg as com.inmobi.media.U0_2
                val unitInfo = secondArg as JSONObject
                com.inmobi.media.U0_2.a(callback, unitInfo)
            }
            2 -> {
                val network = firstArg as Wa
                val request = secondArg as Ja
                Wa.a(network, request)
            }
            3 -> {
                val nativeAd = firstArg as LevelPlayNativeAd
                val error = secondArg as IronSourceError
                LevelPlayNativeAd.e(nativeAd, error)
            }
            4 -> {
                // PreviewView's surface provider, re-posted to the main thread: it hands the request
                // to itself there.
                val callback = firstArg as Preview.SurfaceProvider
                val request = secondArg as SurfaceRequest
                callback.onSurfaceRequested(request)
            }
            5 -> {
                val clientVersion = firstArg as InAppPurchaseUtils.BillingClientVersion
                val context = secondArg as Context
                // Nothing runs when isBlocked returns true; otherwise any Throwable from the call,
                // errors included, goes to handleFailure instead of propagating.
                if (!ReflectionGuard.isBlocked(com.facebook.appevents.iap.b_2::class.java)) {
                    try {
                        // The call takes only the version and the context's package name, not the
                        // context itself.
                        com.facebook.appevents.iap.b_2.a.a(clientVersion, context.packageName)
                    } catch (e: Throwable) {
                        ReflectionGuard.handleFailure(com.facebook.appevents.iap.b_2::class.java, e)
                    }
                }
            }
            6 -> {
                val manager = firstArg as com.applovin.impl.h2_2
                val context = secondArg as Context
                com.applovin.impl.h2_2.a(manager, context)
            }
            7 -> {
                val view = firstArg as com.applovin.impl.adview.g_2
                val listener = secondArg as Runnable
                com.applovin.impl.r1_2.i(view, listener)
            }
            8 -> {
                val loader = firstArg as mb
                val info = secondArg as LevelPlayAdInfo
                mb.f(loader, info)
            }
            9 -> {
                val viewController = firstArg as com.ironsource.sdk.controller.v_2
                val url = secondArg as String
                com.ironsource.sdk.controller.v_2.b(viewController, url)
            }
            else -> {
                // Any operation outside 0 to 9 lands here, so firstArg must be a
                // LevelPlayInitListener.
                val listener = firstArg as LevelPlayInitListener
                val configuration = secondArg as ab
                vb.b(listener, configuration)
            }
        }
    }
}
