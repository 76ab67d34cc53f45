package com.vk.valrovia.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.graphics.Rect
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callback.JsonResultListener
import app.render.tasks.GenerationClient
import app.ui.binding.ScreenBindingBase
import com.vk.valrovia.MyApp
import com.vk.valrovia.data.Design
import com.vk.valrovia.net.ServiceRedirect
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiServicesStandIn

/** What the paint, replace, clear and edit-room tests share: the stand-in, a room photo, the home button's intent, waiting, a finger's tap. */
object RoomPhotoJobs {
    const val GREY = 0x808080

    /**
     * Starts the AI stand-in and points the app's clients at it; returns its address. The daily counter and the
     * preferences holder are process-wide singletons, so they are pointed at this test's application.
     */
    fun standIn(): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        DailyCounter.instance.prefs = prefs
        AppPreferences.prefs = prefs
        return AiServicesStandIn.start().also { System.setProperty(ServiceRedirect.PROPERTY, it) }
    }

    /**
     * The shipped remote-config values in the preferences, as the splash copies them, for a VIP user (a VIP's splash
     * shows no ad): the paid state is set by the test alone, and again after the splash, whose purchases check finds none.
     */
    fun shippedSettings() {
        val paid = { RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE).edit().putBoolean("vip", true).commit() }
        standIn()
        paid()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The home screen that the splash goes on to is not one the test opens.
        assertNotNull(awaitStarted(splash, MainActivity::class.java))
        paid()
    }

    /** The address of a room video that the video service makes from the room photo, asked by the app's client. */
    fun video(context: Context): String {
        var made: String? = null
        GenerationClient(context, object : JsonResultListener {
            override fun onSizeResult(type: String?, width: Int?, height: Int?) {}
            override fun onIndexResult(index: Int, type: String?, value: String) {}
            override fun onPairResult(type: String?, value: String?) {}
            override fun onJsonArray(type: String, array: ArrayList<*>?) { made = type }
        }).submitRoomVideo(photo(context).path, null)
        await { made != null }
        return made!!
    }

    /** A plain grey 64x48 room photo in the cache folder, where a gallery pick or a camera shot lands. */
    fun photo(context: Context): File {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 48) for (x in 0 until 64) image.setRGB(x, y, GREY)
        return File(context.cacheDir, "room.png").also { ImageIO.write(image, "png", it) }
    }

    /** The intent that the home screen's button starts. */
    fun fromHome(button: (ScreenBindingBase) -> View): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        button(main.binding).performClick()
        return shadowOf(main).nextStartedActivity
    }

    /** Answers the picker the screen just launched with the photo, as the gallery does. */
    fun pick(activity: Activity, photo: File) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no picker was launched", request)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Runs the main looper (and its clock) until the activity starts [screen], or 30 s pass; returns that intent. */
    fun awaitStarted(activity: Activity, screen: Class<*>): Intent? {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                if (next.component?.className == screen.name) return next
            }
            Thread.sleep(50)
        }
        return null
    }

    /** Runs the main looper until the condition holds, or 30 s pass. */
    fun await(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
        }
        return condition()
    }

    /** A finger's tap on the middle of [word] where the screen shows it on top (a dialog's word before the page's): it reaches the control under the word. */
    fun tapWord(activity: Activity, word: String) {
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == word -> view
            view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val text = find(activity.window.decorView)
        assertNotNull("no \"$word\" on screen", text)
        text!!.requestRectangleOnScreen(Rect(0, 0, text.width, text.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val (x, y) = at[0] + text.width / 2f to at[1] + text.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun designs(type: String): List<Design> = MyApp.instance!!.db.userDao().getAll().filter { it.type == type }

    /** The served result image's size and its first pixel. */
    fun served(url: String): Triple<Int, Int, Int> {
        val image = ImageIO.read(URL(url))
        return Triple(image.width, image.height, image.getRGB(0, 0) and 0xffffff)
    }
}
