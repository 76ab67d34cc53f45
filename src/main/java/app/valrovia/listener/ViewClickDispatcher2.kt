/*
 * Second click dispatcher keyed by an action code; target may be any object and each branch casts
 * it to the type it needs. Most branches navigate, dismiss a dialog and run its confirm callback,
 * or hand the click to a library class. Code 3 drives the cost calculator. It checks room type and
 * style and shows a blocking progress dialog kept on the activity. It builds a JSON chat query and
 * sends it asynchronously with OkHttp, through ChatResponseCallback and a RoomCostListener adapter
 * into ImageTaskCallback. It then schedules two timer tasks and may queue a rewarded ad for
 * non-VIP users.
 */
package app.valrovia.listener

import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.util.AppPreferences as AdSettings
import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ui.binding.AbstractAiAssistantBinding
import app.ui.binding.BaseInputFormBinding
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.BrowseDesignActivity
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CostCalculatorActivity
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.PaintActivity
import com.vk.valrovia.ui.SelectCornerTypeActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.util.AppPreferences as Config
import com.vk.valrovia.util.DeviceIdUtil
import app.callback.RoomCostListener
import com.vk.valrovia.data.calculator.RoomCostEstimateResponse
import com.vk.valrovia.vip.SubActivity
import app.picker.DesignProgressDialog
import app.picker.PermissionPopup
import app.picker.StoragePermissionDialog
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import com.vk.valrovia.net.ServiceRedirect
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.lxj.xpopup.core.PopupInfo
import app.render.tasks.ChatRequestState
import app.render.tasks.ChatResponseCallback
import app.render.tasks.ImageTaskCallback
import app.debug.TimeUtil as AdTimeTracker

/**
 * 通用按钮点击分发器
 * @param target 目标 Activity（或其他可转换的对象）
 * @param action 动作标识：0 = 选中第一个选项，1 = 打开 BrowseDesignActivity，2 = 选择角落类型，3 = 开始费用计算，4 = openResultPage ...
 */
class ViewClickDispatcher2(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as AddDesignActivity
                // Selects the vertical option: it gets the selected background with white text and
                // icon, and the horizontal option the opposite. compoundDrawablesRelative[0] is
                // the start drawable, and ?. skips tinting when none is set.
                activity.selectedOption = 0
                // 切换按钮状态
                (activity.binding as AbstractAiAssistantBinding).styleSection.verticalOption.setBackgroundResource(
                    R.drawable.bg_selected
                )
                (activity.binding as AbstractAiAssistantBinding).styleSection.horizontalOption.setBackgroundResource(
                    R.drawable.bg_unselected
                )
                (activity.binding as AbstractAiAssistantBinding).styleSection.verticalOption.setTextColor(
                    Color.WHITE
                )
                (activity.binding as AbstractAiAssistantBinding).styleSection.horizontalOption.setTextColor(
                    Color.BLACK
                )
                (activity.binding as AbstractAiAssistantBinding).styleSection.verticalOption.compoundDrawablesRelative[0]?.setTint(
                    Color.WHITE
                )
                (activity.binding as AbstractAiAssistantBinding).styleSection.horizontalOption.compoundDrawablesRelative[0]?.setTint(
                    Color.BLACK
                )
            }

            1 -> {
                val activity = target as ClearRoomActivity
                AnalyticsLogger.logEvent("ClickCleanUpFailurePageDesignIdeas")
                activity.startActivity(Intent(activity, BrowseDesignActivity::class.java))
            }

            2 -> {
                val activity = target as CornerActivity
                AnalyticsLogger.logEvent("CornerClickCornerTypeMore")
                // Launching through cornerTypeLauncher returns the pick to the activity's
                // registered result handler; the current cornerType and isCorner = true travel
                // with the intent.
                activity.cornerTypeLauncher.launch(
                    Intent(
                        activity,
                        SelectCornerTypeActivity::class.java
                    ).apply {
                        putExtra("cornerType", activity.cornerType)
                        putExtra("isCorner", true)
                    }
                )
            }

            3 -> {
                val activity = target as CostCalculatorActivity
                // Room type is checked before style, so with both missing only the room-type toast
                // is shown; the budget text is sent as typed, even when empty.
                if (!activity.roomType.isNullOrEmpty()) {
                    if (!activity.selectedStyle.isNullOrEmpty()) {
                        val roomType = activity.roomType.toString()
                        val roomStyle = activity.selectedStyle.toString()
                        val budget =
                            (activity.binding as BaseInputFormBinding).searchInput.text.toString()
                        AnalyticsLogger.logEvent("ClickStartCalculating")
                        AnalyticsLogger.logEvent("StartCalculating")

                        // The timer is created per click and cancels itself after its last task.
                        val timer = Timer();
                        // 构造完整的回调（每个请求独享）
                        val callback = ImageTaskCallback(activity)

                        // 构造请求所需的数据（每个请求独享）
                        // The chat callback reports through a RoomCostListener; the screen's
                        // ImageTaskCallback takes the same three outcomes under its own names.
                        val requestData = ChatRequestState().apply {
                            this.context = activity
                            this.callback = object : RoomCostListener {
                                override fun onSuccess(message: String) = callback.onLogMessage(message)
                                override fun onRoomCostEstimate(response: RoomCostEstimateResponse) = callback.onCostEstimate(response)
                                override fun onError(error: String) = callback.showMessage(error)
                            }
                        }
                        // With type "Bedroom", style "Modern" and budget "5000", this gives "Room
                        // type: Bedroom, room style: Modern, budget:5000, country:<countryCode>,
                        // language:<regionCode>"; the language field is filled from regionCode.
                        val query =
                            "Room type: $roomType, room style: $roomStyle, budget:$budget, country:${activity.countryCode}, language:${activity.regionCode}"
                        Log.e("TAG", query)
                        // 显示进度框
                        val popupOptions = PopupInfo()
                        // Back presses and outside touches cannot close the dialog, so it stays up
                        // until code dismisses it; storing it in activity.dialog keeps it
                        // reachable through the activity.
                        popupOptions.isDismissOnBackPressed = false
                        popupOptions.isDismissOnTouchOutside = false
                        val progress = DesignProgressDialog(activity)
                        progress.popupInfo = popupOptions
                        progress.show()
                        activity.dialog = progress

                        // A fresh client is built per click, with 160-second connect, write and
                        // read timeouts and the ServiceRedirect interceptor applied to every call
                        // it makes.
                        val client = OkHttpClient().newBuilder().apply {
                            connectTimeout(160, TimeUnit.SECONDS)
                            writeTimeout(160, TimeUnit.SECONDS)
                            readTimeout(160, TimeUnit.SECONDS)
                            addInterceptor(ServiceRedirect)
                        }.build()

                        val jsonType = "application/json".toMediaTypeOrNull()
                        // The device's android_id identifies the user in the request; when it
                        // comes back empty, DeviceIdUtil.deviceId is used instead.
                        var deviceId: String =
                            Settings.Secure.getString(activity.contentResolver, "android_id")
                        if (deviceId.length == 0) {
                            deviceId = DeviceIdUtil.deviceId
                        }
                        // 用户输入经 JSON 转义后再写入请求体
                        val jsonBody = """
                                    {
                                        "bot_id": "YOUR_BOT_ID",
                                        "user": ${JSONObject.quote(deviceId)},
                                        "query": ${JSONObject.quote(query)},
                                        "stream": false
                                    }
                                """.trimIndent()
                        // JSONObject.quote escapes quotes and backslashes, so a budget typed as
                        // 5"000 is sent as "5\"000" without breaking the body.
                        val requestBody = jsonBody.toRequestBody(jsonType)

                        Config.getInstance()
                        // The token is read from Config when the request is built and sent as a
                        // Bearer Authorization header.
                        val request = Request.Builder()
                            .url("https://api.coze.com/open_api/v2/chat")
                            .post(requestBody)
                            .addHeader("Content-Type", "application/json")
                            .addHeader(
                                "Authorization",
                                "Bearer ${Config.getInstance().getCozeToken()}"
                            )
                            .build()

                        // 发起异步请求
                        client.newCall(request).enqueue(
                            ChatResponseCallback(requestData)
                        )
                        // enqueue returns at once, and the reply arrives on an OkHttp thread
                        // through ChatResponseCallback, which is given requestData. Two timer
                        // tasks follow: PlaceholderTimerTask at 30 s, then at 60 s StubTimerTask
                        // and timer.cancel(), which ends the timer's thread.
                        timer.schedule(PlaceholderTimerTask(), 30000)
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                StubTimerTask().run()
                                timer.cancel()
                            }
                        }, 60000)
                        if (!activity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                                .getBoolean("vip", false)
                        ) {
                            AdSettings.getInstance()
                            // The stored value is a number of minutes, default 3, and -1 turns the
                            // ad check off. With 3, AdTimeTracker must report at least 3 * 60 *
                            // 1000 = 180000 ms elapsed before a GROUP_B rewarded ad is considered.
                            val threshold = AdSettings.prefs.getFloat(
                                "ValroVia_AdManager_Settings_Change", 3f
                            )
                            if (threshold != -1f) {
                                val interval = AdTimeTracker.getElapsedTime(System.currentTimeMillis())
                                if (interval >= threshold * 60 * 1000) {
                                    // Handler() binds to the calling thread's looper, here the
                                    // main thread running onClick; AdShowRunnable(0) runs after
                                    // 100 ms, and only if a GROUP_B rewarded ad is available.
                                    if (FenvaLinManager.getInstance()
                                            .isRewardedAvailable(AdRewardedType.GROUP_B.type)
                                    ) {
                                        Handler().postDelayed(AdShowRunnable(0), 100)
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.cost_calculator_text_style),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.cost_calculator_text_type),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            4 -> {
                val activity = target as FastGoRedecoratePreviewActivity
                // result1 is read at click time and handed to openResultPage.
                activity.openResultPage(activity.result1)
            }

            5 -> {
                val activity = target as ValroViaDesignActivity
                activity.startActivity(Intent(activity, TextToImageActivity::class.java))
            }

            6 -> {
                val activity = target as PaintActivity
                AnalyticsLogger.logEvent("ClickPaintFailurePageCleanUp")
                activity.startActivity(Intent(activity, ClearRoomActivity::class.java))
            }

            7 -> {
                val activity = target as TextToImageActivity
                AnalyticsLogger.logEvent("ClickNewRoomFailurePageMyDesign")
                activity.startActivity(Intent(activity, MyDesignActivity::class.java))
            }

            8 -> {
                val dialog = target as StoragePermissionDialog
                // The dialog is dismissed first and onConfirm is called after, so the confirm
                // handler runs with the dialog already closing.
                dialog.dismiss()
                dialog.callback.onConfirm()

            }

            9 -> {
                val dialog = target as PermissionPopup
                AnalyticsLogger.logEvent("ClickStoragePermissionPopupGrant")
                // Same dismiss-then-confirm order as code 8, after logging the grant click.
                dialog.dismiss()
                dialog.listener.onConfirm()

            }

            10 -> {
                // Hands the click view to that class's static a together with target.
                com.inmobi.media.C2_2.a(target as com.inmobi.media.C2_2, view)
            }

            11 -> {
                // Code 11 passes the click to b of the same class whose c ViewClickDispatcher's
                // fallback branch calls.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(
                    target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                    view
                )
            }

            else -> {
                // Every action not matched above finishes a SubActivity target, closing that
                // screen.
                val activity: Activity = target as SubActivity
                activity.finish()
            }
        }
    }
}
