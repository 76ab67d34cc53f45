package com.vk.valrovia.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.render.tasks.CozeChatClient
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.data.QA
import com.vk.valrovia.data.db.MessageModel
import com.vk.valrovia.net.ServiceRedirect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AiServicesStandIn

/** The home screen's expert button: a question asked, the stand-in's answer shown and kept in QA; the history lists it and opens it. */
@RunWith(RobolectricTestRunner::class)
class AIExpertChatActivityTest {

    @Before
    fun standIn() {
        System.setProperty(ServiceRedirect.PROPERTY, AiServicesStandIn.start())
        // Stored before any screen is built, so screens that read ANDROID_ID find one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun waitUntil(condition: () -> Boolean): Boolean {
        // Gives up after 10 seconds and returns false, so a missing reply fails the assertion
        // instead of hanging; each pass runs queued main-thread work, then sleeps 50 ms for
        // background threads to post.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The row a list shows at a position, scrolled to and laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // Without a layout pass no view holder exists for the position, so the list is measured
        // and laid out at a fixed 1080 by 1920 first; otherwise the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(view: View): List<String> = when (view) {
        is RecyclerView -> (0 until (view.adapter?.itemCount ?: 0)).flatMap { texts(row(view, it)) }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts a list shows, row by row. */
    private fun shown(list: RecyclerView): List<String> = texts(list)

    private fun <T : Activity> open(main: MainActivity, button: View, screen: Class<T>): T {
        button.performClick()
        // The click only records the started Intent; the screen is then built by hand from it,
        // after checking it names the expected class.
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun qa(): List<QA> = MyApp.instance!!.db.QADao().getAll()

    @Test
    fun questionIsAnsweredStoredAndListedInHistory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chat = open(main, main.binding.viewDispatchButton, AIExpertChatActivity::class.java)
        val opening = chat.getString(R.string.ai_chat_default_question)
        assertTrue(waitUntil { shown(chat.binding.postList).any { it.startsWith("About \"$opening\"") } })

        val question = "Which colours suit a small bedroom?"
        chat.binding.searchInput.setText(question)
        chat.binding.avatar.performClick()
        assertTrue(waitUntil { qa().isNotEmpty() })
        val stored = qa().single()
        assertEquals(question, stored.question)
        assertTrue(stored.answer, stored.answer.startsWith("About \"$question\""))
        assertTrue(waitUntil { shown(chat.binding.postList).contains(stored.answer) })

        val history = open(main, main.binding.activityButton, AIExpertHistoryActivity::class.java)
        assertTrue(shown(history.binding.recyclerView).contains(question))
        // The history's first row holds a nested list, and the first row of that inner list is
        // what opens the detail screen.
        row(row(history.binding.recyclerView, 0).findViewById(R.id.rvDesign), 0).performClick()
        val detail = Robolectric.buildActivity(AIExpertHistoryDetailActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        assertTrue(texts(detail.binding.recyclerList).containsAll(listOf(question, stored.answer)))
    }

    @Test
    fun aReplyEndingWithTheAdMarkerShowsItsText() {
        val chat = Robolectric.buildActivity(AIExpertChatActivity::class.java).setup().get()
        // The row must show the text without the trailing marker, since contains compares the
        // whole string.
        chat.adapter.setMessages(arrayListOf(MessageModel(content = "Try warm greys [AD]", from = 0)))
        assertTrue(texts(row(chat.binding.postList, 0)).contains("Try warm greys"))
    }

    @Test
    fun aChatThatFailsIsReported() {
        val chat = Robolectric.buildActivity(AIExpertChatActivity::class.java).setup().get()
        val client = CozeChatClient(chat, AIExpertChatActivity.ChatErrorCallback(chat))
        // The stand-in answers "failed" for a chat it never started.
        client.chatId = "chat-never-started"
        // The failed status can only reach the screen through ChatErrorCallback, so the assertion
        // looks for its toast text.
        client.waitForCompletion()
        // The toast shows its text in its own view.
        assertTrue(waitUntil { ShadowToast.getLatestToast()?.view?.let(::texts)?.contains(chat.getString(R.string.ai_chat_common_error)) == true })
    }

    @Test
    fun emptyQuestionSendsNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chat = open(main, main.binding.viewDispatchButton, AIExpertChatActivity::class.java)
        // The opening exchange must settle first, at least two messages and a title taken from the
        // answer, so a late reply is not mistaken for a send.
        assertTrue(waitUntil { chat.messages.size >= 2 && chat.title.toString().startsWith("About") })
        val before = chat.messages.size
        chat.binding.searchInput.setText("")
        chat.binding.avatar.performClick()
        // The pause gives any background send time to start before the message count is compared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, chat.messages.size)
        assertTrue(qa().isEmpty())
    }

    @Test
    fun suggestedQuestionOpensTheChatWithIt() {
        val expert = Robolectric.buildActivity(AIExpertActivity::class.java).setup().get()
        // Six suggested questions are expected once loaded; the third is tapped through its
        // message view.
        assertTrue(waitUntil { expert.binding.contentList.adapter?.itemCount == 6 })
        val suggestion = expert.questions[2]
        row(expert.binding.contentList, 2).findViewById<View>(R.id.tv_message).performClick()
        val intent = shadowOf(expert).nextStartedActivity
        assertEquals(AIExpertChatActivity::class.java.name, intent.component!!.className)
        val chat = Robolectric.buildActivity(AIExpertChatActivity::class.java, intent).setup().get()
        // The tapped suggestion must arrive as the chat's first message and then be answered.
        assertEquals(suggestion, chat.messages.first().content)
        assertTrue(waitUntil { chat.title.toString().startsWith("About \"$suggestion\"") })
    }
}
