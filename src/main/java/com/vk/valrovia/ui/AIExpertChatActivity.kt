/*
 * Runs one chat with the assistant, showing the user's questions and the bot's replies in a list
 * and showing ads to users without the VIP flag. Follow-up questions are kept in the local
 * database under a chatId fixed when the screen starts. initViews adds the opening question with a
 * placeholder reply and asks CozeChatClient for a conversation;
 * ChatErrorCallback.onNewConversation then stores conversationId and sends the question. Later
 * choices arrive in onClick, which sets question and calls sendQuestion to repeat the same steps
 * on the stored conversation. Answers come back through onSuccess and errors through onError.
 */
package com.vk.valrovia.ui

import app.ads.base.ActionRunnable
import app.furniture.ChatMessageAdapter
import app.furniture.ChoiceListAdapter
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.os.Handler
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.render.tasks.CozeChatClient
import app.ui.binding.FeedBaseBinding
import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.db.MessageModel
import app.valrovia.listener.MultiTaskRunner
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.dispatch.TaskRunnable
import app.dispatch.UiTaskRunnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import app.valrovia.listener.ActivityClickListener4
import app.valrovia.listener.ChatBannerListener
import app.valrovia.listener.ClickHandler2
import app.valrovia.listener.DispatchRunnable4
import app.valrovia.listener.NavClickListener
import app.valrovia.listener.PlacementRunnable
import app.debug.TimeUtil

class AIExpertChatActivity : BaseActivity<FeedBaseBinding>(), ChoiceListAdapter.OnChoiceClickListener {
    /**
     * Holds user messages (from = 1) and bot placeholders (from = 0) in display order; the adapter
     * is handed this list on every send.
     */
    val messages = ArrayList<MessageModel>()
    /**
     * Text of the question being asked; onNewConversation and sendQuestion read it, so it must be
     * set before either runs.
     */
    lateinit var question: String
    /**
     * Screen start time in milliseconds, stamped on each user message so all stored messages of
     * one chat share it.
     */
    var chatId: Long = 0
    var chatTitle: String? = null
    var isSending = false
    /** Set once the first reply has been saved as a QA record, so later replies do not save it again. */
    var hasPendingRedirect = false
    lateinit var adapter: ChatMessageAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_aiexpert_chat
    }

    override fun initViews() {
        if(getSharedPreferences("VIP", 0).getBoolean("vip",false) ==false){
            FenvaLinManager.getInstance().bindMainActivity(this);
            // For non-VIP users the native ad is loaded into the header with no cooldown check.
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                AdPlaceType.chat_box.type,
                binding.header,
                ChatBannerListener(this)
            );

            if(getSharedPreferences("VIP", 0).getBoolean("vip",false) ==false) {
                // Cooldown in minutes from remote config, default 3, and -1 skips the rewarded
                // preload; a value of 3 means 180000 ms must have passed.
                var time = RemoteConfig.getInstance().prefs.getFloat("ValroVia_AdManager_Settings_Change", 3f)
                var gap = 3f
                if (time != -1f) {
                    gap = time
                    if (TimeUtil.timeSince(System.currentTimeMillis()) >= gap * 60 * 1000) {
                        // GROUP_B is reloaded only when no ad is ready, using the rewarded queue
                        // calls rather than the standard ones the start screen uses.
                        if (!FenvaLinManager.getInstance()
                                .isRewardedAvailable(AdRewardedType.GROUP_B.type)
                        ) {
                            FenvaLinManager.getInstance()
                                .restoreRewardedQueue(AdRewardedType.GROUP_B.type)
                            FenvaLinManager.getInstance()
                                .loadRewardedAd(AdRewardedType.GROUP_B.type)
                        }
                    }
                }
            }
        }
        chatId = System.currentTimeMillis()
        val emptyStateView = binding.filterPanel.findViewById<ImageView>(R.id.back_button)
        emptyStateView.setOnClickListener { onBackPressed() }
        // Falls back to a default question string when the caller passed none.
        question = intent.getStringExtra("question") ?: getString(R.string.ai_chat_default_question)
        binding.postList.hasFixedSize()
        // Keeps up to 1000 item views cached off screen.
        binding.postList.setItemViewCacheSize(1000)
        binding.postList.layoutManager = LinearLayoutManager(this)
        adapter = ChatMessageAdapter(this)
        binding.postList.adapter = adapter
        binding.closeButton.setOnClickListener(ClickHandler2(this, 0))
        binding.avatar.setOnClickListener(ActivityClickListener4(this, 0))
        // Created before any request so that ChatErrorCallback can reach conversationClient and
        // question when the conversation opens.
        conversationClient = CozeChatClient(
            this,
            ChatErrorCallback(this)
        )
        // pendingMessages is emptied and the list refreshed on the UI thread before the new
        // message is added.
        pendingMessages.clear()
        refreshMessages()
        var messageModel = MessageModel()
        val time3 = System.currentTimeMillis()
        // Display time is month/day hour:minute in the default locale.
        messageModel.time = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(
            Date(time3)
        )
        messageModel.content = question
        messageModel.from = 1
        messageModel.uuid = UUID.randomUUID().toString()
        messageModel.chatId = chatId
        messages.add(
            messageModel
        )
        // messages is empty before this add, so its size is 1 and the opening question is
        // never stored. Every later question is stored.
        if (messages.size >1){
            MyApp.instance!!.db.DBDao().insertMessage(messageModel)
        }
        // Placeholder reply with the ai_chat_response_empty text, added after the question so that
        // it is the last row the list scrolls to.
        messages.add(createBotMessage())
        adapter.setMessages(messages)
        if (!isDestroyed && !isFinishing) {
            // Scrolling runs only while the activity is alive; the message is already in the list
            // either way.
            binding.scrollContainer.post(TaskRunnable(this, 2))
            binding.postList.scrollToPosition(messages.size - 1)
        }
        // This call only opens the conversation; the question itself is sent from
        // onNewConversation once the id arrives.
        conversationClient.getChatId(question)
    }

    /**
     * Repeats the opening steps, but messages already holds the opening question and its
     * placeholder, so the size check below always passes and the question is stored.
     */
    fun sendQuestion() {
        pendingMessages.clear()
        refreshMessages()
        var messageModel = MessageModel()
        val time3 = System.currentTimeMillis()
        messageModel.time = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(
            Date(time3)
        )
        messageModel.content = question
        messageModel.from = 1
        messageModel.uuid = UUID.randomUUID().toString()
        messageModel.chatId = chatId
        messages.add(
            messageModel
        )
        if (messages.size >1){
            MyApp.instance!!.db.DBDao().insertMessage(messageModel)
        }
        messages.add(createBotMessage())
        adapter.setMessages(messages)
        if (!isDestroyed && !isFinishing) {
            binding.scrollContainer.post(DispatchRunnable4(this, 0))
            binding.postList.scrollToPosition(messages.size - 1)
            // Sent on the conversationId stored by onNewConversation, which keeps its initial
            // value until that callback runs; nothing is sent while the activity is destroyed or
            // finishing, though the message has already been stored.
            conversationClient.sendMessage(
                question,
                conversationId
            )

            // Collects the user messages; minus the opening one, their count is the number of
            // follow-ups.
            var list: MutableList<MessageModel> = mutableListOf()
            for (msg in messages){
                if (msg.from ==1){
                    list.add(msg)
                }
            }
            // Offer a rewarded ad on every second follow-up question
            var size = list.size-1
            // With the opening question and two follow-ups there are 3 user messages, so size is 2
            // and an ad is offered; with three follow-ups size is 3 and none is. The ad is shown
            // only when one is already loaded and the cooldown has passed; nothing is loaded here.
            if (size > 0 && size % 2 == 0) {
                if(getSharedPreferences("VIP", 0).getBoolean("vip",false) ==false) {
                    var time = RemoteConfig.getInstance().prefs
                        .getFloat("ValroVia_AdManager_Settings_Change", 3f)
                    var gap = 3f
                    if (time != -1f) {
                        gap = time
                        if (TimeUtil.timeSince(System.currentTimeMillis()) >= gap * 60 * 1000) {
                            if (FenvaLinManager.getInstance()
                                    .isRewardedAvailable(AdRewardedType.GROUP_B.type)
                            ) {
                                // PlacementRunnable runs 100 ms later, on a Handler bound to the
                                // current thread's looper.
                                Handler().postDelayed(
                                    PlacementRunnable(0),
                                    100
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bot placeholder with only its time, text and from = 0 set; it gets no uuid or chatId and is
     * not written to the database here.
     */
    private fun createBotMessage(): MessageModel {
        val messageModel = MessageModel()
        val time = System.currentTimeMillis()
        messageModel.time = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(
            Date(time)
        )
        messageModel.content = getString(R.string.ai_chat_response_empty)
        messageModel.from = 0
        return messageModel
    }

    /**
     * A chosen suggestion becomes the next question, and the analytics event is logged after
     * sending.
     */
    override fun onClick(prompt: String) {
        question = prompt
        sendQuestion()
        AnalyticsLogger.logEvent("ClickCozeQuestion")
    }

    fun refreshMessages() {
        try {
            // ActionRunnable is posted with this activity; an exception from posting is printed,
            // not rethrown.
            runOnUiThread(ActionRunnable(this, 2))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    lateinit var conversationClient: CozeChatClient
    val emptyValue = ""
    /**
     * Keeps emptyValue until onNewConversation stores the id returned for the opening question.
     */
    var conversationId = emptyValue
    val pendingMessages = mutableListOf<MessageModel>()

    class ChatErrorCallback(val activity: AIExpertChatActivity) {
        fun onError(code: Int, error: String) {
            // Code 4016 (ERROR_CODE_LIMIT) passes the error text to UiTaskRunnable on the UI
            // thread and shows the limit toast; every other code shows only the common error
            // toast.
            if (code == ERROR_CODE_LIMIT) {
                activity.runOnUiThread(UiTaskRunnable(activity, error))
                ToastUtils.showShort(activity.getString(R.string.ai_chat_limit))
            } else {
                ToastUtils.showShort(activity.getString(R.string.ai_chat_common_error))
            }
        }

        /** The opening question's conversation is open: it is kept and the question sent on it. */
        fun onNewConversation(id: String) {
            // Stored before sending so that later sendQuestion calls reuse this conversation.
            activity.conversationId = id
            activity.conversationClient.sendMessage(activity.question, id)
        }

        /** The bot's answer and follow-up questions, shown by MultiTaskRunner on the main thread. */
        fun onSuccess(answer: String, followUps: MutableList<String>) {
            // Each follow-up string becomes a MessageModel with only its content set, so three
            // suggestions give three models.
            val choices = ArrayList(followUps.map { MessageModel().apply { content = it } })
            activity.runOnUiThread(MultiTaskRunner(activity, answer, choices, 0))
        }

        companion object {
            private const val ERROR_CODE_LIMIT = 4016
        }

    }

    companion object {
        const val NO_VALUE = 0
    }
}
