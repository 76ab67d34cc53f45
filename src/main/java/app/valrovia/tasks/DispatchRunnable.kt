/*
 * Runs one of many small jobs chosen by caseId, so a single Runnable type can be posted to
 * threads, executors or views for unrelated callbacks. Each case casts payload and extra to the
 * types it needs, so a mismatch throws ClassCastException when run rather than when built. The
 * jobs include sending a text notification over HTTP, reporting a failed design generation,
 * building a failure page with an ad, loading images, binding camera surfaces to GL textures,
 * completing a future, and renaming a thread around a task. Several other cases only forward the
 * pair to SDK helpers.
 */
package app.valrovia.tasks

import analytics.AnalyticsLogger
import android.graphics.SurfaceTexture
import android.net.Uri
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.util.GLUtils
import app.ads.base.ActivityTask
import app.ads.base.CaptureCallbackHolder
import app.ui.binding.AbstractAiAssistantBinding
import camera.CameraAvailabilityTracker
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.N9
import com.inmobi.media.R0_2
import com.inmobi.media.T1
import com.inmobi.media.U0_2
import com.inmobi.media.Ve
import com.inmobi.media.a9_2
import com.inmobi.media.d9_2
import com.ironsource.Ae
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.re
import com.ironsource.y9_2
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import app.dispatch.UiTaskRunnable
import fakegps.vt.lib.reporter.ReportManager
import futures.CallableFuture.FutureHolder
import app.valrovia.listener.ActivityClickListener
import app.valrovia.listener.ActivityClickListener6
import app.valrovia.listener.AddDesignClickListener
import app.valrovia.listener.AddDesignClickListener2
import app.valrovia.listener.AddDesignFailBannerListener
import app.valrovia.listener.ClickDispatcher
import app.valrovia.listener.DesignClickListener2
import app.valrovia.listener.GlideImageListener2
import listeners.EmptyClickListener
import app.valrovia.listener.ViewClickListener
import app.fenvalin.manager.FenvaLinManager
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import app.camera.DualSurfaceFrameCallback as SurfaceRequestCallback
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor as TextureSurfaceHolder
import session.TextureSession
import java.io.IOException
import java.lang.ref.WeakReference

class DispatchRunnable : Runnable {
    /**
     * Selects the branch taken in run and is fixed at construction.
     */
    val caseId: Int
    /**
     * Meaning and type depend on caseId, and so does extra's; each branch documents its own pair.
     */
    val payload: Any?
    val extra: Any?

    constructor(caseId: Int, payload: Any?, extra: Any?) {
        this.caseId = caseId
        this.payload = payload
        this.extra = extra
    }

    /**
     * This overload swaps positions, so DispatchRunnable(4, activity, "url") stores "url" as
     * payload and activity as extra. Kotlin picks it over the Any? constructor whenever the third
     * argument is statically a String or String?.
     */
    constructor(caseId: Int, extra: Any?, payload: String?) : this(caseId, payload, extra)

    override fun run() {
        when (caseId) {
            0 -> {
                // payload is the message text and extra an optional order id. A non-String payload
                // throws ClassCastException here, outside the try block.
                val message = payload as String
                val orderId = extra as String?
                try {
                    // 2. Convert text to JSONObject
                    val textJson = JSONObject().apply {
                        put("text", message)
                    }

                    // 3. Convert the entire JSONObject to a JSON string
                    val finalJsonString = JSONObject().apply {
                        put("msg_type", "text")
                        put("content", textJson)
                    }.toString()

                    // 4. Create the RequestBody
                    val requestBody = finalJsonString.toRequestBody(FeiShuReporter.JSON_MEDIA_TYPE)

                    // 5. Build the POST request
                    val request = Request.Builder()
                        .url("https://open.feishu.cn/open-apis/bot/v2/hook/YOUR_WEBHOOK_TOKEN")
                        .post(requestBody)
                        .build()

                    // 6. Execute the request
                    FeiShuReporter.httpClient.newCall(request).execute().use { response ->
                        val responseBody = response.body?.string() ?: ""

                        // The call above blocks until the response arrives, so this case has to
                        // run off Android's main thread, where network calls are refused.
                        if (response.isSuccessful) {
                            Log.d("[Ghibli]: FeiShuNoticeUtil", "Notification sent successfully: $responseBody")
                            // Only a successful send with a non-empty order id marks that order; a
                            // rejected or failed send leaves it unmarked.
                            if (orderId != null && orderId.isNotEmpty()) {
                                FeiShuReporter.markOrderReported(orderId)
                            }
                        } else {
                            Log.e("[Ghibli]: FeiShuNoticeUtil", "Failed to send notification. Response: $responseBody")
                        }
                    }
                } catch (e: JSONException) {
                    // Only JSON and I/O errors are logged; any other exception leaves run.
                    Log.e("[Ghibli]: FeiShuNoticeUtil", "JSON error when preparing notification", e)
                } catch (e: IOException) {
                    Log.e("[Ghibli]: FeiShuNoticeUtil", "Network error when sending notification", e)
                }
            }

            1 -> {
                val holder = payload as CaptureCallbackHolder
                val exception = extra as ImageCaptureException
                holder.getOtherCallback()
                // When no callback is set, check throws IllegalStateException with this message
                // before onError is attempted.
                check(holder.getCallback() != null)
                { "One and only one callback is allowed." }
                holder.getCallback()!!.onError(exception)
            }

            2 -> {
                val activity = extra as AddDesignActivity
                val errorMessage = payload as String
                // The dialog is dismissed and the toast shown even for a closing activity. The
                // failure page below is skipped once the activity is destroyed or finishing.
                activity.progressDialog?.dismiss()
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                if (activity.isDestroyed || activity.isFinishing()) {
                    return
                }
                AnalyticsLogger.logEvent("EnterRedecorateFailurePage")
                val binding = activity.mViewBinding as AbstractAiAssistantBinding
                // The failure page replaces the bottom controls, and each icon gets its own
                // listener, built from the activity and an index.
                binding.rootLayout.setVisibility(View.VISIBLE)
                binding.bottomLayout.setVisibility(View.GONE)
                binding.subtitleText
                    .setOnClickListener(ActivityClickListener(activity, 0))
                binding.icon1
                    .setOnClickListener(ActivityClickListener6(activity, 1))
                binding.icon2.setOnClickListener(ViewClickListener(activity, 2))
                binding.icon3
                    .setOnClickListener(AddDesignClickListener(activity, 1))
                binding.icon4.setOnClickListener(ClickDispatcher(activity, 0))
                binding.icon5
                    .setOnClickListener(AddDesignClickListener2(activity, 1))
                binding.icon6
                    .setOnClickListener(DesignClickListener2(activity, 1))
                // View.post runs ActivityTask on the UI thread after the current message, and
                // holds it until scrollArea is attached.
                binding.scrollArea.post(ActivityTask(activity, 1))
                // Setting a listener also makes rootLayout clickable, so taps on its empty areas
                // stop there instead of reaching views behind it.
                binding.rootLayout
                    .setOnClickListener(EmptyClickListener())
                // The ad for the design_fail placement loads into middleLayout, and its outcome
                // reaches AddDesignFailBannerListener.
                FenvaLinManager.getInstance().loadNativeAdWithCallback(
                    AdPlaceType.design_fail.getType(),
                    binding.middleLayout,
                    AddDesignFailBannerListener(activity)
                )
            }

            3 -> {
                val activity = extra as EditRoomActivity
                val imageUrl = payload as String
                // Glide.with(activity) ties the load to the activity's lifecycle. submit fetches
                // with no target view, so the result is seen only through GlideImageListener2,
                // which also gets the url.
                com.bumptech.glide.Glide.with(activity).load(imageUrl)
                    .listener(GlideImageListener2(activity, imageUrl))
                    .submit()
            }

            4 -> {
                val activity = extra as ValroViaDesignActivity
                val imageUrl = payload as String
                val currentIndex = ValroViaDesignActivity.DEFAULT_INDEX
                // Corner-source screens use their own event and metric names; other screens choose
                // theirs by styleChanged.
                if (activity.isCornerSource) {
                    AnalyticsLogger.logEvent("CornerDesignResultsPageStyleFailure")
                    ReportManager.getInstance().reportAllPlatform(
                        "CornerDesignResultsPageRegenerateFailureAPITime",
                        JSONObject().apply {
                            // Duration is in whole seconds because Long division truncates: 10000
                            // ms since startTime gives 10, and 9999 ms gives 9.
                            put(
                                "duration",
                                (System.currentTimeMillis() - activity.startTime) / 1000
                            )
                        })
                } else {
                    if (activity.styleChanged) {
                        AnalyticsLogger.logEvent("DesignResultsPageStyleFailure")
                    } else {
                        AnalyticsLogger.logEvent("RedecorateDesignResultsPageStyleFailure")
                    }
                    // The metric name uses the same styleChanged test as the event above, so the
                    // two names always belong to the same flow.
                    ReportManager.getInstance()
                        .reportAllPlatform(
                            if (activity.styleChanged) "DesignResultsPageRegenerateFailureAPITime" else "RedecorateDesignResultsPageRegenerateFailureAPITime",
                            JSONObject().apply {
                                put(
                                    "duration",
                                    (System.currentTimeMillis() - activity.startTime) / 1000
                                )
                            })
                }
                // After reporting, the activity and url go to UiTaskRunnable case 3 on the UI
                // thread.
                activity.runOnUiThread(
                    UiTaskRunnable(
                        3,
                        activity,
                        imageUrl
                    )
                )
            }

            5 -> {
                // Cases 5 to 8, 12, 13, 15 and 16 only cast the pair and pass it to a static
                // helper of the named class. Every one passes payload first except case 13, which
                // passes extra first.
                val adConfig = payload as a9_2
                val adResponse = extra as d9_2
                N9.a(adConfig, adResponse)
            }

            6 -> {
                val config = payload as U0_2
                // The nullable cast lets extra be null here, and null is passed on unchanged.
                val listener = extra as WeakReference<*>?
                R0_2.b(config, listener)
            }

            7 -> {
                val metaHandler = payload as T1
                val metaInfo = extra as AdMetaInfo
                T1.x(metaHandler, metaInfo)
            }

            8 -> {
                val statusHandler = payload as Ve
                val requestStatus = extra as InMobiAdRequestStatus
                Ve.b(statusHandler, requestStatus)
            }

            9 -> {
                val holder = payload as TextureSurfaceHolder
                val request = extra as SurfaceRequest
                // The count rises before the checks below, so it also counts requests that then
                // fail them.
                holder.requestCount++
                val renderTexture = holder.renderer
                val isFront = request.isPrimary()
                val size: Size = request.b
                // Both checks throw unless the renderer is initialized and this code runs on its
                // GL thread, so this case must be posted to that thread.
                GLUtils.checkInitializedOrThrow(renderTexture.initialized, true)
                GLUtils.checkGlThreadOrThrow(renderTexture.glThread)
                // isPrimary picks the front texture name; any other request gets the back one.
                val textureName = if (isFront) renderTexture.frontTextureId else renderTexture.backTextureId
                val surfaceTexture = SurfaceTexture(textureName)
                // The buffer takes the requested resolution, so a 1920x1080 request yields
                // 1920x1080 frames.
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                // SurfaceRequestCallback receives the holder, texture and surface on
                // holder.executor once the requester is done with the surface.
                request.provideSurface(surface, holder.executor, SurfaceRequestCallback(holder, surfaceTexture, surface))
                // Only the back texture gets a frame listener, with holder delivered on
                // holder.handler. The front texture is stored without one.
                if (isFront) {
                    holder.frontTexture = surfaceTexture
                } else {
                    holder.backTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(holder, holder.handler)
                }
            }

            10 -> {
                val task = payload as Runnable
                // outer is the future completed below; a null outer throws NullPointerException at
                // either !!.
                val outer = (extra as FutureHolder).`this$0`
                try {
                    task.run()
                    // The future succeeds with null because the task returns nothing; an Exception
                    // from the task fails it instead.
                    outer!!.set(null) // success, no result
                } catch (e: Exception) {
                    outer!!.setException(e)
                }
            }

            11 -> {
                val vm = extra as TextureSession
                val imageUrl = payload as String
                // The payload string goes to the session listener's onVideoDecoderReleased.
                vm.listener.onVideoDecoderReleased(imageUrl)
            }

            12 -> {
                val callbacks = payload as s3_2
                val webView = extra as WebView
                s3_2.b(callbacks, webView)
            }

            13 -> {
                val imageView = payload as ImageView
                val server = extra as Uri
                ImageViewUtils.c(server, imageView)
            }

            14 -> {
                val supplier = payload as Supplier<*>
                val next = extra as Runnable
                // Guava's Callables.threadRenaming body (package-private there): next runs under the
                // supplied thread name, and the old name comes back after it, if the rename was allowed.
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                // A refused rename leaves next running under the unchanged name, with nothing to
                // restore. A non-String supplier value is not caught here, so it throws before
                // next runs.
                val restoreName = try { currentThread.name = supplier.get() as String; true } catch (e: SecurityException) { false }
                try {
                    next.run()
                } finally {
                    // Errors while restoring are swallowed, so they cannot replace an exception
                    // thrown by next.
                    if (restoreName) try { currentThread.name = oldName } catch (e: SecurityException) { }
                }
            }

            15 -> {
                val listener = payload as re
                val error = extra as IronSourceError
                Ae.j(listener, error)
            }

            16 -> {
                val error = payload as IronSourceError
                val holder = extra as y9_2
                y9_2.b(error, holder)
            }

            else -> {
                // Every caseId outside 0 to 16, such as 17 or -1, lands here and reports payload
                // to the listener as a camera id.
                val listener = extra as CameraAvailabilityTracker.CameraAvailabilityListenerHolder
                val cameraId = payload as String
                listener.callback.onCameraAvailable(cameraId)
            }
        }
    }
}
