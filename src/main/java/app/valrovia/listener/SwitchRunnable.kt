/*
 * Runs one of many unrelated actions, picked by kind, on target and arg, so a single Runnable type
 * can be posted to any thread or handler. Each branch casts target and arg to the types its kind
 * needs, so a mismatched pair throws ClassCastException when run. Any kind outside 0 to 20 falls
 * to the last branch, which forwards a camera disconnect. Kind 2 pairs with GlideResultListener: a
 * failed preload reposts kind 2, which forms a retry loop.
 */
package app.valrovia.listener

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.view.Surface
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.camera2.internal.Camera2CameraImpl
import camera.CameraCallbacks
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.a3
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.impl.y4_2
import com.facebook.appevents.AppEvent
import com.facebook.appevents.gps.ara.GpsAraTriggersManager
import com.inmobi.media.B6_2
import com.inmobi.media.Ve
import com.ironsource.Da
import com.ironsource.Pd
import com.ironsource.cb
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.pg
import com.ironsource.y2_2
import com.unity3d.mediation.LevelPlayAdInfo
import com.vk.valrovia.ui.CustomStyleActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.ui.RoomVideoActivity as RoomVideoHelper
import com.bumptech.glide.Glide
import concurrent.TaskQueue
import crash.SettingsConsumer
import dispatch.UiDispatchRunnable
import media.VideoSizeChangedEvent
import playback.VideoEventDispatcher
import playback.VideoSizeInfo
import i3.a_2 as CrashGuard
import spherical.SurfaceTextureHost

class SwitchRunnable(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {

    /**
     * Builds kind 14 with the event as target and applicationId as arg, the reverse of the
     * parameter order.
     */
    constructor(applicationId: String, event: AppEvent) : this(14, event, applicationId)

    override fun run() {
        when (kind) {
            0 -> CustomStyleActivity.addStyleChip(
                target as CustomStyleActivity, arg as String
            )

            1 -> {
                val activity = target as ValroViaDesignActivity
                val taskId = arg as String
                // Hands taskId to UiDispatchRunnable kind 4 through runOnUiThread, which runs it
                // at once when already on the UI thread.
                activity.runOnUiThread(UiDispatchRunnable(4, activity, taskId))
            }

            2 -> {
                val helper = target as RoomVideoJob
                val result = arg as String
                val context: Context = helper.context
                // preload fetches into Glide's cache without a view. Its listener either retries
                // after 2000 ms or passes result on, so each pass builds a new listener for the
                // same owner and result.
                Glide.with(context).load(result).listener(GlideResultListener(helper, result)).preload()
            }
            3 -> {
                val activity = target as TextToImageActivity
                // arg may be null and goes to the Toast as is; the loading dialog is dismissed
                // before the failure page is shown.
                val it = arg as String?
                activity.loadingDialog?.dismiss()
                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
                activity.showFailurePage()
            }

            // Kinds 4, 5, 9 to 13 and 15 to 18 only forward target and arg to a static method,
            // with no logic of their own.
            4 -> B6_2.b(target as B6_2, arg as String)

            5 -> Ve.a(target as Ve, arg as String)
            6 -> (target as SettingsConsumer).accept(arg as com.google.firebase.crashlytics.internal.settings.a_2)
            7 -> {
                val dispatcher = target as VideoEventDispatcher
                val videoSize = arg as VideoSizeInfo
                val player = dispatcher.listener.`this$0`
                // The size is assigned on the dispatcher's outer player before the
                // VideoSizeChangedEvent is sent.
                player.g0 = videoSize
                player.l.d(25, VideoSizeChangedEvent(videoSize))
            }
            // Swaps in a new SurfaceTexture. The old texture and Surface are held in params and
            // texture, and the new one is wrapped in a Surface and stored. Listeners are told, and
            // only then is the old pair released, so it stays valid until every listener has the
            // new Surface.
            8 -> { val j = target as SurfaceTextureHost
                val surface = arg as SurfaceTexture
                val params = j.surfaceTexture
                val texture = j.surface
                val traceEnabled = Surface(surface)
                j.surfaceTexture = surface
                j.surface = traceEnabled
                for (callback in j.listeners) {
                    callback.onSurfaceCreated(traceEnabled)
                }
                // Both old values are null on the first swap, so nothing is released then.
                if (params != null) {
                    params.release()
                }
                if (texture != null) {
                    texture.release()
                }
            }

            9 -> {
                val activity = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.c(activity, arg as Long)
            }

            10 -> {
                com.applovin.impl.mediation.b_2.a(target as com.applovin.impl.mediation.b_2, arg as t2_2)
            }

            11 -> {
                val activity = target as s3_2
                s3_2.f(activity, arg as String)
            }

            12 -> ImageViewUtils.f(
                target as Uri?,
                arg as ImageView
            )

            13 -> y4_2.e(target as y4_2, arg as a3)

            14 -> {
                val applicationId = arg as String
                val event = target as AppEvent
                // The call is skipped when CrashGuard.b is true for GpsAraTriggersManager, and any
                // Throwable it throws goes to CrashGuard.a instead of leaving run.
                if (!CrashGuard.b(GpsAraTriggersManager::class.java)) {
                    try {
                        GpsAraTriggersManager.a.c(applicationId, event)
                    } catch (e: Throwable) {
                        CrashGuard.a(GpsAraTriggersManager::class.java, e)
                    }
                }
            }
            15 -> Da.h(target as LevelPlayAdInfo, arg as Da)
            16 -> { val pd = target as Pd
                val levelPlayAdInfo = arg as IronSourceError
                Pd.c(pd, levelPlayAdInfo)}

            17 -> cb.s(
                target as cb,
                arg as LevelPlayAdInfo)

            18 -> y2_2.I(target as y2_2, arg as pg)
            19 -> {
                val executor = target as TaskQueue.SerialExecutor
                val runnable = arg as Runnable
                try {
                    runnable.run()
                } finally {
                    // scheduleNext sits in finally so the serial queue moves on even when runnable
                    // throws; the exception still propagates afterwards.
                    executor.scheduleNext()
                }
            }

            20 -> {
                val impl = target as Camera2CameraImpl
                val cameraId = arg as String
                impl.u("Use case $cameraId INACTIVE", null)
                val uiUseCases = impl.a.b
                // An id missing from the map skips the update, but L still runs. A found entry has
                // f cleared and is removed only when e is also false.
                if (uiUseCases.containsKey(cameraId)) {
                    val useCaseInfo = uiUseCases[cameraId] as androidx.camera.core.impl.y0_2.a_2
                    useCaseInfo.f = false
                    if (!useCaseInfo.e) {
                        uiUseCases.remove(cameraId)
                    }
                }
                impl.L()
            }
            else -> {
                val callback = target as CameraCallbacks.ForwardingCallback
                val cameraDevice = arg as CameraDevice
                callback.delegate.onDisconnected(cameraDevice)
            }
        }
    }
}
