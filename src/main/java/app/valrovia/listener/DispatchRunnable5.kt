/*
 * Packs one of several deferred jobs into a Runnable chosen by taskType: starting a redecorate
 * generation, starting a text-to-image design, querying subscription purchases, or passing a
 * LevelPlay init request on. The three Any? slots are cast inside run according to taskType, so
 * the constructor used must match the branch it reaches. Nothing is submitted until run is called.
 */
package app.valrovia.listener

import android.content.Context
import analytics.AnalyticsLogger
import app.render.tasks.ChatResponseCallback
import app.render.tasks.GenerationClient
import app.render.tasks.SubmitMissionCallback
import app.render.tasks.RedecorateImageTarget
import com.bumptech.glide.Glide
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.ironsource.vb
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.util.AppPreferences
import guard.ReflectionGuard
import kotlin.jvm.internal.Ref
import logging.AdLogger
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Slot types depend on taskType: 0 expects a preview activity and two Ref holders, 1 a
 * text-to-image activity and two strings, and 2 a billing version, a Ref and a Context.
 */
class DispatchRunnable5 private constructor(
    private val taskType: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?
) : Runnable {

    /**
     * mode becomes taskType and context fills the first slot; e.g. (ctx, request, listener, 3)
     * reaches the else branch and (activity, promptRef, negativeRef, 0) the redecorate branch.
     */
    constructor(context: Context, iapClient: Any?, iapQuery: Any?, mode: Int) : this(mode, context, iapClient, iapQuery)

    /**
     * Always builds taskType 2 and reorders its arguments so responseCallback fills the first slot
     * and the Ref the second, matching the casts in branch 2.
     */
    constructor(
        mode: Ref.ObjectRef<*>,
        responseCallback: InAppPurchaseUtils.BillingClientVersion,
        purchases: Context
    ) : this(2, responseCallback, mode, purchases)

    override fun run() {
        when (taskType) {
            0 -> {
                val activity = primary as FastGoRedecoratePreviewActivity
                // Ref elements are read here, so values assigned to them after construction but
                // before run are the ones submitted.
                val prompt = secondary as Ref.ObjectRef<*>
                val negativePrompt = tertiary as Ref.ObjectRef<*>
                val generatorClient = GenerationClient(
                    context = activity,
                    listener = ChatResponseCallback(activity)
                )
                // Photo path, URI and orientation are taken from the activity at run time, and
                // isApiCoreFirst from AppPreferences is passed through.
                generatorClient.submitMission(
                    activity.currentPhotoPath,
                    activity.currentPhotoUri,
                    prompt.element as String?,
                    negativePrompt.element as String?,
                    activity.orientation,
                    AppPreferences.getInstance().isApiCoreFirst
                )
            }

            1 -> {
                val activity = primary as TextToImageActivity
                val prompt = secondary as String
                val style = tertiary as String
                val generatorClient = GenerationClient(
                    context = activity,
                    listener = MultiCallbackHandler2(activity)
                )
                AnalyticsLogger.logEvent("NewRoomStartDesigning")
                // Multiple designs go straight to submitImage with the style; single designs
                // depend on whether a cached image exists.
                if (activity.multipleDesigns) {
                    generatorClient.submitImage(prompt, activity.designFormat, style, activity.horizontalFlag)
                } else {
                    val imageUri = activity.cachedValue
                    if (imageUri != null) {
                        val designFormat = activity.designFormat
                        val horizontalFlag = activity.horizontalFlag
                        AdLogger.log("submitMission start")
                        // When shouldUploadBitmap is true, Glide decodes the cached image and
                        // RedecorateImageTarget submits it; style is not passed on this path.
                        if (GenerationClient.shouldUploadBitmap()) {
                            Glide.with(activity)
                                .asBitmap()
                                .load(imageUri)
                                .into(RedecorateImageTarget(generatorClient, prompt, designFormat, horizontalFlag))
                        } else {
                            // 图片地址和提示词按 JSON 字符串转义后拼入请求体
                            val json = "{\n  \"key\": \"YOUR_API_KEY\",\n  \"init_image\" : " +
                                    JSONObject.quote(imageUri) + ",\n  \"prompt\" : " + JSONObject.quote(prompt) +
                                    ",\n  \"num_inference_steps\" : 21,\n  \"guidance_scale\" : 7\n}"
                            // The body fixes 21 inference steps and a guidance scale of 7; only
                            // the image and the prompt vary.
                            val requestBody = RequestBody.create(generatorClient.jsonMediaType, json)
                            AdLogger.log(requestBody.toString())
                            val request = Request.Builder()
                                .url("https://modelslab.com/api/v5/interior")
                                .method("POST", requestBody)
                                .addHeader("Content-Type", "application/json")
                                .build()
                            // enqueue returns at once, so run ends before the response;
                            // SubmitMissionCallback handles the result (the ModelsLab interior answer).
                            generatorClient.httpClient.newCall(request).enqueue(SubmitMissionCallback(generatorClient))
                        }
                    } else {
                        // With no cached image this is plain text-to-image, and designFormat is
                        // passed as the thread mode.
                        val threadMode = activity.designFormat
                        generatorClient.submitTextToImage(
                            prompt,
                            threadMode,
                            style,
                            AppPreferences.getInstance().isApiCoreFirst
                        )
                    }
                }
            }

            2 -> {
                val iapClient = secondary as Ref.ObjectRef<*>
                val responseCallback = primary as InAppPurchaseUtils.BillingClientVersion
                val purchases = tertiary as Context
                // The subscription query is skipped when ReflectionGuard blocks the class; any
                // Throwable from the cast or the call goes to handleFailure instead of escaping
                // run.
                if (!ReflectionGuard.isBlocked(com.facebook.appevents.iap.b_2::class.java)) {
                    try {
                        val client = iapClient.element as com.facebook.appevents.iap.c_2
                        // Result handling is handed on as RunnableDispatcher mode 5 with the same
                        // callback and Context.
                        client.a(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            RunnableDispatcher(5, responseCallback, purchases)
                        )
                    } catch (t: Throwable) {
                        ReflectionGuard.handleFailure(com.facebook.appevents.iap.b_2::class.java, t)
                    }
                }
            }

            else -> {
                // Any taskType other than 0 to 2 lands here, and the slots are forwarded unchanged
                // to vb.d.
                val context = primary as Context
                val initRequest = secondary as LevelPlayInitRequest
                val initListener = tertiary as LevelPlayInitListener
                vb.d(context, initRequest, initListener)
            }
        }
    }
}
