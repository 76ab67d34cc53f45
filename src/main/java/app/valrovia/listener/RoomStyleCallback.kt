/*
 * Handles a Retrofit reply for CustomStyleActivity. The body's data string is parsed with Gson
 * into one of three response types, picked by the activity's isDecorative and isCorner flags. Each
 * parsed item is sent to the activity on the UI thread. generateDesign is the fallback when the
 * call fails, the body is empty, the list is empty or parsing throws. The same object also passes
 * splash listeners to target when target holds an MBSplashHandler.
 */
package app.valrovia.listener

import mediation.AppOpenAdAdapterBase
import android.view.View
import com.google.gson.Gson
import com.mbridge.msdk.out.MBSplashHandler
import com.vk.valrovia.net.ai.CozeResponse
import com.vk.valrovia.net.ai.CornerDecorResponse
import com.vk.valrovia.net.ai.CornerTypesResponse
import com.vk.valrovia.net.ai.RoomStylesResponse
import com.vk.valrovia.ui.CustomStyleActivity
import app.ui.binding.CustomStyleBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.text.TextUtils
import app.ads.base.TaskRunner

/**
 * target must be a CustomStyleActivity when Retrofit calls back, and an MBSplashHandler or null
 * for the two setters; otherwise the casts throw ClassCastException.
 */
class RoomStyleCallback(var target: Any? = null) : Callback<CozeResponse> {
    override fun onFailure(call: Call<CozeResponse>, t: Throwable) {
        val activity = target as CustomStyleActivity
        activity.generateDesign()
    }

    /**
     * With a null target the nullable cast and safe call make the setter do nothing.
     */
    fun setLoadListener(listener: AppOpenAdAdapterBase) {
        (target as MBSplashHandler?)?.setSplashLoadListener(listener)
    }

    fun setShowListener(listener: AppOpenAdAdapterBase) {
        (target as MBSplashHandler?)?.setSplashShowListener(listener)
    }

    override fun onResponse(call: Call<CozeResponse>, response: Response<CozeResponse>) {
        val activity = target as CustomStyleActivity

        val cozeResponse = response.body()
        // This return comes before the try, so the finally that hides loadingView does not run on
        // this path.
        if (cozeResponse == null || TextUtils.isEmpty(
                Gson().toJson(cozeResponse)
            )
        ) {
            // An empty answer is retried like a failed load.
            activity.runOnUiThread { activity.generateDesign() }
            return
        }
        try {
            // isDecorative is checked first, so it wins when both flags are set. runOnUiThread
            // runs an action at once on the UI thread and posts it from any other thread.
            if (activity.isDecorative) {
                val cornerDecorResponse: CornerDecorResponse =
                    Gson().fromJson(
                        cozeResponse.data,
                        CornerDecorResponse::class.java
                    )
                // Each element becomes one SwitchRunnable kind 0, which calls addStyleChip: two
                // elements give two chips, and none gives one generateDesign call.
                for (s in cornerDecorResponse.corners.decorElements) {
                    activity.runOnUiThread(SwitchRunnable(0, activity, s))
                }
                if (cornerDecorResponse.corners.decorElements.isEmpty()) activity.generateDesign()
            } else if (activity.isCorner) {
                val cornerTypesResponse: CornerTypesResponse =
                    Gson().fromJson(
                        cozeResponse.data,
                        CornerTypesResponse::class.java
                    )
                for (s in cornerTypesResponse.corners) {
                    activity.runOnUiThread(TaskRunner(1, activity, s))
                }
                if (cornerTypesResponse.corners.isEmpty()) activity.generateDesign()
            } else {
                val roomStylesResponse: RoomStylesResponse =
                    Gson().fromJson(
                        cozeResponse.data,
                        RoomStylesResponse::class.java
                    )
                for (roomStyle in roomStylesResponse.roomStylesRecomm) {
                    activity.runOnUiThread(TaskRunner(1, activity, roomStyle))
                }
                if (roomStylesResponse.roomStylesRecomm.isEmpty()) {
                    activity.generateDesign()
                }
            }
        } catch (e: Exception) {
            // A Gson parse error or a missing field lands here and falls back to generateDesign.
            e.printStackTrace()
            activity.generateDesign()
        } finally {
            // Runs after success, empty lists and caught errors alike, and skips the views once
            // the activity is finishing or destroyed.
            if (!activity.isDestroyed && !activity.isFinishing) {
                (activity.binding as CustomStyleBinding).loadingView.clearAnimation()
                (activity.binding as CustomStyleBinding).loadingView.visibility = View.GONE
            }
        }
    }
}
