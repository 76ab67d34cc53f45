package com.vk.valrovia.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.net.ServiceRedirect
import com.vk.valrovia.vip.SubActivity
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.AiServicesStandIn

/** New room from text: the home screen's new room button, a room type, a style, a colour and text, then start. */
@RunWith(RobolectricTestRunner::class)
class TextToImageActivityTest {

    @Before
    fun pointAtStandIn() {
        System.setProperty(ServiceRedirect.PROPERTY, AiServicesStandIn.start())
    }

    private fun vip(on: Boolean) = RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE)
        .edit().putBoolean("vip", on).commit()

    /** The screen as the home screen's new room button opens it. */
    private fun openFromHome(): TextToImageActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.viewHandlerButton.performClick()
        val screen = Robolectric.buildActivity(TextToImageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The screen's own step 100 ms after opening (it taps the style list's first row while that list is still empty).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return screen
    }

    private fun RecyclerView.tap(position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 400)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun TextToImageActivity.pickRoomAndStyle() {
        binding.roomTypeBinding.recyclerView.tap(0)      // Living room
        binding.roomStyleBinding.recyclerView.tap(1)     // the room's first style (0 is "customize")
    }

    private fun waitFor(activity: TextToImageActivity): Intent? {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(activity).peekNextStartedActivity()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun newRoomFromTextOpensTheStandInsImageAndStoresTheDesign() {
        vip(true)
        val screen = openFromHome()
        screen.pickRoomAndStyle()
        // A tap at the picker's top right corner: full saturation and value of hue 0, red.
        val picker = screen.binding.colorPicker
        picker.measure(600, 300); picker.layout(0, 0, 600, 300)
        val t = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 599f, 0f, 0))
        screen.binding.nameInput.setText("a sunny room with a piano")
        screen.binding.titleText.performClick()

        val result = waitFor(screen)!!
        assertEquals(ResultActivity::class.java.name, result.component?.className)
        assertEquals("Living room", result.getStringExtra("roomType"))
        // The prompt: the colour's name, the text, then the chosen room's and style's prompt from room_config.json.
        assertEquals("Use Red style a sunny room with a piano Baroque style living room, interior design photo", screen.prompt)
        assertEquals("blurry, low quality, distorted, text, watermark", screen.negativePrompt)
        // The stand-in draws the prompt's colour (red) in the first stripe of the image.
        val image = ImageIO.read(URL(result.getStringExtra("result")))
        assertEquals(0xd03030, image.getRGB(0, 0) and 0xffffff)
        // The result screen is posted before the insert, which runs on the request's thread.
        RoomPhotoJobs.await { MyApp.instance!!.db.userDao().getAll().isNotEmpty() }
        val design = MyApp.instance!!.db.userDao().getAll().single()
        assertEquals("DESIGN_TYPE_NEW_ROOM-Living room", design.type)
        assertEquals(result.getStringExtra("result"), design.resultUrl)

        val shown = Robolectric.buildActivity(ResultActivity::class.java, result).setup().get()
        assertEquals(shown.getString(R.string.new_room_generation_name),
            shown.binding.toolbar.findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun missingChoicesAndAFreeUserWithoutRewardsStartNothing() {
        val screen = openFromHome()
        screen.binding.titleText.performClick()
        assertEquals(screen.getString(R.string.select_room_type), ShadowToast.getTextOfLatestToast())
        screen.binding.roomTypeBinding.recyclerView.tap(0)
        screen.binding.titleText.performClick()
        assertEquals(screen.getString(R.string.select_room_style), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        // A free user outside the rewarded countries is sent to the subscription page, nothing generated.
        android.preference.PreferenceManager.getDefaultSharedPreferences(screen).edit()
            .putBoolean("Special_Country_Rewarded_Probability", false).commit()
        screen.binding.roomStyleBinding.recyclerView.tap(1)
        screen.binding.titleText.performClick()
        val sub = shadowOf(screen).nextStartedActivity
        assertEquals(SubActivity::class.java.name, sub.component?.className)
        assertEquals("DESIGN_TYPE_NEW_ROOM", sub.getStringExtra("source"))
        assertTrue(MyApp.instance!!.db.userDao().getAll().isEmpty())
    }

    /** Multiple designs are VIP-only: a free user's tap leads to the subscription page; a VIP's designs open the preview page. */
    @Test
    fun multipleDesignsAreForVipAndOpenThePreviewPage() {
        val free = openFromHome()
        free.binding.designFormBinding.multipleSwitch.performClick()
        assertEquals("multiple_design", shadowOf(free).nextStartedActivity.getStringExtra("source"))
        assertFalse(free.multipleDesigns)

        vip(true)
        val screen = openFromHome()
        screen.binding.designFormBinding.multipleSwitch.performClick()
        screen.pickRoomAndStyle()
        screen.binding.titleText.performClick()
        val preview = waitFor(screen)!!
        assertEquals(FastGoNewRoomPreviewActivity::class.java.name, preview.component?.className)
        assertTrue(preview.getStringExtra("result1")!!.startsWith(AiServicesStandIn.start() + "/files/"))
    }

    /** In French (room_config.json's French names: the English ones, no translation being known) the room's styles show and a design comes back through the prompt's translation. */
    @Test
    @Config(qualifiers = "fr")
    fun aNewRoomInFrenchStartsAndComesBack() {
        // A phone always has an ANDROID_ID, which the translation sends as its user; the host gives Robolectric's device one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        vip(true)
        val screen = openFromHome()
        screen.pickRoomAndStyle()
        screen.binding.nameInput.setText("une chambre claire")
        screen.binding.titleText.performClick()

        val result = waitFor(screen)!!
        assertEquals(ResultActivity::class.java.name, result.component?.className)
        RoomPhotoJobs.await { MyApp.instance!!.db.userDao().getAll().isNotEmpty() }
        assertEquals("DESIGN_TYPE_NEW_ROOM-Living room", MyApp.instance!!.db.userDao().getAll().single().type)
    }
}
