/*
 * Serves several unrelated callbacks from one object whose owner is cast to whatever each callback
 * needs. The image, size, error and pair results need a TextToImageActivity, the decor-element
 * request a CornerActivity, get a ValueHolder and parseSettingsResponse a settings URL string. An
 * owner of another type throws ClassCastException, so each instance fits only the callbacks
 * matching its owner. The corner flow refills the activity's decor list and clears isRequesting on
 * every path. The companion helpers build Crashlytics request headers and report parameters from
 * an AppReportInfo without touching owner.
 */
package app.valrovia.listener

import android.util.Log

import analytics.AnalyticsLogger
import app.callback.JsonResultListener
import app.util.isValid
import com.google.gson.Gson
import com.vk.valrovia.net.ai.CornerDecorResponse
import com.vk.valrovia.net.ai.CozeResponse
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.google.firebase.crashlytics.internal.Logger as FirebaseLogger
import crashlytics.network.HttpRequestBuilder
import crashlytics.network.HttpResponse
import crashlytics.settings.AppReportInfo
import com.google.firebase.FirebaseApp as FirebaseAppHandle
import firebase.inject.ValueHolder
import com.google.firebase.inject.Provider as ValueProvider
import com.bumptech.glide.Glide

import fakegps.vt.lib.reporter.ReportManager

import java.net.HttpURLConnection

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * With the default null owner, every method that reads owner throws; only the companion helpers
 * still work.
 */
class MultiCallbackHandler2(private val owner: Any? = null) : Callback<CozeResponse>, JsonResultListener,
    ValueProvider<Any> {
    companion object {
        private const val GOOGLE_APP_ID = "X-CRASHLYTICS-GOOGLE-APP-ID"
        private const val CRASHLYTICS_API_CLIENT_TYPE = "X-CRASHLYTICS-API-CLIENT-TYPE"
        private const val CRASHLYTICS_API_CLIENT_VERSION = "X-CRASHLYTICS-API-CLIENT-VERSION"
        private const val CRASHLYTICS_INSTALLATION_ID = "X-CRASHLYTICS-INSTALLATION-ID"

        private const val CRASHLYTICS_DEVICE_MODEL = "X-CRASHLYTICS-DEVICE-MODEL"
        private const val CRASHLYTICS_OS_BUILD_VERSION = "X-CRASHLYTICS-OS-BUILD-VERSION"
        private const val CRASHLYTICS_OS_DISPLAY_VERSION = "X-CRASHLYTICS-OS-DISPLAY-VERSION"
        private const val ACCEPT_JSON_VALUE = "application/json"

        private const val REPORT_PARAM_VERSION_DISPLAY_NAME = "display_version"
        private const val REPORT_PARAM_VERSION_CODE = "build_version"
        private const val REPORT_PARAM_SOURCE = "source"
        private const val REPORT_PARAM_INSTANCE = "instance"

        @JvmStatic
        fun addCrashlyticsHeaders(httpRequest: HttpRequestBuilder, data: AppReportInfo) {
            // A header whose source value is null is left out rather than sent empty. Client type,
            // client version and Accept are always set.
            if (data.googleAppId != null) {
                httpRequest.header(GOOGLE_APP_ID, data.googleAppId)
            }
            httpRequest.header(CRASHLYTICS_API_CLIENT_TYPE, "android")
            httpRequest.header(CRASHLYTICS_API_CLIENT_VERSION, "20.0.1")
            httpRequest.header("Accept", ACCEPT_JSON_VALUE)
            if (data.deviceModel != null) {
                httpRequest.header(CRASHLYTICS_DEVICE_MODEL, data.deviceModel)
            }
            if (data.osBuildVersion != null) {
                httpRequest.header(CRASHLYTICS_OS_BUILD_VERSION, data.osBuildVersion)
            }
            if (data.osDisplayVersion != null) {
                httpRequest.header(CRASHLYTICS_OS_DISPLAY_VERSION, data.osDisplayVersion)
            }
            // Install ids are fetched on each call, and the installation header is added only when
            // a Crashlytics id exists.
            val installIds =
                data.installIdProvider
                    .getInstallIds()
            if (null != installIds.crashlyticsInstallId) {
                httpRequest.header(CRASHLYTICS_INSTALLATION_ID, installIds.crashlyticsInstallId!!)
            }
        }

        @JvmStatic
        fun buildReportParams(data: AppReportInfo): HashMap<String, String> {
            val params = HashMap<String, String>()
            // Build version, display version and source are always present, with source stored as
            // its toString text.
            params[REPORT_PARAM_VERSION_CODE] = data.buildVersion
            params[REPORT_PARAM_VERSION_DISPLAY_NAME] = data.displayVersion
            params[REPORT_PARAM_SOURCE] = data.source.toString()

            // Optional parameters
            val instanceId: String? = data.instanceId
            // TextUtils.isEmpty is true for both null and "", so the instance key is added only
            // for a non-empty id.
            if (!android.text.TextUtils.isEmpty(instanceId)) {
                params[REPORT_PARAM_INSTANCE] = instanceId!!
            }
            return params
        }
    }

    override fun onJsonArray(url: String, urls: ArrayList<*>?) {
        val activity = owner as TextToImageActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Preloads the image into Glide's cache without a target, and ImageLoadListener with
            // code 1 receives the outcome. Nothing loads once the activity is finishing or
            // destroyed.
            Glide.with(activity)
                .load(url)
                .listener(ImageLoadListener(activity, url, 1))
                .preload()
        }
    }

    /**
     * Any transport failure ends the request the same way as an invalid body.
     */
    override fun onFailure(call: Call<CozeResponse>, t: Throwable) {
        endRequest(owner as CornerActivity)
    }

    /** Ends the decor request without a new list: the next choice may ask again, and the UI task stops the wait. */
    private fun endRequest(activity: CornerActivity) {
        activity.isRequesting = false
        activity.runOnUiThread(CountryUtil(activity,1))
    }

    override fun onResponse(call: Call<CozeResponse>, response: Response<CozeResponse>) {
        val activity = owner as CornerActivity
        // selectedDecorElements is edited in place, so anything holding this list sees the new
        // contents.
        val list = activity.selectedDecorElements
        val info = response.body()
        // The body is checked as JSON before it is used. An invalid one ends the request and
        // returns, leaving the selection list unchanged.
        if (!Gson().toJson(info).isValid()) {
            endRequest(activity)
            return
        }
        try {
            if (null != info) {
                // info.data holds a JSON string that is parsed a second time into the decor
                // response. A malformed one throws and reaches the catch.
                val obj = Gson().fromJson(
                    info.data,
                    CornerDecorResponse::class.java
                ) as CornerDecorResponse
                // The list is replaced rather than extended: it is cleared, then refilled with
                // each returned element not already in selectedFurniture. For example, returned
                // [a, b, c] with b already chosen leaves [a, c].
                list.clear()
                val objs = obj.corners.decorElements
                for (o in objs) {
                    if (!activity.selectedFurniture.contains(o)) {
                        list.add(o)
                    }
                }
                // ActivityTaskRunnable with code 2 runs on the UI thread once the list has been
                // rebuilt.
                activity.runOnUiThread(ActivityTaskRunnable(activity,2))
                // isRequesting is reset after a successful parse. A missing body (an HTTP error)
                // or a thrown parse error ends the request below.
                activity.isRequesting = false
            } else {
                endRequest(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            endRequest(activity)
        }
    }

    override fun get(): Any {
        // owner must be a ValueHolder whose value is a FirebaseApp, and that app is passed on
        // unchanged.
        val firebaseApp = (owner as ValueHolder).value as FirebaseAppHandle
        return com.google.firebase.sessions.H_2.a(firebaseApp)
    }

    override fun onSizeResult(source: String?, width: Int?, height: Int?) {
        val activity = owner as TextToImageActivity;
        // Only source is kept, stored on the activity as cachedValue.
        activity.cachedValue = source
    }

    override fun onIndexResult(code: Int, message: String?, reportKey: String) {
        val activity = owner as TextToImageActivity;
        // The timer is cancelled before the lifecycle check, so it stops even if the activity is
        // closing. The reports and the UI update run only while the activity is alive.
        activity.timer.cancel()
        if (!activity.isFinishing && !activity.isDestroyed) {
            ReportManager.getInstance()
                .reportAllPlatform(
                    "NewRoomFailReasons", JSONObject()
                        .put("reason", message)
                        .put("code", code)
                        .put("cause", "network_Issue"))
            AnalyticsLogger.logEvent("NewRoomDesignFailure")
            // Elapsed time uses integer division, so 45,900 ms since startTimeMillis is reported
            // as 45 seconds.
            ReportManager.getInstance()
                .reportAllPlatform(
                    "NewRoomFailureAPITime", JSONObject()
                        .put(
                            "duration", (System.currentTimeMillis() - activity.startTimeMillis) / 1000
                        )
                )
            // SwitchRunnable with code 3 receives the error message and runs on the UI thread.
            activity.runOnUiThread(SwitchRunnable(3,activity,message))
        }
    }

    override fun onPairResult(url1: String?, url2: String?) {
        val activity = owner as TextToImageActivity;
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Both preview URLs are forwarded as they are, nulls included.
            activity.loadFirstPreview(url1, url2)
        }
    }

    fun parseSettingsResponse(response: HttpResponse): JSONObject? {
        // Here owner is the settings URL, used only in log messages.
        val settingsUrl = owner as String
        val code = response.statusCode
        val logger = FirebaseLogger.getLogger()
        logger.d("Settings response code was: $code")
        // Only 200, 201, 202 and 203 count as success. Any other code, such as 204 or 500, is
        // logged at error level when allowed and returns null.
        val ok = code == HttpURLConnection.HTTP_OK
                || code == HttpURLConnection.HTTP_CREATED
                || code == HttpURLConnection.HTTP_ACCEPTED
                || code == HttpURLConnection.HTTP_NOT_AUTHORITATIVE
        return if (!ok) {
            val message = "Settings request failed; (status: " +
                    code +
                    ") from " +
                    settingsUrl
            if (logger.canLog(Log.ERROR)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            null
        } else {
            val responseBody = response.body as String?
            try {
                // A body that is not a JSON object makes this constructor throw. The catch then
                // logs the URL and the body and returns null.
                JSONObject(responseBody)
            } catch (e: Exception) {
                logger.e("Failed to parse settings JSON from $settingsUrl", e)
                logger.e("Settings response $responseBody", null)
                null
            }
        }
    }
}
