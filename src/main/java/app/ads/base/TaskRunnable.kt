/*
 * Runs one of many unrelated jobs picked by taskType, and each job casts target and argument to
 * the types its branch expects. Codes 0 through 16 have their own branches, and any other code,
 * negative ones included, falls through to the camera capture-queue callback. Several branches do
 * app work: posting postview bitmaps, reporting redecorate failures, submitting generation
 * requests and preloading result images. Many others only forward both values to a static method.
 * Apart from its three fields, the runnable holds no state of its own.
 */
package app.ads.base

import android.app.ApplicationExitInfo
import android.app.job.JobParameters
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.os.StrictMode
import android.util.Log
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.inmobi.media.F5_2
import com.inmobi.media.cc
import com.inmobi.media.e1_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.Da
import com.ironsource.Nd
import com.ironsource.cb
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.logger.IronSourceError
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat
import androidx.camera.core.imagecapture.ProcessingNode
import androidx.camera.core.impl.utils.executor.CameraXExecutors as AppExecutors
import androidx.core.util.Preconditions
import com.bumptech.glide.Glide
import com.google.firebase.components.OptionalProvider
import com.google.firebase.concurrent.CustomThreadFactory as PriorityThreadFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.ironsource.wb
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.util.AppPreferences
import analytics.AnalyticsLogger
import app.dispatch.DispatchRunnable
import androidx.camera.core.Logger as Logger2
import app.valrovia.listener.GlideImageListener
import app.render.tasks.GenerationClient
import fakegps.vt.lib.reporter.ReportManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

class TaskRunnable(taskType: Int, target: Any?, argument: Any?) : Runnable {
    @JvmField val taskType: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?

    override fun run() {
        when (taskType) {
            0 -> {
                // Postview path: the format check throws IllegalArgumentException before any
                // conversion when the configured output is neither YUV_420_888 nor JPEG.
                val node = target as ProcessingNode
                val packet = argument as ProcessingNode.InputPacket
                val inputConfig = node.inputConfig
                val format = inputConfig.outputFormat
                val supportedInputFormat = format == ImageFormat.YUV_420_888 || format == ImageFormat.JPEG
                Preconditions.checkArgument(supportedInputFormat, "Postview only support YUV and JPEG output formats. Output format: $format")
                // The request is fetched outside the try so the converted bitmap can be delivered
                // with it on the main thread through DispatchRunnable code 2.
                val request = packet.request()
                try {
                    val imagePacket = node.packetConverter.apply(packet)
                    val bitmap = node.bitmapConverter.apply(imagePacket)
                    AppExecutors.mainThreadExecutor().execute(DispatchRunnable(2, request, bitmap))
                } catch (e: Exception) {
                    // On any conversion failure the packet's image is closed and the error is only
                    // logged. No bitmap is posted and the exception does not propagate.
                    val image = packet.image()
                    image.close()
                    Logger2.e("ProcessingNode", "process postview input packet failed.", e)
                }

            }
            1 -> {
                // The failure message is shown on the UI thread, while the timing report is sent
                // from the current thread straight away.
                val activity = target as AddDesignActivity
                val message = argument as String
                AnalyticsLogger.logEvent("RedecorateDesignFailure")
                activity.runOnUiThread { activity.showFailure(message) }
                val endTime = System.currentTimeMillis()
                // Whole seconds, truncated: a startTime of 10,000 ms and an end of 14,500 ms give
                // 4.
                val duration = (endTime - activity.startTime) / 1000
                ReportManager.getInstance().reportAllPlatform(
                    "RedecorateFailureAPITime",
                    JSONObject().put("duration", duration)
                )

            }
            2 -> {
                // argument is an unchecked cast to Ref.ObjectRef; its element must be non-null
                // when a submit call is reached, or element!! throws.
                val activity = target as ResultActivity
                val generationClient = argument as Ref.ObjectRef<GenerationClient?>
                // Paint and replace need both imageUrl and prompt and always request a 16:9
                // aspect. New-room needs prompt and negativePrompt, with a null orientation sent
                // as 0. Any other resultType, or any missing value, submits nothing.
                if (activity.resultType == DESIGN_TYPE_PAINT || activity.resultType == DESIGN_TYPE_REPLACE) {
                    val originalUri = activity.imageUrl
                    if (originalUri != null) {
                        val prompt = activity.prompt
                        if (prompt != null) {
                            generationClient.element!!.submitGeneration(
                                originalUri, prompt, "16:9", AppPreferences.getInstance().isApiCoreFirst, false)

                        }
                    }

                } else if (activity.resultType == DESIGN_TYPE_NEW_ROOM) {
                    val prompt = activity.prompt
                    if (prompt != null) {
                        Log.e("TAG", "-----------------1" )
                        val negativePrompt = activity.negativePrompt
                        if (negativePrompt != null) {
                            Log.e("TAG", "-----------------2" )
                            generationClient.element!!.submitTextToImage(prompt, activity.orientation?:0, negativePrompt, AppPreferences.getInstance().isApiCoreFirst)

                        }
                    }
                }

            }
            3 -> {
                val resultActivity = target as ResultActivity
                val imageUrl = argument as String
                // Loads the URL into Glide's cache without a target view; GlideImageListener
                // receives the success or failure for this URL.
                Glide.with(resultActivity)
                    .load(imageUrl)
                    .listener(GlideImageListener(resultActivity, imageUrl))
                    .preload()

            }
            4 -> {
                val provider = target as OptionalProvider<Any?>
                val value = argument as Provider<Any?>
                // Provide-once rule: a delegate other than EMPTY_PROVIDER means a value was
                // already supplied, so a second run throws IllegalStateException.
                if (provider.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var handler: Deferred.DeferredHandler<Any?>?
                synchronized(provider) {
                    handler = provider.handler
                    provider.handler = null
                    provider.delegate = value
                }
                // handle runs after the lock is released, so the handler does not execute while
                // the provider's monitor is held; a null handler throws NullPointerException here.
                handler!!.handle(value)
            }
            5 -> {
                // Branches 5, 6, 8 and 10 to 16 only cast both values and pass them unchanged to a
                // static method, doing nothing else here.
                val recorder = target as e1_2
                val exitInfo = argument as ApplicationExitInfo
                e1_2.a(recorder, exitInfo)
            }
            6 -> {
                val node = target as F5_2
                val consumer = argument as cc
                com.inmobi.media.s_2.b(node, consumer)
            }

            7 -> {
                val threadFactory = target as PriorityThreadFactory
                val task = argument as Runnable
                // Priority and StrictMode policy apply to the thread executing this runnable, so
                // they are set before task.run. A null policy leaves that thread's current policy
                // as it is.
                android.os.Process.setThreadPriority(threadFactory.priority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                task.run()
            }
            8 -> {
                val listener = target as SdkInitializationListener
                val message = argument as String
                InMobiSdk.c(listener, message)
            }
            9 -> {
                val jobService = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false to jobFinished tells the scheduler not to reschedule the job.
                jobService.jobFinished(params, false)

            }
            10 -> {
                val adListener = target as MaxFullscreenAdImpl.b_2
                val ad = argument as MaxAd
                MaxFullscreenAdImpl.b_2.e(adListener, ad)
            }
            11 -> {
                val adError = target as LevelPlayAdError
                val adUnit = argument as Da
                Da.i(adError, adUnit)
            }
            12 -> {
                val adUnit: Nd = target as Nd
                val error: IronSourceError = argument as IronSourceError
                Nd.h(adUnit, error)

            }
            13 -> {
                val adUnit = target as cb
                val adInfo = argument as LevelPlayAdInfo
                cb.n(adUnit, adInfo)
            }
            14 -> {
                val task = target as Runnable
                val latch = argument as CountDownLatch
                IronSourceThreadManager.b(task, latch)
            }
            15 -> {
                val owner = target as wb
                val task = argument as Runnable
                wb.e(owner, task)
            }
            16 -> {
                val input = target as String
                // The generic cast is unchecked: only Function1 is verified at runtime, not its
                // Int and Unit types.
                val callback = argument as Function1<Int, Unit>
                com.vungle.ads.internal.util.g_2.a(input, callback)
            }
            else -> {
                // Reached by every taskType not listed above; forwards the session to the wrapped
                // callback's onCaptureQueueEmpty.
                val callbacks = target as CameraCaptureSessionCompat.StateCallbackExecutorWrapper
                val session = argument as CameraCaptureSession
                callbacks.callback.onCaptureQueueEmpty(session)
            }
        }
    }

    /**
     * Shortcut for a type-1 redecorate-failure task.
     */
    constructor(activity: AddDesignActivity, message: String, i: Int) : this(1, activity, message)

    /**
     * The primary constructor parameters are not properties, so this block copies them into the
     * public fields.
     */
    init {
        this.taskType = taskType
        this.target = target
        this.argument = argument
    }
}
