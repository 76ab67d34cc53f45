package com.vk.valrovia.ui

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.ui.RoomPhotoJobs.designs
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AdScreen
import java.time.Duration

/** Paint a wall, floor or ceiling: the home button's screen, a gallery photo, an area, a material, the start gate. */
@RunWith(RobolectricTestRunner::class)
class PaintActivityTest {
    private lateinit var base: String

    @Before
    fun standIn() {
        base = RoomPhotoJobs.standIn()
    }

    private fun open(vip: Boolean): PaintActivity {
        // commit writes at once, so the flag is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE).edit().putBoolean("vip", vip).commit()
        // The intent comes from the home screen's primaryButton, which MainActivityTest maps to
        // PaintActivity.
        return Robolectric.buildActivity(PaintActivity::class.java, RoomPhotoJobs.fromHome { it.primaryButton }).setup().get()
    }

    /** The screen with a gallery photo picked and the wall chosen. */
    private fun wallOnAPhoto(vip: Boolean): PaintActivity {
        val paint = open(vip)
        // Opens the photo source the test then answers with a picked photo.
        paint.binding.addPhotoLayout.iconRight.performClick()
        RoomPhotoJobs.pick(paint, RoomPhotoJobs.photo(paint))
        // Chooses the wall; the material list and "More" then refer to wall materials.
        paint.binding.hintLabel.performClick()
        return paint
    }

    private fun chooseFirstMaterial(paint: PaintActivity) {
        val list = paint.binding.itemList
        // Exact sizes make the RecyclerView lay out and bind its first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 200)
        // The tap goes to the row's label, where the choice is handled.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.labelTextView).performClick()
    }

    @Test
    fun aPaintedWallReachesTheResultScreenAndIsStored() {
        val paint = wallOnAPhoto(vip = true)
        // "More" opens the wall's whole material list; the material chosen there comes back.
        paint.binding.moreButton.performClick()
        // Holds both the intent and the request code, so the result can be delivered back as the
        // screen expects.
        val request = shadowOf(paint).nextStartedActivityForResult
        // The material screen is told the chosen area, here the wall.
        assertEquals("Wall", request.intent.getStringExtra("type"))
        val materials = Robolectric.buildActivity(SelectMaterialActivity::class.java, request.intent).setup().get()
        val grid = materials.binding.gridList
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        // Position 2 is the third material; its label is tapped to select it.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.labelTextView).performClick()
        // Confirms the choice, setting the result code and intent that are read next.
        materials.binding.captionText.performClick()
        // Delivers the material screen's result to the paint screen, as the system would on
        // return.
        shadowOf(paint).receiveResult(request.intent, shadowOf(materials).resultCode, shadowOf(materials).resultIntent)
        // The returned choice is the third entry of the wall material array, matching position 2.
        assertEquals(paint.resources.getStringArray(R.array.wall_material)[2], paint.selectMaterial)
        // With photo, area and material set, this starts the painting.
        paint.binding.labelText.performClick()

        // The painting runs in the background, so the result screen's start is awaited.
        val result = RoomPhotoJobs.awaitStarted(paint, ResultActivity::class.java)
        assertNotNull("no result screen", result)
        assertEquals(DESIGN_TYPE_PAINT, result!!.getStringExtra("resultType"))
        val url = result.getStringExtra("result")!!
        assertTrue(url, url.startsWith("$base/files/"))
        // The photo's own size, tinted toward the brush's blue.
        val (width, height, pixel) = RoomPhotoJobs.served(url)
        assertEquals(64 to 48, width to height)
        // The lowest byte (blue) must exceed the red byte, showing the tint went toward blue.
        assertTrue(Integer.toHexString(pixel), (pixel and 0xff) > (pixel shr 16 and 0xff))
        // Exactly one paint design is stored, and it has the shown URL.
        assertEquals(listOf(url), designs(DESIGN_TYPE_PAINT).map { it.resultUrl })

        // Regenerate on the result page paints again with the same prompt and shows the new result.
        val page = Robolectric.buildActivity(ResultActivity::class.java, result).setup().get()
        // Regenerating makes a new request from the page's own saved prompt.
        page.binding.regenerateButton.performClick()
        // Done only when a new URL has replaced the old one and the progress view is hidden.
        assertTrue("no new result", RoomPhotoJobs.await { page.result != url && page.generator?.isShow == false })
    }

    /** The hue bar turns the picked colour round the whole colour wheel, and moving it before the picker opens throws nothing. */
    @Test
    fun theHueBarTurnsThePickedColourOverTheWholeWheel() {
        val paint = wallOnAPhoto(vip = true)
        // Lets delayed setup on the main looper finish before the sliders are moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Moving the slider before the picker opens must not throw.
        paint.binding.opacitySlider.progress = 120
        // Opens the colour picker.
        paint.binding.tabsLayout.performClick()
        // The picker's top right corner: full saturation and value.
        val picker = paint.binding.colorPicker
        val time = SystemClock.uptimeMillis()
        // Touches the picker's top-right point at width minus 1 and 0, the spot for full
        // saturation and value.
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, picker.width - 1f, 0f, 0))
        // At 240 the assertion expects pure blue, where blue sits on a 0 to 360 hue wheel.
        paint.binding.opacitySlider.progress = 240
        val blue = paint.paintColor!!
        // Blue must be full and green and red below 8; the low bound allows rounding.
        assertTrue(Integer.toHexString(blue), (blue and 0xff) == 0xff && (blue shr 8 and 0xff) < 8 && (blue shr 16 and 0xff) < 8)
    }

    @Test
    fun missingInputsAreToldAndAFreeUserPastTheFreeCountIsSentToSubscribe() {
        val paint = open(vip = false)
        // Starting with nothing chosen is refused with a hint to pick an area.
        paint.binding.labelText.performClick()
        assertEquals(paint.getString(R.string.hint_select_range), ShadowToast.getTextOfLatestToast())
        paint.binding.addPhotoLayout.iconRight.performClick()
        RoomPhotoJobs.pick(paint, RoomPhotoJobs.photo(paint))
        // With a photo but no material, the start is refused with a prompt error.
        paint.binding.titleText.performClick()
        paint.binding.labelText.performClick()
        assertEquals(paint.getString(R.string.error_select_prompt), ShadowToast.getTextOfLatestToast())
        // Refused starts do not use up the free count.
        assertEquals(0, DailyCounter.instance.getCount(DESIGN_TYPE_PAINT))

        chooseFirstMaterial(paint)
        // Sets today's paint count to 3 directly instead of making three paintings.
        repeat(3) { DailyCounter.instance.incrementCount(DESIGN_TYPE_PAINT) }
        paint.binding.labelText.performClick()
        // At that count a free user is sent to SubActivity instead of painting.
        val sub = RoomPhotoJobs.awaitStarted(paint, SubActivity::class.java)!!
        // The subscribe screen is told which feature sent the user.
        assertEquals(DESIGN_TYPE_PAINT, sub.getStringExtra("source"))
        // Being sent away does not add to the count.
        assertEquals(3, DailyCounter.instance.getCount(DESIGN_TYPE_PAINT))
        // Nothing is painted or stored.
        assertTrue(designs(DESIGN_TYPE_PAINT).isEmpty())
    }

    @Test
    fun aFreeUserWatchesTheRewardedAdAndThenThePaintingStarts() {
        // The rewarded offer opens once the app's first start is minutes past (a fresh install waits).
        AppPreferences.getInstance().firstOpenTime = 0L
        val paint = wallOnAPhoto(vip = false)
        chooseFirstMaterial(paint)
        // A free user's start opens the offer instead of painting.
        paint.binding.labelText.performClick()

        // The offer's control sits in the window's views, so it is looked up from the decor view.
        paint.window.decorView.findViewById<View>(R.id.tv_main_quick).performClick()
        // The ad is shown asynchronously, so the test waits for its close button.
        assertTrue("no rewarded ad shown", RoomPhotoJobs.await { AdScreen.closeButton(paint) != null })
        // Watching the ad does not add to the free count.
        assertEquals(0, DailyCounter.instance.getCount(DESIGN_TYPE_PAINT))
        // Closing the ad grants the reward and lets painting go on.
        AdScreen.closeButton(paint)!!.performClick()

        assertNotNull("no result screen", RoomPhotoJobs.awaitStarted(paint, ResultActivity::class.java))
        // One paint design is stored after the rewarded run.
        assertEquals(1, designs(DESIGN_TYPE_PAINT).size)
    }
}
