/*
 * Routes several unrelated callbacks through one object: the interface method the caller invokes,
 * together with the kind number, decides how the untyped target is cast and used. In
 * onActivityResult, kind 0 handles a picked photo for AddDesignActivity and any other kind handles
 * a style result for CornerActivity. Kind 4 replays a playback error to player listeners, and kind
 * 7 schedules camera-control work. onComplete copies fetched remote config into shared
 * preferences, and the two apply methods either forward to a static helper or unwrap a nested
 * future. A cast throws ClassCastException when target does not match the path that is taken.
 */
package app.valrovia.listener

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import com.vk.valrovia.util.AppPreferences as AdPreferences
import analytics.AnalyticsLogger
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.interop.Camera2CameraControl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.PlaybackException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.SplashActivity
import com.vk.valrovia.util.AppPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import app.ui.binding.AbstractAiAssistantBinding as AddDesignBinding
import app.ui.binding.SearchListBinding
import deferred.FutureHolder
import app.dispatch.ReplaceTaskRunnable
import androidx.arch.core.util.Function
import com.google.common.util.concurrent.AsyncFunction
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import imagetransform.CornerTransform
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.exoplayer2.util.ListenerSet
import org.json.JSONArray
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackInfoAccess
import com.google.android.exoplayer2.analytics.AnalyticsListener
import java.util.concurrent.ExecutionException

/**
 * target and kind are fixed at construction. Each callback reads kind only where it branches, so
 * one kind value means different things in different methods. For example, kind 4 picks the error
 * path in invoke but the CornerActivity path in onActivityResult.
 */
class ResultDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    ActivityResultCallback<Any?>,
    OnCompleteListener<Boolean>,
    Function<JSONArray?, Any?>,
    ListenerSet.Event<Any?>,
    AsyncFunction<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>
{
    /**
     * Fits the analytics error-event shape. eventInfo is dropped, and the error is stored as
     * target under kind 4, which is the value invoke checks for the onPlayerError path.
     */
    constructor(eventInfo: AnalyticsListener.EventTime?, error: PlaybackException?) : this(error, 4)

    /**
     * Casts target to AppLovinNativeAdImpl and passes it, together with the possibly null input,
     * to that class's static x method, returning its result unchanged.
     */
    override fun apply(input: JSONArray?): Any? =
        AppLovinNativeAdImpl.x(target as AppLovinNativeAdImpl, input)

    /**
     * The camera-control work runs on the control's own executor, not on the caller's thread. The
     * runnable receives the completer and is the only thing here that can finish the future. The
     * returned string serves only as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any =
        when (kind) {
            // Kind 7 expects a Camera2CameraControlImpl and runs code 16. Any other kind expects
            // the interop Camera2CameraControl and runs a ReplaceTaskRunnable with code 12.
            7 -> { val control = target as Camera2CameraControlImpl; control.executor.execute(MultiTaskRunnable(16, control, completer)); "updateSessionConfigAsync" }
            else -> { val control = target as Camera2CameraControl; control.executor.execute(ReplaceTaskRunnable(12, control, completer)); "addCaptureRequestOptions" }
        }

    /**
     * Kind 4 passes the stored PlaybackException to onPlayerError, which takes a non-null one. Every
     * other kind treats target as ExoPlayer's PlaybackInfo and forwards its isPlaying().
     */
    override fun invoke(listener: Any) {
        when (kind) {
            4 -> {
                // This is a nullable cast, so a stored null gets through here and fails only at
                // the !! on the next line, with NullPointerException.
                val error = target as PlaybackException?
                (listener as Player.Listener).onPlayerError(error!!)
            }
            else -> {
                // target is ExoPlayer's package-private PlaybackInfo, read through PlaybackInfoAccess.
                val state = target!!
                (listener as Player.Listener).onIsPlayingChanged(PlaybackInfoAccess.isPlaying(state))
            }
        }
    }

    /**
     * Kind 0 receives a picked photo Uri for AddDesignActivity. Every other kind receives a full
     * ActivityResult for CornerActivity. Neither branch does anything when its input is missing or
     * unsuccessful.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AddDesignActivity
                val uri = result as Uri?
                if (uri != null) {
                    AnalyticsLogger.logEvent("RedecorateAddPhotoSuccessful")
                    val options: BaseRequestOptions<*> = RequestOptions()
                    // Glide applies the transforms in the order given: the image is center-cropped
                    // first, and CornerTransform then works on the cropped bitmap.
                    options.transform(CenterCrop(), CornerTransform())
                    // Glide ties this request to the activity's lifecycle, so the load stops if
                    // the activity is destroyed first.
                    Glide.with(activity).load(uri).apply(options).into((activity.binding as AddDesignBinding).headerSection.iconLeft)
                    val addLayout: View = (activity.binding as AddDesignBinding).headerSection.container
                    // 8 is View.GONE and 0 is View.VISIBLE. The add-photo container is removed
                    // from layout and the image layout takes its place.
                    addLayout.setVisibility(8)
                    val imageLayout: View = (activity.binding as AddDesignBinding).headerSection.headerLayout
                    imageLayout.setVisibility(0)
                    activity.photoUri = uri
                    activity.updateButtons()
                }
            }
            else -> {
                val activity = target as CornerActivity
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK. Any other code, a cancel included, leaves the activity
                // untouched and logs nothing.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    // If data is null or has no "result" extra, roomStyle becomes null, and the !!
                    // two lines down then throws NullPointerException.
                    activity.roomStyle = data?.getStringExtra("result")
                    activity.updateGenerateButtons()
                    val adapter = activity.roomStyleAdapter
                    adapter.selectRoomStyle(activity.roomStyle!!, false)
                    // position defaults to 0 when data or the extra is missing. Only a positive
                    // index scrolls: position 3 smooth-scrolls the bottom bar list to row 3, while
                    // 0 leaves it where it is.
                    var position = 0
                    if (data != null) {
                        position = data.getIntExtra("position", 0)
                    }
                    if (position > 0) {
                        (activity.binding as SearchListBinding).bottomBarBinding.recycler.smoothScrollToPosition(position)
                    }
                    AnalyticsLogger.logEvent("CornerStyleSuccessful")
                    val roomType = activity.roomType
                    // The corner workflow is requested only when the room type is also set. A null
                    // or empty roomType stops here, after the style and buttons have been updated.
                    if (roomType != null && roomType.length != 0) {
                        activity.requestCornerWorkflow()
                    }
                }
            }
        }
    }

    /**
     * On a failed task only a log line is written. On success every remote value is logged, and
     * selected keys are copied into preferences.
     */
    override fun onComplete(task: Task<Boolean>) {
        val activity = target as SplashActivity
        if (task.isSuccessful()) {
            // getAll() merges the activated and default values: an activated value wins over a
            // default, and the public API does the cache reads that the copied handler code did.
            val all: Map<String, FirebaseRemoteConfigValue> = activity.getRemoteConfig().getAll()
            // If getAll() returns an empty map, none of the writes below run. The writes sit
            // inside this loop and read each value by key from the remote config, not from the
            // entry v.
            for ((k, v) in all) {
                val asString = v.asString()
                // the token value is kept out of the log
                val shown = if (k == "coze_token") "***" else asString
                Log.e("remote config", "$k = $shown")
                AppPreferences.getInstance()
                // getBoolean yields false and getLong yields 0 for a key that has neither an
                // activated nor a default value.
                val newVersion = activity.getRemoteConfig().getBoolean("New_Version")
                // commit() writes synchronously and blocks until the disk write ends. The integer
                // and string keys below use apply(), which updates memory at once and queues the
                // disk write.
                AppPreferences.prefs.edit().putBoolean("preferences_new_version", newVersion).commit()
                AppPreferences.getInstance()
                val weeklyPriceDisplay = activity.getRemoteConfig().getBoolean("WeeklyPriceDisplay")
                AppPreferences.prefs.edit().putBoolean("weekly_price_display", weeklyPriceDisplay).commit()
                AppPreferences.getInstance()
                // toInt() keeps only the low 32 bits of the Long: 5 stays 5, but 4294967301 (2^32
                // + 5) is stored as 5.
                val redecorateLimit = activity.getRemoteConfig().getLong("Redecorate_free_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("Redecorate_free_times_limited", redecorateLimit).apply()
                AppPreferences.getInstance()
                val paintLimit = activity.getRemoteConfig().getLong("Paint_free_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("Paint_free_times_limited", paintLimit).apply()
                AppPreferences.getInstance()
                val replaceLimit = activity.getRemoteConfig().getLong("Replace_free_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("Replace_free_times_limited", replaceLimit).apply()
                AppPreferences.getInstance()
                val newRoomLimit = activity.getRemoteConfig().getLong("NewRoom_free_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("NewRoom_free_times_limited", newRoomLimit).apply()
                AppPreferences.getInstance()
                val cleanupLimit = activity.getRemoteConfig().getLong("Cleanup_free_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("Cleanup_free_times_limited", cleanupLimit).apply()
                AppPreferences.getInstance()
                val roomVideoLimit = activity.getRemoteConfig().getLong("RoomVideo_day_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("RoomVideo_day_times_limited", roomVideoLimit).apply()
                AppPreferences.getInstance()
                val editRoomLimit = activity.getRemoteConfig().getLong("EditRoom_free_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("EditRoom_free_times_limited", editRoomLimit).apply()
                AppPreferences.getInstance()
                // Strings are stored under the same key they have in remote config, unlike the ad
                // values further down.
                val novitaCountry = activity.getRemoteConfig().getString("API_NOVITA_COUNTRY")
                AppPreferences.prefs.edit().putString("API_NOVITA_COUNTRY", novitaCountry).apply()
                AppPreferences.getInstance()
                val fluxModelCountry = activity.getRemoteConfig().getString("API_FluxModel_COUNTRY")
                AppPreferences.prefs.edit().putString("API_FluxModel_COUNTRY", fluxModelCountry).apply()
                AppPreferences.getInstance()
                val redecorateModel = activity.getRemoteConfig().getString("API_NOVITA_REDECORATE_MODEL_NAME")
                AppPreferences.prefs.edit().putString("API_NOVITA_REDECORATE_MODEL_NAME", redecorateModel).apply()
                AppPreferences.getInstance()
                val inpaintModel = activity.getRemoteConfig().getString("API_NOVITA_INPAINT_MODEL_NAME")
                AppPreferences.prefs.edit().putString("API_NOVITA_INPAINT_MODEL_NAME", inpaintModel).apply()
                AppPreferences.getInstance()
                val newRoomModel = activity.getRemoteConfig().getString("API_NOVITA_NEW_ROOM_MODEL_NAME")
                AppPreferences.prefs.edit().putString("API_NOVITA_NEW_ROOM_MODEL_NAME", newRoomModel).apply()
                AppPreferences.getInstance()
                val fastGoNewRoomModel = activity.getRemoteConfig().getString("API_NOVITA_FAST_GO_NEW_ROOM_MODEL_NAME")
                AppPreferences.prefs.edit().putString("API_NOVITA_FAST_GO_NEW_ROOM_MODEL_NAME", fastGoNewRoomModel).apply()
                AppPreferences.getInstance()
                val fastGoRedecorateModel = activity.getRemoteConfig().getString("API_NOVITA_FAST_GO_REDECORATE_MODEL_NAME")
                AppPreferences.prefs.edit().putString("API_NOVITA_FAST_GO_REDECORATE_MODEL_NAME", fastGoRedecorateModel).apply()
                AppPreferences.getInstance()
                val roomVideoModel = activity.getRemoteConfig().getString("API_NOVITA_ROOM_VIDEO_MODEL_NAME")
                AppPreferences.prefs.edit().putString("API_NOVITA_ROOM_VIDEO_MODEL_NAME", roomVideoModel).apply()
                AppPreferences.getInstance()
                val rewardedProbability = activity.getRemoteConfig().getBoolean("Special_Country_Rewarded_Probability")
                AppPreferences.prefs.edit().putBoolean("Special_Country_Rewarded_Probability", rewardedProbability).apply()
                AppPreferences.getInstance()
                val fastGoRedecorateLimit = activity.getRemoteConfig().getLong("FastGo_Redecorate_free_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("FastGo_Redecorate_free_times_limited", fastGoRedecorateLimit).apply()
                AppPreferences.getInstance()
                val fastGoNewRoomLimit = activity.getRemoteConfig().getLong("FastGo_NewRoom_free_times_limited").toInt()
                AppPreferences.prefs.edit().putInt("FastGo_NewRoom_free_times_limited", fastGoNewRoomLimit).apply()
                AppPreferences.getInstance()
                // The value is stored as received; the masking above applies only to the log line.
                val cozeToken = activity.getRemoteConfig().getString("coze_token")
                AppPreferences.prefs.edit().putString("coze_token", cozeToken).apply()
                AppPreferences.getInstance()
                val coreFirst = activity.getRemoteConfig().getBoolean("API_CORE_FIRST")
                AppPreferences.prefs.edit().putBoolean("API_CORE_FIRST", coreFirst).apply()
                AppPreferences.getInstance()
                val grsModel = activity.getRemoteConfig().getString("GRS_AI_MODEL")
                AppPreferences.prefs.edit().putString("GRS_AI_MODEL", grsModel).apply()
                AppPreferences.getInstance()
                val grsEnd = activity.getRemoteConfig().getString("GRS_AI_END")
                AppPreferences.prefs.edit().putString("GRS_AI_END", grsEnd).apply()
                AppPreferences.getInstance()
                val coreModel = activity.getRemoteConfig().getString("API_CORE_MODEL")
                AppPreferences.prefs.edit().putString("API_CORE_MODEL", coreModel).apply()
                // This handle is used for every ad value that follows in this pass.
                val remoteConfig = activity.getRemoteConfig()
                AdPreferences.getInstance()
                // Ad values are stored under a "ValroVia_" prefix, and some stored names differ from
                // the remote ones. For example, AdManager_MainPage_NativeAd_Mins is saved as
                // ValroVia_AdManager_MainPage_Native. Readers must use the stored names.
                val configFileBoom = remoteConfig.getDouble("AdManager_ConfigFile_Boom").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_ConfigFile_Boom", configFileBoom).commit()
                AdPreferences.getInstance()
                val splashActDuration = remoteConfig.getDouble("AdManager_SplashActDuration").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_SplashActDuration", splashActDuration).commit()
                AdPreferences.getInstance()
                val splashHotInDuration = remoteConfig.getDouble("AdManager_SplashHotInDuration").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_SplashHotInDuration", splashHotInDuration).commit()
                AdPreferences.getInstance()
                // This key is read under its already prefixed name and stored under that same
                // name, so it gets no second prefix.
                val splashShowNative = remoteConfig.getBoolean("ValroVia_AdManager_Splash_Show_NativeAD")
                AdPreferences.prefs.edit().putBoolean("ValroVia_AdManager_Splash_Show_NativeAD", splashShowNative).commit()
                AdPreferences.getInstance()
                val mainPageNative = remoteConfig.getDouble("AdManager_MainPage_NativeAd_Mins").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_MainPage_Native", mainPageNative).commit()
                AdPreferences.getInstance()
                // The stored name drops StartShowAd_Mins and replaces MainFuncEntrance with
                // MainPage_FuncEntrances.
                val funcEntrances = remoteConfig.getDouble("AdManager_MainFuncEntrance_StartShowAd_Mins").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_MainPage_FuncEntrances", funcEntrances).commit()
                AdPreferences.getInstance()
                val startService = remoteConfig.getDouble("AdManager_MainPage_StartService").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_MainPage_StartService", startService).commit()
                AdPreferences.getInstance()
                val stopService = remoteConfig.getDouble("AdManager_MainPage_StopService").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_MainPage_StopService", stopService).commit()
                AdPreferences.getInstance()
                val settingsNative = remoteConfig.getDouble("AdManager_Settings_Native").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_Settings_Native", settingsNative).commit()
                AdPreferences.getInstance()
                val settingsChange = remoteConfig.getDouble("AdManager_Settings_Change").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_Settings_Change", settingsChange).commit()
                AdPreferences.getInstance()
                val supportedOpenApp = remoteConfig.getDouble("AdManager_SupportedPage_OpenApp").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_SupportedPage_OpenApp", supportedOpenApp).commit()
                AdPreferences.getInstance()
                val gestureEntrances = remoteConfig.getDouble("AdManager_GesturePage_Entrances").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_GesturePage_Entrances", gestureEntrances).commit()
                AdPreferences.getInstance()
                val gestureNative = remoteConfig.getDouble("AdManager_GesturePage_Native").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_GesturePage_Native", gestureNative).commit()
                AdPreferences.getInstance()
                val addDesignNative = remoteConfig.getDouble("AdManager_AddDesignPage_NativeAd_Mins").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_AddDesignPage_NativeAd_Mins", addDesignNative).commit()
                AdPreferences.getInstance()
                val newRoomNative = remoteConfig.getDouble("AdManager_NewRoomPage_NativeAd_Mins").toFloat()
                AdPreferences.prefs.edit().putFloat("ValroVia_AdManager_NewRoomPage_NativeAd_Mins", newRoomNative).commit()
            }
        } else {
            // Because nothing is written on failure, preferences keep whatever an earlier
            // successful run stored.
            Log.e("TAG", "remote config failed")
        }
    }

    /**
     * get() blocks the calling thread until the target future finishes, and rethrows its failure
     * wrapped in ExecutionException. The result comes only from target; input is not read.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun apply(input: Any?): ListenableFuture<Any?> {
        val pendingFuture = target as ListenableFuture<*>
        // The completed value must be a FutureHolder, or the cast throws. Its inner future is
        // returned, which flattens one level of nesting.
        return (pendingFuture.get() as FutureHolder).getFuture()
    }
}
