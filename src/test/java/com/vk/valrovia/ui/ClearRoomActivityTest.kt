/*
 * Runs ClearRoomActivity as the home screen's design button opens it, with the VIP flag written
 * beforehand. A VIP picks a photo, sets the brush to 40 and starts. The result screen then gets
 * the clear-room type and a URL under the base address, sized 64×48 like the picked photo. The
 * design is also stored. A free user without a photo is told so and nothing is counted. Past the
 * free count, the user is sent to SubActivity, and the count and the stored designs stay
 * unchanged.
 */
package com.vk.valrovia.ui

import android.content.Context
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.ui.RoomPhotoJobs.designs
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
import org.robolectric.shadows.ShadowToast

/** Clear a room: the home button's screen, a gallery photo, the brush, the start gate. */
@RunWith(RobolectricTestRunner::class)
class ClearRoomActivityTest {
    private lateinit var base: String

    @Before
    fun standIn() {
        base = RoomPhotoJobs.standIn()
    }

    private fun open(vip: Boolean): ClearRoomActivity {
        // commit writes synchronously, so the flag is in place before the activity built on the
        // next line reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE).edit().putBoolean("vip", vip).commit()
        return Robolectric.buildActivity(ClearRoomActivity::class.java, RoomPhotoJobs.fromHome { it.designButton }).setup().get()
    }

    @Test
    fun aClearedRoomIsStoredAndReachesTheResultScreen() {
        val clear = open(vip = true)
        clear.binding.addPhotoBinding.iconRight.performClick()
        RoomPhotoJobs.pick(clear, RoomPhotoJobs.photo(clear))
        clear.binding.seekBar.progress = 40
        // The counter text follows the seek bar's progress as a plain number.
        assertEquals("40", clear.binding.counterText.text.toString())
        clear.binding.timeStartText.performClick()

        val result = RoomPhotoJobs.awaitStarted(clear, ResultActivity::class.java)
        assertNotNull("no result screen", result)
        assertEquals(DESIGN_TYPE_CLEAR_MY_ROOM, result!!.getStringExtra("resultType"))
        val url = result.getStringExtra("result")!!
        assertTrue(url, url.startsWith("$base/files/"))
        // served yields width and height first; 64 by 48 is the picked photo's own size, so the
        // result keeps it.
        assertEquals(64 to 48, RoomPhotoJobs.served(url).let { it.first to it.second })
        // saveDesign posts the result screen before its insert, which runs on the loader's thread.
        RoomPhotoJobs.await { designs(DESIGN_TYPE_CLEAR_MY_ROOM).isNotEmpty() }
        assertEquals(listOf(url), designs(DESIGN_TYPE_CLEAR_MY_ROOM).map { it.resultUrl })
    }

    @Test
    fun aMissingPhotoIsToldAndAFreeUserPastTheFreeCountIsSentToSubscribe() {
        val clear = open(vip = false)
        clear.binding.timeStartText.performClick()
        assertEquals(clear.getString(R.string.t_need_image), ShadowToast.getTextOfLatestToast())
        // A start refused for the missing photo leaves the day's count at 0.
        assertEquals(0, DailyCounter.instance.getCount(DESIGN_TYPE_CLEAR_MY_ROOM))

        clear.binding.addPhotoBinding.iconRight.performClick()
        RoomPhotoJobs.pick(clear, RoomPhotoJobs.photo(clear))
        // Three uses today put this free user past the free count, so the next start is refused.
        repeat(3) { DailyCounter.instance.incrementCount(DESIGN_TYPE_CLEAR_MY_ROOM) }
        clear.binding.timeStartText.performClick()
        val sub = RoomPhotoJobs.awaitStarted(clear, SubActivity::class.java)!!
        assertEquals(DESIGN_TYPE_CLEAR_MY_ROOM, sub.getStringExtra("source"))
        // Being sent to subscribe does not use up a count: it stays at 3.
        assertEquals(3, DailyCounter.instance.getCount(DESIGN_TYPE_CLEAR_MY_ROOM))
        assertTrue(designs(DESIGN_TYPE_CLEAR_MY_ROOM).isEmpty())
    }
}
