/*
 * Turns a deferred action into a Runnable. The constructor stores an opcode plus an untyped target
 * and argument. run() switches on the opcode, casts both values to the types that branch expects,
 * and performs the action. Branches cover camera capture completion, building a paint prompt and
 * sending it for generation or upload, image preloading, a failed-result screen, event and future
 * plumbing, and calls into ad and analytics SDK classes. Nothing is shared between branches except
 * the passed values, so each opcode must come with matching target and argument types. A mismatch,
 * or a null cast to a non-null type, throws from run().
 */
package app.dispatch

import listeners.EmptyClickListener
import app.valrovia.listener.SwitchClickListener
import app.valrovia.listener.ResultLayoutListener
import app.valrovia.listener.ActivityClickListener5
import app.valrovia.listener.ClickHandler
import app.valrovia.listener.ItemLinkClickListener
import app.valrovia.listener.ClickHandler2
import app.valrovia.listener.ActivityNavigationListener
import app.valrovia.listener.ClickDispatcher
import app.valrovia.listener.ActivityClickListener4
import app.valrovia.listener.ViewClickListener
import app.valrovia.listener.ViewClickDispatcher
import app.valrovia.listener.ImageLoadListener

import futures.TaskFuture.FutureHolder

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import androidx.camera.camera2.internal.ProcessingCaptureSession
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.I_2

import app.lifecycle.AdManager
import analytics.AnalyticsLogger as EventLogger
import androidx.activity.result.ActivityResultCallback
import camera.SessionStateCallbacks
import capture.CaptureRequestHandle
import colornames.ColorNamer
import colors.HexColor
import colors.NamedColor
import guard.ReflectionGuard
import events.Event
import events.EventHandler
import app.render.tasks.GenerationClient
import app.render.tasks.AspectUploadListener
import imagecapture.SavedImageResults
import sinks.ValueSink
import sources.ValueSource
import threads.Threads
import androidx.core.util.Preconditions

import com.applovin.impl.b8_2
import com.applovin.impl.sdk.r_2
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.facebook.appevents.f_2
import com.inmobi.media.B6_2
import com.inmobi.media.Ob
import com.ironsource.Da
import com.ironsource.Uf
import com.ironsource.gd
import com.ironsource.le
import com.ironsource.ze.b
import com.unity3d.mediation.LevelPlayAdInfo
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.net.UploadClient
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.util.AppPreferences

import fakegps.vt.lib.reporter.ReportManager

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import app.ui.binding.ProfileScreenBaseBinding

// Runs one of several deferred actions, selected by [opcode], on [target] and [argument].
class MultiActionRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Opcodes 0 to 17 have their own branch. Any other value, including negatives, falls to the
     * else branch and is treated as a camera session configuration failure.
     */
    override fun run() {
        when (opcode) {
            0  -> (target as SurfaceRequest.d_2).a(argument as SurfaceRequest.c_2)
            1  -> {
                val aVar  = target as CaptureRequestHandle
                val bVar  = argument as SavedImageResults
                val callback = aVar.callback
                // This must run on the main thread. An aborted callback is skipped silently.
                // Otherwise the capture future must already be done or checkState throws
                // IllegalStateException, so a final result cannot be delivered before the image
                // step.
                Threads.checkMainThread()
                if (!callback.aborted) {
                    Preconditions.checkState(callback.captureState.future.isDone, "onImageCaptured() must be called before onFinalResult()")
                    // The callback is marked complete before the result is handed on. The result
                    // runnable then runs on the request's own executor, not on this thread.
                    callback.markComplete()
                    val request = callback.request
                    request.appExecutor().execute(CaptureResultRunnable(1, request, bVar))
                }
            }
            2  -> {
                val paintAct     = target as PaintActivity
                val generatorRef = argument as Ref.ObjectRef<*>
                // A missing paint color is replaced with a default and written back to the
                // activity, so later reads see the same value.
                if (paintAct.paintColor == null) paintAct.paintColor = -16776961
                val color = paintAct.paintColor!!.toInt()
                // Only the low 24 bits are formatted, which drops alpha: a color of 0xFF336699
                // gives "#336699". ColorNamer's best match for that hex string supplies the color
                // name used in the prompt.
                val msg = String.format("#%06X", color and 0xFFFFFF)
                val colorName = (ColorNamer.match(HexColor(msg)).getBest() as NamedColor).name

                val assembledPrompt = "This is an interior room image. Please help me change the ${paintAct.selectAreaType} color to $colorName"
                // The prompt is stored on the activity as well as being sent, so the activity
                // keeps the exact text used for this request.
                paintAct.prompt = assembledPrompt

                // An existing image URL is sent straight to generation; otherwise the local image
                // is uploaded first and AspectUploadListener continues with the same prompt and VIP
                // flag.
                val capturedFile: String? = paintAct.remoteImageUrl
                if (capturedFile != null) {
                    (generatorRef.element as GenerationClient).submitImage(
                        capturedFile, assembledPrompt, AppPreferences.getInstance().isApiCoreFirst()
                    )
                } else {
                    val generator = generatorRef.element as GenerationClient
                    UploadClient(
                        generator.context,
                        AspectUploadListener(generator, assembledPrompt, AppPreferences.getInstance().isApiCoreFirst(), false)
                    ).uploadImage(paintAct.localImagePath, paintAct.imageUri)
                }
            }
            3  -> {
                val target         = target as PaintActivity
                val argument       = argument as String
                // Glide preloads the URL without a target view. ImageLoadListener gets the outcome
                // together with the same URL and flag 0; opcode 5 passes 1 instead.
                com.bumptech.glide.Glide.with(target).load(argument).listener(ImageLoadListener(target, argument, 0)).preload()
            }
            4  -> {
                val resultAct = target as ResultActivity
                val errMsg    = argument as String
                // Failure timing and an event are recorded only for the paint, replace and
                // new-room result types. Any other type skips reporting but still gets the failure
                // UI below. Duration is in whole seconds by integer division, so 4,900 ms since
                // startTime reports 4.
                when (resultAct.resultType) {
                    DESIGN_TYPE_PAINT       -> {
                        ReportManager.getInstance().reportAllPlatform(
                            "PaintResultsPageRegenerateFailureAPITime",
                            JSONObject().put("duration", (System.currentTimeMillis() - resultAct.startTime) / 1000)
                        )
                        EventLogger.log("PaintResultsPageFailure")
                    }
                    DESIGN_TYPE_REPLACE     -> {
                        ReportManager.getInstance().reportAllPlatform(
                            "ReplaceResultsPageRegenerateFailureAPITime",
                            JSONObject().put("duration", (System.currentTimeMillis() - resultAct.startTime) / 1000)
                        )
                        EventLogger.log("ReplaceResultsPageFailure")
                    }
                    DESIGN_TYPE_NEW_ROOM    -> {
                        ReportManager.getInstance().reportAllPlatform(
                            "NewRoomDesignResultsPageRegenerateFailureAPITime",
                            JSONObject().put("duration", (System.currentTimeMillis() - resultAct.startTime) / 1000)
                        )
                        EventLogger.log("NewRoomDesignResultsPageFailure")
                    }
                }
                // The generator, if present, is dismissed before the toast and the failure layout
                // appear.
                resultAct.generator?.dismiss()
                Toast.makeText(resultAct, errMsg, Toast.LENGTH_LONG).show()
                (resultAct.binding as ProfileScreenBaseBinding).failLayout.visibility = View.VISIBLE
                (resultAct.binding as ProfileScreenBaseBinding).failActionButton.setOnClickListener(SwitchClickListener(resultAct, 10))
                (resultAct.binding as ProfileScreenBaseBinding).failLayout.setOnClickListener(EmptyClickListener())
                (resultAct.binding as ProfileScreenBaseBinding).optionButtonOne.setOnClickListener(ItemLinkClickListener(resultAct, 9))
                (resultAct.binding as ProfileScreenBaseBinding).optionButtonTwo.setOnClickListener(ClickDispatcher(resultAct, 4))
                (resultAct.binding as ProfileScreenBaseBinding).optionButtonThree.setOnClickListener(ActivityNavigationListener(resultAct, 4))
                (resultAct.binding as ProfileScreenBaseBinding).optionButtonFour.setOnClickListener(ClickHandler(resultAct, 7))
                (resultAct.binding as ProfileScreenBaseBinding).optionButtonFive.setOnClickListener(ActivityClickListener5(resultAct, 7))
                (resultAct.binding as ProfileScreenBaseBinding).optionButtonSix.setOnClickListener(ClickHandler2(resultAct, 8))
                // This second switch runs after the generic listeners above. For paint it replaces
                // the icon, label and listener of optionButtonTwo; for replace it does the same
                // for optionButtonTwo and optionButtonThree. Reversing the order would let the
                // generic listeners overwrite the per-type ones.
                when (resultAct.resultType) {
                    DESIGN_TYPE_PAINT -> {
                        (resultAct.binding as ProfileScreenBaseBinding).optionButtonTwo.setImageResource(0x7f100056)
                        (resultAct.binding as ProfileScreenBaseBinding).optionLabelTwo.text = resultAct.getString(0x7f1302ae)
                        (resultAct.binding as ProfileScreenBaseBinding).optionButtonTwo.setOnClickListener(ActivityClickListener4(resultAct, 10))
                    }
                    DESIGN_TYPE_REPLACE -> {
                        (resultAct.binding as ProfileScreenBaseBinding).optionButtonTwo.setImageResource(0x7f100056)
                        (resultAct.binding as ProfileScreenBaseBinding).optionLabelTwo.text = resultAct.getString(0x7f1302ae)
                        (resultAct.binding as ProfileScreenBaseBinding).optionButtonTwo.setOnClickListener(ViewClickDispatcher(resultAct, 8))
                        (resultAct.binding as ProfileScreenBaseBinding).optionButtonThree.setImageResource(0x7f100056)
                        (resultAct.binding as ProfileScreenBaseBinding).optionLabelThree.text = resultAct.getString(0x7f1302ca)
                        (resultAct.binding as ProfileScreenBaseBinding).optionButtonThree.setOnClickListener(ViewClickListener(resultAct, 8))
                    }
                }
                // A banner for the design_fail placement is loaded into the failure screen's ad
                // container, and ResultLayoutListener receives the outcome.
                AdManager.getInstance().loadBanner(AdPlaceType.design_fail.type, (resultAct.binding as ProfileScreenBaseBinding).adContainer, ResultLayoutListener(resultAct))

            }
            5  -> {
                val target         = target as TextToImageActivity
                val argument       = argument as String
                // Same preload as opcode 3, but for the text-to-image screen with listener flag 1.
                com.bumptech.glide.Glide.with(target).load(argument).listener(ImageLoadListener(target, argument, 1)).preload()
            }
            6  -> {
                // Only the entry's key is used, as the handler. The entry's value is ignored.
                val entryPair = target as MutableMap.MutableEntry<*, *>
                val a7Watcher = argument as Event
                val b7Watcher = entryPair.key as EventHandler
                b7Watcher.handle(a7Watcher)
            }
            7  -> B6_2.c(target as B6_2, argument as String)
            8  -> Ob.b(target as ActivityResultCallback<*>, argument as Ob)
            9  -> {
                val runnable   = target as Runnable
                // Exceptions from the wrapped runnable are stored on the holder's owner via
                // setException instead of escaping run(). Throwables that are not Exceptions still
                // propagate.
                val futureHolder = argument as FutureHolder
                try {
                    runnable.run()
                } catch (ex: Exception) {
                    futureHolder.owner.setException(ex)
                }
            }
            10 -> {
                // The value is read from the source only when this runs, not when the runnable is
                // built.
                val source = target as ValueSource
                (argument as ValueSink).accept(source.getValue())
            }
            11 -> b8_2.f(target as WebView, argument as String)
            12 -> r_2.d(target as r_2, argument as List<*>)
            13 -> {
                val facebookAppId = target as AccessTokenAppIdPair
                val appEvent      = argument as AppEvent
                // The whole branch is skipped when ReflectionGuard.isBlocked reports f_2's class.
                // Any Throwable raised inside is passed to ReflectionGuard.handleFailure instead
                // of propagating.
                if (!ReflectionGuard.isBlocked(f_2::class.java)) {
                    try {
                        val obj = f_2.c
                        // The event is added under a lock on the shared f_2.c object. If obj.d
                        // returns null for this app id, the event is dropped.
                        synchronized(obj) {
                            obj.d(facebookAppId)?.a(appEvent)
                        }
                        // If the flush behavior is not EXPLICIT_ONLY and f_2.c.c() exceeds f_2.b,
                        // a flush with reason EVENT_THRESHOLD runs immediately. Otherwise f_2.f is
                        // scheduled 15 seconds out, but only while f_2.e is null, so repeated
                        // events do not add further schedules.
                        if (com.facebook.appevents.i_2.a_2.c() != FlushBehavior.EXPLICIT_ONLY
                            && f_2.c.c() > f_2.b) {
                            f_2.d(FlushReason.EVENT_THRESHOLD)
                        } else if (f_2.e == null) {
                            f_2.e = f_2.d.schedule(f_2.f, 15L, TimeUnit.SECONDS)
                        }
                    } catch (th: Throwable) {
                        ReflectionGuard.handleFailure(f_2::class.java, th)
                    }
                }
            }
            14 -> Da.p(target as LevelPlayAdInfo, argument as Da)
            15 -> Uf.i(target as Uf, argument as Array<gd>)
            16 -> b.d(target as Context, argument as le)
            17 -> {
                val session      = target as ProcessingCaptureSession
                // The surface may be null. I_2.a always runs on the session's e, and b() is called
                // on the surface only when one was given.
                val surface      = argument as DeferrableSurface?
                I_2.a(session.e)
                surface?.b()
            }
            else -> {
                // Every opcode without its own branch lands here and calls onConfigureFailed for
                // the given session on the adapter's wrapped callback.
                val callbackC = target as SessionStateCallbacks.Adapter
                val session   = argument as CameraCaptureSession
                callbackC.callback.onConfigureFailed(session)
            }
        }
    }
}
