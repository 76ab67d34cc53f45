/*
 * Runs one of fourteen tasks chosen by action, casting both arguments on every run so a mismatched
 * pair throws ClassCastException. Action 0 starts a generation from the room editor: it stores the
 * trimmed prompt on the activity, then either uploads the local photo through UploadClient or
 * submits an existing image URL to the GenerationClient held in the Ref. Action 1 takes a finished
 * result on ResultActivity, shows it, saves a Design row through the user DAO and reports the
 * elapsed time. Actions 2 to 12 hand the pair to other handlers, and the else branch delivers a
 * Typeface to a font callback.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import analytics.AnalyticsLogger
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import imagetransform.CornerTransform
import app.functional.Function2
import app.render.tasks.AspectUploadListener
import app.render.tasks.GenerationClient
import app.media.MediaErrorDispatcher
import app.reporting.ParamsReporter
import app.strings.StringUtils
import app.ui.binding.EditRoomBinding
import app.ui.binding.ProfileScreenBaseBinding
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.inmobi.media.F5_2
import com.inmobi.media.K6_2
import com.inmobi.media.cc
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.w9_2
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.Design
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.net.UploadClient
import com.vk.valrovia.ui.EditRoomActivity
import com.vk.valrovia.ui.ResultActivity
import com.vk.valrovia.util.AppPreferences
import fakegps.vt.lib.reporter.ReportManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.HashMap

/**
 * action=0 上传图片
 * action=1 显示生成结果
 */
class AsyncActionRunnable(
    @JvmField val action: Int,
    @JvmField val firstArg: Any,
    @JvmField val secondArg: Any,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val activity = firstArg as EditRoomActivity
                val holder = secondArg as Ref.ObjectRef<*>
                // Field n is read when the activity has no styles and field o otherwise, so the
                // prompt source depends on styles at the moment this runs.
                val editText = if (activity.styles.isEmpty()) {
                    (activity.binding as EditRoomBinding).n
                } else {
                    (activity.binding as EditRoomBinding).o
                }
                // reportKey is assigned before either branch, which is what lets both read it back
                // with !! below.
                activity.reportKey = editText.getText().toString().trim().toString()

                // A non-null photoUrlExtra skips the upload and goes straight to submitImage; null
                // means the photo at photoPath or photoUri is uploaded first.
                val imageUrl = activity.photoUrlExtra
                if (imageUrl == null) {
                    val uploadClient = holder.element as GenerationClient
                    val path = activity.photoPath
                    val uri = activity.photoUri
                    val isApiCoreFirst = AppPreferences.getInstance().isApiCoreFirst
                    // The listener gets the same client, prompt and isApiCoreFirst value that the
                    // other branch passes to submitImage, plus a fourth flag fixed at false.
                    val kListener = AspectUploadListener(
                        uploadClient,
                        activity.reportKey!!,
                        isApiCoreFirst,
                        false,
                    )
                    // Both branches require the Ref to hold a GenerationClient; here its context
                    // is also reused to build the UploadClient.
                    UploadClient(uploadClient.context, kListener).uploadImage(path, uri)
                } else {
                    val generationClient = holder.element as GenerationClient
                    val keyword = activity.reportKey!!
                    val isApiCoreFirst2 = AppPreferences.getInstance().isApiCoreFirst
                    generationClient.submitImage(imageUrl, keyword, isApiCoreFirst2)
                }
            }
            1 -> {
                val activity = firstArg as ResultActivity
                val imageUrl = secondArg as String
                activity.result = imageUrl
                // The timer and the generator dialog are stopped before the image loads; a null
                // generator simply skips dismiss.
                activity.timer.cancel()
                activity.generator?.dismiss()

                // CenterCrop runs before CornerTransform, since Glide applies transforms passed
                // together in the order given.
                val builder = RequestOptions()
                builder.transform(CenterCrop(), CornerTransform())
                (activity.binding as ProfileScreenBaseBinding).resultImage.let {
                    Glide.with(activity).load(imageUrl)
                        .apply(builder)
                        .into(it)
                }

                when {
                    // At most one branch runs; a resultType matching none of the three constants
                    // still shows the image but saves and reports nothing.
                    activity.resultType == DESIGN_TYPE_PAINT -> {
                        // The source falls back from currentPhotoPath to the uri's path to
                        // imageUrl; if all three are null, path!! below throws before any row is
                        // saved.
                        val path = activity.currentPhotoPath
                            ?: activity.currentPhotoUri?.path
                            ?: activity.imageUrl
                        val timestamp = System.currentTimeMillis()
                        // Design gets two separate currentTimeMillis readings, which can differ by
                        // a few milliseconds, along with the fixed label roomStyle.
                        val design = Design(
                            timestamp,
                            DESIGN_TYPE_PAINT,
                            "roomStyle",
                            path!!,
                            activity.imageUrl!!,
                            imageUrl,
                            "",
                            System.currentTimeMillis(),
                        )
                        MyApp.instance!!.db.userDao().insertAll(design)
                        // duration divides the milliseconds elapsed since activity.startTime by
                        // 1000, so startTime must come from the same clock,
                        // System.currentTimeMillis, for the value to be seconds.
                        ReportManager.getInstance().reportAllPlatform(
                            "PaintResultsPageRegenerateSuccessAPITime",
                            JSONObject().put(
                                "duration",
                                (System.currentTimeMillis() - activity.startTime) / 1000,
                            ),
                        )
                        AnalyticsLogger.logEvent("PaintResultsPageRegenerateSuccessful")
                    }
                    // Same steps as the paint branch; only the type constant and the event names
                    // change.
                    activity.resultType == DESIGN_TYPE_REPLACE -> {
                        val path = activity.currentPhotoPath
                            ?: activity.currentPhotoUri?.path
                            ?: activity.imageUrl
                        val timestamp = System.currentTimeMillis()
                        val design = Design(
                            timestamp,
                            DESIGN_TYPE_REPLACE,
                            "roomStyle",
                            path!!,
                            activity.imageUrl!!,
                            imageUrl,
                            "",
                            System.currentTimeMillis(),
                        )
                        MyApp.instance!!.db.userDao().insertAll(design)
                        ReportManager.getInstance().reportAllPlatform(
                            "ReplaceResultsPageRegenerateSuccessAPITime",
                            JSONObject().put(
                                "duration",
                                (System.currentTimeMillis() - activity.startTime) / 1000,
                            ),
                        )
                        AnalyticsLogger.logEvent("ReplaceResultsPageRegenerateSuccessful")
                    }
                    // No photo path is read here: the result URL fills all three URL arguments of
                    // the Design.
                    activity.resultType == DESIGN_TYPE_NEW_ROOM -> {
                        val timestamp = System.currentTimeMillis()
                        // type is built from the new-room constant, a hyphen and roomType, so each
                        // room type yields its own type string.
                        val type = StringUtils.concat(
                            DESIGN_TYPE_NEW_ROOM,
                            "-",
                            activity.roomType,
                        )
                        // roomStyle!! requires activity.roomStyle to be non-null, unlike the other
                        // branches, which pass a fixed label.
                        val design = Design(
                            timestamp,
                            type,
                            activity.roomStyle!!,
                            imageUrl,
                            imageUrl,
                            imageUrl,
                            "",
                            System.currentTimeMillis(),
                        )
                        MyApp.instance!!.db.userDao().insertAll(design)
                        ReportManager.getInstance().reportAllPlatform(
                            "NewRoomDesignResultsPageRegenerateSuccessAPITime",
                            JSONObject().put(
                                "duration",
                                (System.currentTimeMillis() - activity.startTime) / 1000,
                            ),
                        )
                        AnalyticsLogger.logEvent("NewRoomDesignResultsPageRegenerateSuccessful")
                    }
                }
            }
            // Actions 2 to 12 only cast the two arguments and pass them on; a wrong pair fails at
            // the cast before anything is called.
            2 -> {
                K6_2.a(firstArg as K6_2, secondArg as com.inmobi.media.h2_2)
            }
            3 -> {
                val context = firstArg as Context
                val listener = secondArg as com.inmobi.media.l1_2
                com.inmobi.media.l1_2.a(context, listener)
            }
            4 -> {
                val ad = firstArg as F5_2
                val params = secondArg as cc
                com.inmobi.media.s_2.d(ad, params)
            }
            5 -> {
                ParamsReporter.report(firstArg as ParamsReporter, secondArg as HashMap<*, *>)
            }
            // Only the exception is passed on, along a field chain starting at the dispatcher's
            // componentListener.
            6 -> {
                (firstArg as MediaErrorDispatcher).componentListener.`this$0`.q.N(secondArg as Exception)
            }
            7 -> {
                val listener = firstArg as AppLovinBidTokenCollectionListener
                val token = secondArg as String
                com.applovin.impl.l2_2.o(listener, token)
            }
            8 -> {
                val listener = firstArg as AppLovinNativeAdEventListener
                val info = secondArg as AppLovinNativeAd
                com.applovin.impl.l2_2.n(listener, info)
            }
            9 -> {
                com.applovin.impl.mediation.h_2.d(firstArg as com.applovin.impl.mediation.h_2, secondArg as Activity)
            }
            10 -> {
                com.ironsource.sdk.controller.v_2.r_2.a(
                    firstArg as com.ironsource.sdk.controller.v_2.r_2,
                    secondArg as String,
                )
            }
            11 -> {
                w9_2.b(firstArg as w9_2, secondArg as IronSourceError)
            }
            12 -> {
                val content = firstArg as String
                val callback = secondArg as Function2<*, *, *>
                com.vungle.ads.internal.util.g_2.b(content, callback)
            }
            else -> {
                (firstArg as ResourcesCompat.FontCallback).onFontRetrieved(secondArg as Typeface)
            }
        }
    }
}
