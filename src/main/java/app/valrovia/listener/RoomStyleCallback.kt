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
import runnable.ActionRunnable
import task.TaskRunnable
import util.TextChecker

class RoomStyleCallback(var target: Any? = null) : Callback<CozeResponse> {
    override fun onFailure(call: Call<CozeResponse>, t: Throwable) {
        val activity = target as CustomStyleActivity
        activity.handleLoadFailure()
    }

    fun setLoadListener(listener: AppOpenAdAdapterBase) {
        (target as MBSplashHandler?)?.setSplashLoadListener(listener)
    }

    fun setShowListener(listener: AppOpenAdAdapterBase) {
        (target as MBSplashHandler?)?.setSplashShowListener(listener)
    }

    override fun onResponse(call: Call<CozeResponse>, response: Response<CozeResponse>) {
        val activity = target as CustomStyleActivity

        val cozeResponse = response.body()
        if (!TextChecker.isValid(
                Gson().i(cozeResponse)
            )
        ) {
            activity.runOnUiThread(UiTaskRunnable(activity, 2))
            return
        }
        if (cozeResponse == null) {
            return
        }
        try {
            if (activity.cornerDecorMode) {
                val cornerDecorResponse: CornerDecorResponse =
                    Gson().d(
                        CornerDecorResponse::class.java,
                        cozeResponse.data
                    )
                for (s in cornerDecorResponse.corners.corners) {
                    activity.runOnUiThread(SwitchRunnable(0, activity, s))
                }
                if (cornerDecorResponse.corners.corners.isEmpty()) activity.handleLoadFailure()
            } else if (activity.cornerTypeMode) {
                val cornerTypesResponse: CornerTypesResponse =
                    Gson().d(
                        CornerTypesResponse::class.java,
                        cozeResponse.data
                    )
                for (s in cornerTypesResponse.corners) {
                    activity.runOnUiThread(TaskRunnable(1, activity, s))
                }
                if (cornerTypesResponse.corners.isEmpty()) activity.handleLoadFailure()
            } else {
                val roomStylesResponse: RoomStylesResponse =
                    Gson().d(
                        RoomStylesResponse::class.java,
                        cozeResponse.data
                    )
                for (roomStyle in roomStylesResponse.roomStylesRecomm) {
                    activity.runOnUiThread(ActionRunnable(1, activity, roomStyle))
                }
                if (roomStylesResponse.roomStylesRecomm.isEmpty()) {
                    activity.handleLoadFailure()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.handleLoadFailure()
        } finally {
            if (!activity.isDestroyed && !activity.isFinishing) {
                (activity.binding as CustomStyleBinding).loading.clearAnimation()
                (activity.binding as CustomStyleBinding).loading.visibility = View.GONE
            }
        }
    }
}
