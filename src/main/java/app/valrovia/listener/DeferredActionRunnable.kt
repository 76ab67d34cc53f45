/*
 * Dispatches a deferred action on kind, with target and payload cast per branch. Kind 0 opens
 * ResultActivity for a ClearRoomActivity result, kind 1 builds a replace prompt from a
 * ReplaceActivity form and either uploads the photo or submits the existing image URL, kind 3 logs
 * a Bundle against an application id, and the last branch detaches a camera capture session and
 * forwards its close. Remaining kinds forward target and payload to library calls; a cast that
 * does not match the kind throws ClassCastException.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.binding.AbstractDesignFormBinding
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinPostbackListener
import com.ironsource.Ae
import com.ironsource.cg
import com.ironsource.gd
import com.ironsource.le
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.re
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.net.UploadClient
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.ReplaceActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.util.AppPreferences
import app.render.tasks.AspectUploadListener
import app.render.tasks.GenerationClient
import java.util.Objects
import kotlin.jvm.internal.Ref

/** Runs one of several deferred actions on [target] and [payload], chosen by [kind]. */
class DeferredActionRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Runnable {

    /**
     * Swaps the arguments into place: the Bundle becomes target and the id becomes payload, so
     * run() takes kind 3 with applicationId read from payload.
     */
    constructor(applicationId: String, info: Bundle) : this(3, info, applicationId)

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ClearRoomActivity
                val token = payload as String
                // The result screen gets the photo path and URI, the token as "result" and the
                // activity's resultUrl as "imageUrl"; the progress dialog is dismissed only after
                // startActivity, and only if one exists.
                val intent = Intent(activity, ResultActivity::class.java)
                intent.putExtra("resultType", DESIGN_TYPE_CLEAR_MY_ROOM)
                intent.putExtra("currentPhotoPath", activity.photoPath)
                intent.putExtra("currentPhotoUri", activity.photoUri)
                intent.putExtra("result", token)
                intent.putExtra("imageUrl", activity.resultUrl)
                activity.startActivity(intent)
                val progressDialog = activity.progressDialog
                progressDialog?.dismiss()
            }
            1 -> {
                val activity = target as ReplaceActivity
                @Suppress("UNCHECKED_CAST")
                val client = payload as Ref.ObjectRef<GenerationClient>
                activity.designKey = (activity.binding as AbstractDesignFormBinding).nameInput.text.toString().trim()
                // With name "sofa" and description " red armchair ", both trimmed, the prompt is
                // "Replace sofa with red armchair"; it is also stored on the activity.
                val replacePrompt = "Replace " + activity.designKey + " with " + (activity.binding as AbstractDesignFormBinding).descriptionInput.text.toString().trim()
                activity.prompt = replacePrompt
                val inputImageUrl = activity.inputImageUrl
                // Without an uploaded image URL the local photo is uploaded first, and
                // AspectUploadListener carries the prompt and the isApiCoreFirst flag to the next
                // step; otherwise the stored URL goes straight to submitImage with the same prompt
                // and flag.
                if (inputImageUrl == null) {
                    // No uploaded image yet: upload the local photo first
                    val genClient = client.element
                    val imagePath = activity.pendingPhotoPath
                    val imageUri = activity.imageUri
                    AppPreferences.getInstance()
                    val useApiCore = AppPreferences.getInstance().isApiCoreFirst()
                    UploadClient(genClient.context, AspectUploadListener(genClient, replacePrompt, useApiCore, false))
                        .uploadImage(imagePath, imageUri)
                } else {
                    val genClient = client.element
                    AppPreferences.getInstance()
                    genClient.submitImage(inputImageUrl, replacePrompt, AppPreferences.getInstance().isApiCoreFirst())
                }
            }
            2 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd, payload as AdInfo)
            3 -> {
                val applicationId = payload as String
                val info = target as Bundle
                // The body runs only while i3.a_2.b returns false for R2.a_2's class; any
                // Throwable from it goes to i3.a_2.a with that class instead of leaving run().
                if (!i3.a_2.b(R2.a_2::class.java)) {
                    try {
                        val context = com.facebook.d_2.a()
                        val loggerImpl = com.facebook.appevents.i_2(context, null)
                        loggerImpl.d(info, applicationId)
                    } catch (th: Throwable) {
                        i3.a_2.a(R2.a_2::class.java, th)
                    }
                }
            }
            4 -> {
                val textureSession = target as R4.o_2
                val renderConfigStore = payload as d4.e_2
                textureSession.b.`this$0`.q.C(renderConfigStore)
            }
            5 -> com.applovin.impl.l2_2.k(target as AppLovinPostbackListener, payload as String)
            6 -> com.applovin.impl.l2_2.f(target as AppLovinAdVideoPlaybackListener, payload as AppLovinAd)
            7 -> com.applovin.impl.p0_2.a(target as com.applovin.impl.p0_2, payload as Activity)
            8 -> {
                val callback = target as re
                Ae.g(payload as le, callback)
            }
            9 -> cg.f(target as cg, payload as gd)
            10 -> (target as g1.g_2.c_2).onSuccess(payload as g1.i_2)
            else -> {
                // Every kind above 10 lands here.
                val session = target as androidx.camera.camera2.internal.q_2
                val config = payload as androidx.camera.camera2.internal.o_2
                val sessionRepository = session.b
                // Both removals happen under the repository's lock b, so other code holding that
                // lock never sees the session in one collection but not the other.
                synchronized(sessionRepository.b) {
                    sessionRepository.c.remove(session)
                    sessionRepository.d.remove(session)
                }
                session.p(config)
                // When g is null the log line is written instead and f.l is not called;
                // requireNonNull makes a null f throw NullPointerException rather than be skipped.
                if (session.g != null) {
                    Objects.requireNonNull(session.f)
                    session.f.l(config)
                } else {
                    A.F_2.g(
                        "SyncCaptureSessionBase",
                        "[" + session +
                            "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured."
                    )
                }
            }
        }
    }
}
