/*
 * Dispatches deferred callbacks the same way as MultiActionRunnable: an opcode selects the branch,
 * and run() casts the untyped target and argument for it. The branches deliver a camera capture
 * error, report a generation network failure, bind camera capture use cases, report a corner
 * request failure, queue frame tasks and signal an output close. The rest forward to ad,
 * crash-reporting and SDK callbacks. The secondary constructor fixes the opcode at 4. Wrong types,
 * or a null cast to a non-null type, throw from run().
 */
package app.dispatch

import app.valrovia.listener.MultiTaskRunnable

import android.content.Context
import android.os.Trace
import android.util.Log
import android.view.Surface
import android.webkit.WebView

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.S_2
import androidx.camera.core.impl.f0_2
import androidx.camera.core.impl.g0_2
import androidx.camera.core.k_2
import androidx.camera.lifecycle.e_2

import capture.CaptureRequestHandle
import java.util.concurrent.Future
import crashreports.SettingsHandler
import effects.FrameProcessor
import effects.OutputSurface
import effects.ProcessorTask
import app.render.tasks.GenerationClient
import imagecapture.ImageCaptureBuilder
import tasks.CaptureErrorRunnable
import threads.Threads
import tracing.TraceLabels
import androidx.core.util.Consumer
import androidx.core.util.Preconditions

import com.applovin.impl.b8_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.t2_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.G1_2
import com.inmobi.media.Re
import com.inmobi.media.Ve
import com.inmobi.media.a4_2
import com.ironsource.Da
import com.ironsource.P9
import com.ironsource.cb
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.ne
import com.ironsource.o7_2
import com.ironsource.zf
import com.unity3d.ironsourceads.InitListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vk.valrovia.ui.CameraActivity
import com.vk.valrovia.ui.CornerActivity
import com.vungle.ads.internal.session.UnclosedAdDetector

import fakegps.vt.lib.reporter.ReportManager

import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

// Runs one of several deferred callbacks, selected by [opcode], on [target] and [argument].
class MultiCallbackRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    // Always reports a corner request failure; the last parameter is ignored.
    constructor(corner: CornerActivity, errMsg: String, flags: Int) : this(4, corner, errMsg)

    /**
     * Opcodes 0 to 18 are explicit. Any other value, including negatives, goes to
     * ShowOperationState.b in the else branch.
     */
    override fun run() {
        when (opcode) {
            0  -> (target as Consumer<Any?>).accept(androidx.camera.core.d_2(4, argument as Surface))
            1  -> {
                val aVar = target as CaptureRequestHandle
                val imgCaptureEx = argument as ImageCaptureException
                val callback = aVar.callback
                Threads.checkMainThread()
                // This uses the same checks as the success path: main thread only, aborted
                // callbacks skipped, and the capture future must already be done. The error is
                // then passed to the request's executor through CaptureErrorRunnable.
                if (!callback.aborted) {
                    Preconditions.checkState(callback.captureState.future.isDone, "onImageCaptured() must be called before onFinalResult()")
                    callback.markComplete()
                    Threads.checkMainThread()
                    val request = callback.request
                    request.appExecutor().execute(CaptureErrorRunnable(1, request, imgCaptureEx))
                }
            }
            // The failure is reported with index 1 and the fixed tag "network_Issue" alongside the
            // message.
            2  -> (target as GenerationClient).display.onIndexResult(1, argument as String, "network_Issue")
            3  -> {
                val activity       = target as Future<*>
                val cameraAct      = argument as CameraActivity
                // get() blocks until the provider future completes. It sits outside the try below,
                // so a failed or interrupted future throws out of run().
                val provider       = activity.get() as e_2

                val extOptions      = k_2.a_2()
                val configOptions  = g0_2(f0_2.K(extOptions.a))
                S_2.e(configOptions)
                val imageCapture    = k_2(configOptions)
                imageCapture.q = k_2.x
                imageCapture.D(cameraAct.previewView.getSurfaceProvider())
                val resolutionBuilder = ImageCaptureBuilder()
                resolutionBuilder.config.insertOption(O_2.H, 2)
                cameraAct.imageCapture = resolutionBuilder.build()

                try {
                    // endSection is in a finally block, so the trace section closes even when
                    // unbinding throws. All use cases are unbound before the new ones are bound to
                    // the activity's lifecycle with its camera selector.
                    Trace.beginSection(TraceLabels.truncate("CX:unbindAll"))
                    try {
                        Threads.checkMainThread()
                        e_2.b(provider, 0)
                        provider.c.j()
                    } finally {
                        Trace.endSection()
                    }
                    provider.c(cameraAct, cameraAct.cameraSelector, imageCapture, cameraAct.imageCapture)
                } catch (ex: Exception) {
                    // Binding errors are logged under the CameraX tag and not rethrown, so run()
                    // returns normally even if nothing ends up bound.
                    Log.e("CameraX", "Camera binding failed", ex)
                }
            }
            4  -> {
                val corner = target as CornerActivity
                val errMsg = argument as String
                // The UI reaction is posted to the UI thread. The duration report runs on the
                // current thread right away, in whole seconds by integer division.
                corner.runOnUiThread(MultiTaskRunnable(0, corner, errMsg))
                ReportManager.getInstance().reportAllPlatform(
                    "CornerFailureAPITime",
                    JSONObject().put("duration", (System.currentTimeMillis() - corner.startTime) / 1000)
                )
            }
            // This only adds the task to pendingTasks; nothing here runs it.
            5  -> (target as FrameProcessor).pendingTasks.add(argument as ProcessorTask)
            6  -> {
                // The consumer is read from the AtomicReference only when this runs, so whichever
                // consumer is set at that moment receives the close event for this output.
                val output = target as OutputSurface
                ((argument as AtomicReference<*>).get() as Consumer<Any?>).accept(OutputCloseEvent(output))
            }
            7  -> G1_2.b(target as G1_2, argument as AdMetaInfo)
            8  -> Re.a(target as Re, argument)
            9  -> Ve.a(target as Ve, argument as Map<*, *>)
            10 -> a4_2.a(target as Map<*, *>, argument as Context)
            11 -> (target as SettingsHandler).handle(argument as com.google.firebase.crashlytics.internal.settings.a_2)
            12 -> UnclosedAdDetector.a(target as UnclosedAdDetector, argument as String)
            13 -> b8_2.d(target as WebView, argument as String)
            14 -> MaxFullscreenAdImpl.b_2.f(target as MaxFullscreenAdImpl.b_2, argument as t2_2)
            15 -> Da.g(target as Da, argument as o7_2)
            16 -> P9.c(target as ne, argument as InitListener)
            17 -> cb.t(target as cb, argument as LevelPlayAdError)
            18 -> zf.c(target as TestSuiteActivity, argument as LevelPlayBannerAdView)
            else -> ShowOperationState.b(target as ShowOperationState, argument as String)
        }
    }
}
