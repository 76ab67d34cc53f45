/*
 * A Runnable that holds a target and two arguments and performs one deferred step chosen by type.
 * Type 0 applies an assistant reply to AIExpertChatActivity: it may save the question-and-answer
 * record once, swaps typing placeholders for a title message, refreshes the list and the pending
 * messages, stores the message and schedules a scroll. Types 1 to 3 forward their casts to camera
 * surface handling and AppLovin helpers, and any other type goes to an ironSource helper.
 */
package app.valrovia.listener

import android.os.Build
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewViewImplementation
import androidx.camera.view.SurfaceViewImplementation
import app.ui.binding.FeedBaseBinding
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.ironsource.mediationsdk.AbstractAdapter
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.QA
import com.vk.valrovia.data.db.MessageModel
import com.vk.valrovia.ui.AIExpertChatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class MultiTaskRunner(
    val target: Any,
    val first: Any,
    val second: Any,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {

            0 -> {
                val act = target as AIExpertChatActivity
                val title = first as String
                val newAssistantMessages = second as ArrayList<MessageModel>

                // The title is assigned first because the title message's content below is built
                // from act.title.
                act.title = title
                val oldAssistantMessages = act.pendingMessages
                val display = act.messages

                // ===================== 首条回复：保存问答记录 =====================
                if (!act.hasPendingRedirect && display.size > 2) {
                    act.hasPendingRedirect = true
                    val chatId = act.chatId
                    val date = SimpleDateFormat(
                        "MM/dd HH:mm",
                        Locale.getDefault()
                    ).format(Date(chatId))
                    // The question is taken from list position 2. If that item is not a
                    // MessageModel, the exception is caught and act.question is used instead.
                    val question = try {
                        (display[2] as MessageModel).content
                    } catch (e: Exception) {
                        act.question
                    }
                    val qa = QA(
                        chatId,
                        chatId,
                        date,
                        question,
                        title
                    )
                    MyApp.instance!!.db.QADao().insertAll(qa)
                }

                // ===================== 加 title 气泡 =====================
                val titleMessage = MessageModel()
                val now = System.currentTimeMillis()
                titleMessage.time = SimpleDateFormat(
                    "MM/dd HH:mm",
                    Locale.getDefault()
                ).format(Date(now))
                titleMessage.from = 0
                // The content is the title followed by act.emptyValue. The random uuid gives every
                // title message a distinct id.
                titleMessage.content = act.title.toString() + act.emptyValue
                titleMessage.uuid = UUID.randomUUID().toString()
                titleMessage.chatId = act.chatId

                // ===================== 删除 typing =====================
                if (Build.VERSION.SDK_INT >= 24) {
                    // Removes any message whose content contains "typing" in any letter case. API
                    // 24 and up uses removeIf. Older releases walk the list and advance i only
                    // when nothing was removed, because a removal shifts the next item into index
                    // i.
                    display.removeIf { item ->
                        (item as MessageModel).content.contains("typing", true)
                    }
                } else {
                    var i = 0
                    while (i < display.size) {
                        val message = display[i] as MessageModel
                        if (message.content.contains("typing", true)) {
                            display.remove(message)
                        } else {
                            i++
                        }
                    }
                }

                // The title message is appended after the cleanup, so it survives even if the
                // title itself contains "typing". The adapter then gets the whole list, and the
                // view scrolls to the last index.
                display.add(titleMessage)
                act.adapter.setMessages(display)

                (act.binding as FeedBaseBinding)
                    .postList.scrollToPosition(display.size - 1)

                // pendingMessages is cleared and refilled in place, so the activity keeps the same
                // list object, now holding the new assistant messages, before refreshMessages
                // runs.
                oldAssistantMessages.clear()
                oldAssistantMessages.addAll(newAssistantMessages)

                act.refreshMessages()

                // The title message is written to the database only when the list holds more than
                // two entries, the same threshold used for saving the record.
                if (display.size > 2) {
                    MyApp.instance!!.db.DBDao().insertMessage(titleMessage)
                }

                // The scroll is posted only while the activity is neither destroyed nor finishing,
                // so ViewRunnable kind 0 never runs against an activity that is going away.
                if (!act.isDestroyed && !act.isFinishing) {
                    (act.binding as FeedBaseBinding)
                        .scrollContainer.post(ViewRunnable(act, 0))
                }
            }

            1 -> {
                val surfaceViewImpl = target as SurfaceViewImplementation
                val surfaceRequest = first as SurfaceRequest
                val callback = second as PreviewViewImplementation.OnSurfaceNotInUseListener

                // Calls a() on the implementation's f, then branches on its g flag. When g is set,
                // it is cleared and the request goes to c() and i.a(null). Otherwise the request,
                // the not-in-use listener and the request's b size are stored on f and f's f flag
                // is cleared; if f.b() returns false, the holder's fixed size is set to that size
                // and the code logs that it is waiting for a new surface.
                val requestCallback = surfaceViewImpl.f
                requestCallback.a()
                if (requestCallback.g) {
                    requestCallback.g = false
                    surfaceRequest.c()
                    surfaceRequest.i.a(null)
                } else {
                    requestCallback.b = surfaceRequest
                    requestCallback.d = callback
                    val targetSize = surfaceRequest.b
                    requestCallback.a = targetSize
                    requestCallback.f = false
                    if (!requestCallback.b()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceViewImpl.e.holder.setFixedSize(targetSize.width, targetSize.height)
                    }
                }
            }

            2 -> {
                val rewardListener = target as AppLovinAdRewardListener
                val ad = first as AppLovinAd
                val response = second as Map<String, String>

                // Type 2 only forwards the reward listener, the ad and the response map to l2_2.F.
                com.applovin.impl.l2_2.F(rewardListener, ad, response)
            }

            3 -> {
                val owner = target as com.applovin.impl.z1_2
                val arg = first as com.applovin.impl.y1_2
                val items = second as List<*>

                com.applovin.impl.z1_2.b(owner, arg, items)
            }

            else -> {
                // Any type above 3 expects an ironSource adapter, a String and a list of strings,
                // and forwards them to c_2.f.
                val adapter = target as AbstractAdapter
                val value = first as String
                val items = second as List<String>

                com.ironsource.mediationsdk.c_2.f(adapter, value, items)
            }
        }
    }
}
