package com.vk.valrovia.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.net.ServiceRedirect
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Corner design: the home screen's corner button, a photo, a corner type and a style, then start. */
@RunWith(RobolectricTestRunner::class)
class CornerActivityTest {

    @Before
    fun pointAtStandIn() {
        System.setProperty(ServiceRedirect.PROPERTY, AiServicesStandIn.start())
    }

    private fun openFromHome(): CornerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.itemLinkButton.performClick()
        return Robolectric.buildActivity(CornerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.tap(position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 400)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(50)
        }
    }

    /** A white photo picked through the gallery button's photo picker. */
    private fun CornerActivity.pickPhoto() {
        val photo = File(cacheDir, "corner.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0..7) for (y in 0..7) setRGB(x, y, 0xffffff)
        }, "png", photo)
        binding.addPhotoBinding.iconRight.performClick()
        val picker = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).nextStartedActivity   // the same picker intent, in the started list too
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    @Test
    fun cornerDesignShowsTheStandInsResultAndDecorSuggestions() {
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE)
            .edit().putBoolean("vip", true).commit()
        val screen = openFromHome()
        screen.pickPhoto()
        screen.binding.filterBinding.recyclerView.tap(1)     // Reading nook (0 is "customize")
        screen.binding.bottomBarBinding.recycler.tap(1)      // Baroque

        // The Coze corner workflow's decor elements become the decorative chips.
        waitUntil { (screen.binding.listView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Baroque Reading nook lamp", "Baroque Reading nook plant", "Baroque Reading nook shelf"),
            screen.selectedDecorElements)
        assertEquals(3, screen.binding.listView.adapter!!.itemCount)

        screen.binding.emptyText.performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(ValroViaDesignActivity::class.java.name, result.component?.className)
        assertEquals("corner", result.getStringExtra("source"))
        assertEquals("Reading nook", result.getStringExtra("roomType"))
        assertEquals("Baroque", result.getStringExtra("roomStyle"))
        // The stand-in recolours the uploaded white photo toward the prompt's colour: not white any more.
        val image = ImageIO.read(URL(result.getStringExtra("result")))
        assertTrue(image.getRGB(1, 1) and 0xffffff != 0xffffff)
        // saveDesign posts the result screen before its insert, which runs on the request's thread.
        waitUntil { MyApp.instance!!.db.userDao().getAll().isNotEmpty() }
        val design = MyApp.instance!!.db.userDao().getAll().single()
        assertEquals(result.getStringExtra("result"), design.resultUrl)
        assertEquals("Baroque", design.style)
    }

    /** Offline the decor request fails; once the service answers again, the next style chosen fills the decor chips. */
    @Test
    fun aFailedDecorRequestLetsTheNextChoiceAskAgain() {
        val standIn = System.getProperty(ServiceRedirect.PROPERTY)
        // Nothing listens on this machine's port 1.
        System.setProperty(ServiceRedirect.PROPERTY, "http://127.0.0.1:1")
        val screen = openFromHome()
        screen.binding.filterBinding.recyclerView.tap(1)
        screen.binding.bottomBarBinding.recycler.tap(1)
        waitUntil { !screen.isRequesting }
        System.setProperty(ServiceRedirect.PROPERTY, standIn)
        screen.binding.bottomBarBinding.recycler.tap(2)
        waitUntil { screen.selectedDecorElements.isNotEmpty() }
        assertEquals(3, screen.selectedDecorElements.size)
    }

    @Test
    fun withoutAPhotoNothingStarts() {
        val screen = openFromHome()
        screen.binding.filterBinding.recyclerView.tap(1)
        screen.binding.bottomBarBinding.recycler.tap(1)
        screen.binding.emptyText.performClick()
        assertEquals(screen.getString(R.string.select_photo_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(MyApp.instance!!.db.userDao().getAll().isEmpty())
    }

    /** The "more" screens: the corner type and the style chosen there become the screen's choices; confirmed with no row tapped, the style screen keeps the style it was opened with. */
    @Test
    fun moreScreensReturnTheCornerTypeAndStyleChosen() {
        val screen = openFromHome()
        fun choose(more: View, row: Int?) {
            more.performClick()
            val asked = shadowOf(screen).nextStartedActivityForResult
            shadowOf(screen).nextStartedActivity
            val select = Robolectric.buildActivity(SelectCornerTypeActivity::class.java, asked.intent).setup().get()
            if (row != null) select.binding.resultList.tap(row)
            select.findViewById<View>(R.id.advanced_recognition).performClick()
            shadowOf(screen).receiveResult(asked.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        }
        choose(screen.binding.filterBinding.actionButton, 2)
        assertEquals("Coffee corner", screen.roomType)
        choose(screen.binding.bottomBarBinding.actionButton, 1)
        assertEquals("Biophilic", screen.roomStyle)
        choose(screen.binding.bottomBarBinding.actionButton, null)
        assertEquals("Biophilic", screen.roomStyle)
    }

    /** The customize row: the corner types the Coze corner workflow suggests are chips; the one taken is the corner type. */
    @Test
    fun describedCornerTypeComesBackFromTheCustomScreen() {
        val screen = openFromHome()
        screen.binding.filterBinding.recyclerView.tap(0)
        val asked = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity
        val custom = Robolectric.buildActivity(CustomStyleActivity::class.java, asked.intent).setup().get()
        waitUntil { custom.binding.chipContainer.childCount == 3 }
        custom.binding.chipContainer.getChildAt(1).findViewById<View>(R.id.styleText).performClick()
        custom.binding.submitButton.performClick()
        shadowOf(screen).receiveResult(asked.intent, shadowOf(custom).resultCode, shadowOf(custom).resultIntent)
        assertEquals("plant corner", screen.roomType)
        assertEquals(0, screen.cornerTypeAdapter.selectedPosition)
    }

    /** A VIP's multiple designs open the preview page (one image a request: the second place holds what the request hands on). */
    @Test
    fun aVipsMultipleDesignsOpenThePreviewPage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE)
            .edit().putBoolean("vip", true).commit()
        val screen = openFromHome()
        screen.binding.actionBarBinding.multipleSwitch.performClick()
        screen.pickPhoto()
        screen.binding.filterBinding.recyclerView.tap(1)
        screen.binding.bottomBarBinding.recycler.tap(1)
        waitUntil { (screen.binding.listView.adapter?.itemCount ?: 0) > 0 }

        screen.binding.emptyText.performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val preview = shadowOf(screen).nextStartedActivity
        assertEquals(FastGoRedecoratePreviewActivity::class.java.name, preview.component?.className)
        assertTrue(preview.getStringExtra("result1")!!.startsWith(AiServicesStandIn.start() + "/files/"))
    }
}
