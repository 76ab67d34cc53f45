package com.vk.valrovia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vk.valrovia.net.ServiceRedirect
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import standin.AdScreen
import standin.AiServicesStandIn
import java.time.Duration

/**
 * The start: runs the app in Robolectric, its host, as a phone would. Robolectric creates the
 * Application that the manifest names; this starts the manifest's launcher activity, runs the main
 * looper, follows each activity that the app starts, prints each screen's class and texts and saves
 * a PNG of its window under target/screens/. Run it with the README's start command.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        // The AI services are answered by the local stand-in; no request leaves this machine.
        System.setProperty(ServiceRedirect.PROPERTY, AiServicesStandIn.start())
        val app = RuntimeEnvironment.getApplication()
        // A phone always has an ANDROID_ID (the translation requests send it as their user); the host gives Robolectric's device one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val launcher = intent?.component?.className
        if (launcher == null || !inBuild(launcher) || app.javaClass == android.app.Application::class.java) {
            println("The app can't start yet: MyApp (the manifest's Application) or the launcher activity ($launcher) is not in the build.")
            return
        }
        val screens = File("target/screens").apply { mkdirs() }
        var count = 0
        while (intent != null && count < MAX_SCREENS) {
            val name = intent.component!!.className
            if (!inBuild(name)) {
                println("-> $name is not in the build yet; stopping.")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SECONDS_PER_SCREEN))
            val activity = controller.get()
            count++
            println("Screen $count: $name")
            texts(activity.window.decorView).forEach { println("  \"$it\"") }
            val png = File(screens, "%02d-%s.png".format(count, name.substringAfterLast('.')))
            snapshot(activity.window.decorView, png)
            println("  saved ${png.path}")
            // A full-screen ad over the screen (the splash's open ad) is closed as a user would close it.
            AdScreen.closeButton(activity)?.let {
                println("  closing the ad")
                it.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SECONDS_PER_SCREEN))
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun inBuild(className: String) =
        runCatching { Class.forName(className) }.isSuccess

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun snapshot(root: View, file: File) {
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 12
        const val SECONDS_PER_SCREEN = 10L
    }
}
