/*
 * Runs one of eighteen unrelated actions, chosen by id when run is called, using the two values
 * passed at construction. target is the receiver and argument the input, and each branch casts
 * them to the types it expects. Ids 0 to 16 have their own branches. Any other id, negative ones
 * included, reports argument as an opened camera device to target's wrapped callback. A mismatched
 * target or argument only shows up as a ClassCastException inside run, on whatever thread executes
 * the Runnable.
 */
package app.ads.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.X
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.core.processing.DefaultSurfaceProcessor as AndroidViewFinder
import androidx.camera.camera2.internal.compat.CameraDeviceCompat
import guard.ReflectionGuard as CrashGuard
import com.android.billingclient.api.QueryProductDetailsResult
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.h2_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.mediation.MaxAd
import com.inmobi.media.Ve
import com.inmobi.media.xe
import com.ironsource.l6_2
import com.ironsource.q6_2
import com.unity3d.mediation.LevelPlayAdInfo
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.data.Design
import com.vk.valrovia.ui.CustomStyleActivity
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
import com.vk.valrovia.vip.SubActivity
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.model.AdPayload
import fakegps.vt.lib.reporter.ReportManager
import analytics.AnalyticsLogger
import app.camera.SurfaceFrameCallback
import app.camera.SurfaceRequestCallback
import app.events.TextFieldWatcher
import app.valrovia.listener.RoomVideoJob
import app.ui.binding.BaseScrollPanelBinding
import org.json.JSONObject

class TaskRunner(
    val id: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val unregisterListener = target as ListenerRegistry
                val listener = argument as Listener
                // Removes argument from the registry's listeners collection.
                unregisterListener.listeners.remove(listener)
            }

            1 -> {
                val activity = target as CustomStyleActivity
                val style = argument as String
                CustomStyleActivity.addStyleChip(activity, style)
            }

            2 -> {
                val it = target as FastGoNewRoomPreviewActivity
                val t = argument as String
                // The duration is the milliseconds since startTime divided by 1000, so it is
                // reported in seconds.
                ReportManager.getInstance().reportAllPlatform(
                    "NewRoomDesignResultsPageRegenerateFailureAPITime",
                    JSONObject().put(
                        "duration",
                        (System.currentTimeMillis() - it.startTime) / 1000
                    )
                )
                AnalyticsLogger.logEvent("NewRoomDesignResultsPageFailure")

                // generationTask may be null; then only the toast appears. The toast's message is
                // argument.
                it.generationTask?.dismiss()

                Toast.makeText(
                    it, t, Toast.LENGTH_LONG
                ).show()
            }

            3 -> {
                val it = target as RoomVideoJob
                val result = argument as String

                Log.d("TAG:body:video:result", "onResponse: $result")

                // Only the first delivered result is handled. Cancelling the timer and setting
                // cancelled makes every later delivery return here, as does a delivery after the
                // job was cancelled elsewhere.
                if (it.cancelled) return

                it.timer.cancel()
                it.cancelled = true

                AnalyticsLogger.logEvent("RoomVideoSuccessResultsPage")
                ReportManager.getInstance().reportAllPlatform(
                    "RoomVideoSuccessAPITime",
                    JSONObject().put(
                        "duration",
                        (System.currentTimeMillis() - it.startTime) / 1000
                    )
                )

                it.progressAd?.dismiss()

                // The current time fills the first and last Design fields, and result fills three
                // of the string slots. MyApp.instance must be set, or !! throws.
                MyApp.instance!!.db.userDao().insertAll(
                    Design(
                        System.currentTimeMillis(),
                        DESIGN_TYPE_ROOM_VIDEO,
                        "",
                        result,
                        result,
                        result,
                        "",
                        System.currentTimeMillis()
                    )
                )
            }

            4 -> {
                val result = target as AndroidViewFinder
                val request = argument as SurfaceRequest

                // frameCount goes up by one for each surface request handled here.
                result.frameCount++

                val encoder = result.holder

                // The texture is built from the holder's GL texture id, so both checks come first.
                // An uninitialized holder, or a call from a thread other than glThread, throws
                // before any surface exists.
                GLUtils.checkInitializedOrThrow(encoder.initialized, true)
                GLUtils.checkGlThreadOrThrow(encoder.glThread)
                val surfaceTexture = SurfaceTexture(encoder.textureId)
                // The buffer is sized to the requested resolution so the frames produced match
                // what the request asked for.
                surfaceTexture.setDefaultBufferSize(
                    request.resolution.getWidth(),
                    request.resolution.getHeight()
                )
                val surface = Surface(surfaceTexture)

                // Transformation updates and the surface result are both delivered on
                // result.executor, each to a callback that holds the processor and the request.
                // The result callback also holds the texture and the surface.
                request.setTransformationInfoListener(
                    result.executor,
                    SurfaceRequestCallback(result, request)
                )

                request.provideSurface(
                    surface,
                    result.executor,
                    SurfaceFrameCallback(
                        result,
                        request,
                        surfaceTexture,
                        surface
                    )
                )

                // New frames are delivered to the processor on its own handler.
                surfaceTexture.setOnFrameAvailableListener(
                    result, result.handler
                )
            }

            5 -> {
                val tracker = target as Ve
                val adm = argument as xe?
                Ve.a(tracker, adm)
            }

            6 -> {
                val view = target as View?
                val watcher = argument as TextFieldWatcher
                // Nothing runs while the guard blocks TextFieldWatcher. Otherwise only an EditText
                // is watched; null and other views are skipped. Any Throwable from watch goes to
                // the guard instead of propagating.
                if (!CrashGuard.isBlocked(TextFieldWatcher::class.java)) {
                    try {
                        if (view is EditText) {
                            watcher.watch(view)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleFailure(TextFieldWatcher::class.java, e)
                    }
                }
            }

            7 -> {
                val viewFinder = target as X<*>
                val attachmentState = argument as X.a_2<*>
                viewFinder.a.i(attachmentState)
            }

            8 -> {
                val activity: AppLovinFullscreenActivity =
                    target as AppLovinFullscreenActivity
                val h2 = argument as h2_2?
                AppLovinFullscreenActivity.a(activity, h2)
            }

            9 -> {
                val callback = target as MediationServiceImpl.b_2
                val maxAd = argument as MaxAd?
                MediationServiceImpl.b_2.a(callback, maxAd)
            }

            10 -> {
                val loader = target as com.applovin.impl.mediation.c_2
                val ad = argument as t2_2?
                com.applovin.impl.mediation.c_2.a(loader, ad)
            }

            11 -> {
                val imageView = target as ImageView?
                val bitmap = argument as Bitmap?
                ImageViewUtils.b(imageView, bitmap)
            }

            12 -> {
                val appContext = target as Context
                val appEventsLogger = argument as com.facebook.appevents.i_2

                val bundle = Bundle()

                var detectedKitsBitmask = 0
                val facebookSdkClasses = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val facebookSdkKitKeys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                val kitsBitmaskPrefKey = "kitsBitmask"
                // Bit i is set, and the key at index i is put as 1, only when
                // facebookSdkClasses[i] loads, so the two arrays must keep the same length and
                // order. Example: if only Core (index 0) and BillingClient (index 9) are present,
                // the mask is 1 + 512 = 513.
                for (i in 0 until facebookSdkClasses.size) {
                    val classname = facebookSdkClasses[i]
                    val key = facebookSdkKitKeys[i]
                    try {
                        Class.forName(classname)
                        bundle.putInt(key, 1)
                        detectedKitsBitmask = detectedKitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }

                val sharedPrefs = appContext.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                // The stored mask defaults to 0.
                val previousDetectedKitsBitmask =
                    sharedPrefs.getInt(kitsBitmaskPrefKey, 0)
                // The mask is written and the bundle is passed to g as "fb_sdk_initialize" only
                // when the set of found classes has changed. A first run that finds nothing stores
                // and sends nothing.
                if (previousDetectedKitsBitmask != detectedKitsBitmask) {
                    sharedPrefs.edit()
                        .putInt(kitsBitmaskPrefKey, detectedKitsBitmask)
                        .apply()
                    appEventsLogger.g(bundle, "fb_sdk_initialize")
                }
            }

            13 -> {
                val json = argument as Map<*, *>?
                l6_2.K(target as l6_2, json)
            }

            14 -> {
                val adListener = target as q6_2
                val adInfo = argument as LevelPlayAdInfo?
                q6_2.b(adListener, adInfo)
            }

            15 -> {
                val result = target as QueryProductDetailsResult
                val subActivity = argument as SubActivity

                for (productDetails in result.productDetailsList) {
                    subActivity.productDetailsMap[productDetails.productId] = productDetails

                    // The current product is stored before this check. If the activity is
                    // finishing or destroyed, that product stays stored, but later products are
                    // skipped and no views change for it.
                    if (subActivity.isFinishing || subActivity.isDestroyed) break

                    val binding = subActivity.binding as BaseScrollPanelBinding
                    when (productDetails.productId) {
                        "lifetime_originalprice_20260606" -> {
                            // In discountMode, the original-price product makes originalPriceText
                            // visible with its price; otherwise it fills priceText and hides
                            // originalPriceText. A missing one-time offer sets a null text.
                            if (subActivity.discountMode) {
                                binding.originalPriceText.run {
                                    visibility = View.VISIBLE
                                    text =
                                        productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                                }
                            } else {
                                binding.priceText.text =
                                    productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                                binding.originalPriceText.visibility = View.GONE
                            }
                        }

                        "lifetime_discountprice_20260606" -> {
                            // The discount product writes priceText only in discountMode.
                            if (subActivity.discountMode) {
                                binding.priceText.text =
                                    productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                            }
                        }
                    }
                    // The loading view is hidden once per product that gets past the check, so an
                    // empty list, or a break on the first product, leaves it visible.
                    binding.loadingView.visibility = View.GONE
                }
            }

            16 -> {
                val ad = target as com.vungle.ads.f_2
                val adPayload = argument as AdPayload?
                VungleInternal.a(ad, adPayload)
            }

            else -> {
                // Reached for every id outside 0 to 16. argument must be a non-null CameraDevice,
                // and it is passed to the wrapped callback's onOpened.
                val callbackWrapper = target as CameraDeviceCompat.StateCallbackExecutorWrapper
                val device = argument as CameraDevice
                callbackWrapper.callback.onOpened(device)
            }
        }
    }
}
