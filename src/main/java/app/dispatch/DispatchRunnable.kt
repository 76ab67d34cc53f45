/*
 * Holds a deferred action as an integer tag plus two untyped operands and, when run, casts the
 * operands to the types that tag expects and performs the action. Tags 0 to 19 have their own
 * branches, and any other tag finishes a camera future. Some branches complete app screens: they
 * start generation, record a paint result once and save it as a Design row, open the result screen
 * for a replace request, or close a loading dialog. Others deliver an event-bus event, hand a
 * bitmap to an image processor or clear a pending surface request. The rest forward their operands
 * to a single SDK call.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.WindowInsets
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import capture.CaptureCallback
import com.applovin.impl.v1
import events.SubscriberExceptionContext
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.G1_2
import com.inmobi.media.Rc
import com.inmobi.media.Sc
import com.inmobi.media.Ve
import com.inmobi.media.a4_2
import com.ironsource.cb
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.zf
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.data.Design
import com.vk.valrovia.ui.FastGoNewRoomPreviewActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vungle.ads.internal.platform.AndroidPlatform
import androidx.core.util.Consumer as ValueConsumer
import events.EventSubscriber
import fakegps.vt.lib.reporter.ReportManager
import app.render.tasks.GenerationClient
import com.vk.valrovia.util.AppPreferences
import org.json.JSONObject
import playback.PlayerErrorForwarder
import tasks.DelayedRunnable
import androidx.camera.core.impl.utils.Threads as ThreadChecks
import java.lang.reflect.InvocationTargetException

/**
 * Runs one of several deferred actions; [tag] selects the action,
 * [target] and [argument] are its two operands.
 */
class DispatchRunnable(
    val tag: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * A tag paired with the wrong operand types throws a ClassCastException here, when run, and
     * not when the object is built.
     */
    override fun run() {
        when (tag) {
            0 -> {
                val primary = target as androidx.camera.core.m_2
                // The secondary is optional, and f() runs on the primary before the secondary.
                val secondary = argument as androidx.camera.core.m_2?
                primary.f()
                secondary?.f()
            }
            // The Surface, possibly null, is wrapped together with the constant 3 before it is
            // given to the consumer.
            1 -> (target as ValueConsumer<Any>).accept(androidx.camera.core.d_2(3, argument as Surface?))

            2 -> {
                val callback = target as CaptureCallback
                val bitmap = argument as Bitmap
                val processor = callback.pipeline
                // CameraX throws if this is not the main thread, so this branch has to be posted
                // to the main looper.
                ThreadChecks.checkMainThread()
                // An aborted pipeline drops the bitmap, and the processing itself runs on the
                // processor's own executor.
                if (!processor.isAborted) {
                    val imageProcessor = processor.imageProcessor
                    imageProcessor.executor().execute(BitmapTask(imageProcessor, bitmap))
                }
            }

            3 -> {
                val subscriber = target as EventSubscriber
                val bus = subscriber.bus
                // Only InvocationTargetException is caught. It is unwrapped to its cause and
                // passed, with the bus, event, listener and method, to the bus handler. Other
                // exceptions propagate.
                try {
                    subscriber.deliver(argument)
                } catch (e: InvocationTargetException) {
                    bus.handleSubscriberException(
                        e.cause,
                        SubscriberExceptionContext(bus, argument, subscriber.listener, subscriber.method)
                    )
                }
            }
            // Polls using the string operand.
            4 -> (target as GenerationClient).poll(argument as String)

            5 -> {
                // Example: with no prompt, style "Modern" and type "Bedroom" build the prompt
                // "Modern-style(Bedroom)".
                val previewActivity = target as FastGoNewRoomPreviewActivity
                val generator = argument as GenerationClient
                val imageUrl = previewActivity.imageUrl
                // Generation starts only when both imageUrl and the style are set; otherwise the
                // call does nothing.
                if (imageUrl != null) {
                    val designStyle = previewActivity.roomStyle
                    if (designStyle != null) {
                        generator.submitImage(
                            imageUrl,
                            previewActivity.prompt ?: "$designStyle-style(${previewActivity.roomType})",
                            AppPreferences.getInstance().isApiCoreFirst()
                        )
                    }
                }
            }
            // A paint result is recorded at most once: a duplicate arriving after isCompleted is
            // set does nothing.
            6 -> {
                val result = argument as String
                val paintActivity = target as PaintActivity
                if (!paintActivity.isCompleted) {
                    paintActivity.timeoutTimer.cancel()
                    // The duration is whole seconds, truncated by Long division: 1,500 ms reports
                    // 1.
                    ReportManager.getInstance().reportAllPlatform(
                        "PaintSuccessAPITime",
                        org.json.JSONObject().put(
                            "duration",
                            (System.currentTimeMillis() - paintActivity.startTimeMillis) / 1000
                        )
                    )
                    // The flag is set before the delayed post, so a second result that arrives
                    // within the 100 ms delay is already ignored.
                    paintActivity.isCompleted = true
                    Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(0, paintActivity, result), 100L)
                    // The result fills the remote URL only when it is missing, so the URL given by
                    // the activity takes precedence.
                    if (paintActivity.remoteImageUrl == null) {
                        paintActivity.remoteImageUrl = result
                    }
                    // The chain ends at remoteImageUrl, which the step above just filled, so on
                    // this thread both !! assertions below hold.
                    val originUrl = (paintActivity.localImagePath ?: paintActivity.imageUri?.path)
                        ?: paintActivity.remoteImageUrl
                    val id = System.currentTimeMillis()
                    // Paint rows use a fixed type and the literal category "roomStyle".
                    val type = DESIGN_TYPE_PAINT
                    val category = "roomStyle"
                    val design = Design(
                        id,
                        type,
                        category,
                        originUrl!!,
                        paintActivity.remoteImageUrl!!,
                        result,
                        "",
                        System.currentTimeMillis()
                    )
                    MyApp.instance!!.db.userDao().insertAll(design)
                }
            }
            7 -> {
                val replaceActivity = target as ReplaceActivity
                val result = argument as String?
                Intent(replaceActivity, ResultActivity::class.java).apply {
                    putExtra("resultType", DESIGN_TYPE_REPLACE)
                    putExtra("currentPhotoPath", replaceActivity.pendingPhotoPath)
                    putExtra("currentPhotoUri", replaceActivity.imageUri)
                    putExtra("result", result)
                    putExtra("imageUrl", replaceActivity.inputImageUrl)
                    // The null is typed as String so that Kotlin can choose the putExtra(String,
                    // String) overload.
                    putExtra("maskUrl", null as String?)
                    putExtra("prompt", replaceActivity.prompt)
                    putExtra("imageWidth", replaceActivity.imageWidth)
                    putExtra("imageHeight", replaceActivity.imageHeight)
                }.also { replaceActivity.startActivity(it) }

                // The dialog is dismissed only after startActivity has been called.
                replaceActivity.replaceDialog?.dismiss()
            }
            8 -> {
                val textToImageActivity = target as TextToImageActivity
                val result = argument as String
                // The dialog is dismissed before the success handler runs.
                textToImageActivity.loadingDialog?.dismiss()
                TextToImageActivity.onGenerationSuccess(textToImageActivity, result)
            }

            // Tags 9 to 12 and 15 to 19 only cast both operands to one helper's parameter types
            // and call it. Nullable casts let a null operand through.
            9 -> G1_2.a(target as G1_2?, argument as AdMetaInfo?)

            10 -> {
                Rc.a(target as Rc?, argument as Sc?)
            }

            11 -> {
                Ve.a(target as Ve?, argument as AdMetaInfo?)
            }
            12 -> a4_2.b(target as WindowInsets?, argument as Context?)
            13 -> {
                val view = target as androidx.camera.view.e_2
                val request = argument as SurfaceRequest?
                val pending = view.h
                // The fields h and g are cleared only when h is this exact request, compared by
                // identity, so a newer pending request stays in place.
                if (pending != null && pending === request) {
                    view.h = null
                    view.g = null
                }
                val listener = view.l
                // The listener is cleared after it fires, so it completes at most once.
                if (listener != null) {
                    listener.onComplete()
                    view.l = null
                }
            }
            14 -> {
                val forwarder = target as PlayerErrorForwarder
                val error = argument as Exception?
                forwarder.playerCallback.`this$0`.q.t(error)
            }
            15 -> com.applovin.impl.sdk.r_2.a(target as com.applovin.impl.sdk.r_2?, argument as String?)
            16 -> v1.F(target as v1?, argument as String?)


            17 -> {
                // In this branch the target is the error and the argument is the instance.
                val error = target as LevelPlayAdError?
                cb.p(argument as cb?, error)
            }
            18 -> zf.d(target as TestSuiteActivity?, argument as LevelPlayBannerAdView?)
            19 -> AndroidPlatform.b(target as AndroidPlatform?, argument as ValueConsumer<*>?)
            else -> {
                // Any tag other than 0 to 19 ends up here, and the completer is always given a
                // Boolean.
                val camera2CameraImpl = target as Camera2CameraImpl
                val completer = argument as CallbackToFutureAdapter.Completer<Boolean>
                val pendingConfiguredOutputConfig = camera2CameraImpl.x
                // With no pending configuration the future completes with false, without the query
                // below being made.
                if (pendingConfiguredOutputConfig == null) {
                    completer.set(false)
                } else {
                    val pendingConfiguredOutputs = Camera2CameraImpl.x(pendingConfiguredOutputConfig)
                    completer.set(camera2CameraImpl.a.d(pendingConfiguredOutputs))
                }
            }
        }
    }
}
