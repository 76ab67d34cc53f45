/*
 * Runs EditRoomActivity opened with a "result" address, with the VIP flag written beforehand.
 * earlierResult uploads the test photo to the base64_to_url endpoint at the base address and
 * returns the address served back. A VIP's instruction yields one list item that carries that
 * text. The item's image is 64×48 and greener than blue, and it is stored. A second edit makes two
 * items and hides the loading dialog. A free user is told when the address or the text is missing,
 * without counting. Past the free count, the user is sent to SubActivity with nothing counted or
 * stored.
 */
package com.vk.valrovia.ui

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_EDIT_ROOM
import com.vk.valrovia.ui.RoomPhotoJobs.designs
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Edit a room image with text, opened from a result screen with the result's address (extra "result"). */
@RunWith(RobolectricTestRunner::class)
class EditRoomActivityTest {
    /**
     * Base address RoomPhotoJobs.standIn() returns; set before each test.
     */
    private lateinit var base: String

    @Before
    fun standIn() {
        base = RoomPhotoJobs.standIn()
    }

    /** The address of an earlier result: the photo as the stand-in serves it. */
    private fun earlierResult(): String {
        val photo = RoomPhotoJobs.photo(RuntimeEnvironment.getApplication()).readBytes()
        // The photo goes up as a PNG data URL; NO_WRAP keeps the base64 on one line inside the
        // JSON string.
        val body = JSONObject().put("base64_string", "data:image/png;base64," + Base64.encodeToString(photo, Base64.NO_WRAP))
        val request = Request.Builder().url("$base/modelslab.com/api/v6/base64_to_url")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // use closes the response; the first entry of "output" is the served address.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONArray("output").getString(0) }
    }

    private fun open(vip: Boolean, result: String?): EditRoomActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("VIP", Context.MODE_PRIVATE).edit().putBoolean("vip", vip).commit()
        return Robolectric.buildActivity(EditRoomActivity::class.java, Intent(app, EditRoomActivity::class.java).putExtra("result", result)).setup().get()
    }

    @Test
    fun anEditedRoomIsShownInTheListAndStored() {
        val edit = open(vip = true, result = earlierResult())
        edit.binding.n.setText("paint the walls green")
        edit.binding.E.performClick()

        assertTrue("no edited room", RoomPhotoJobs.await { edit.styles.isNotEmpty() })
        val item = edit.styles.single()
        assertEquals("paint the walls green", item.description)
        assertTrue(item.imageUrl, item.imageUrl.startsWith("$base/files/"))
        // The photo's own size, tinted toward the green the instruction names.
        val (width, height, pixel) = RoomPhotoJobs.served(item.imageUrl)
        assertEquals(64 to 48, width to height)
        // The pixel is an ARGB int: shr 8 and 0xff is green, and 0xff is blue; e.g. 0xFF40A020 has
        // green 0xA0 above blue 0x20. The hex text is the failure message.
        assertTrue(Integer.toHexString(pixel), (pixel shr 8 and 0xff) > (pixel and 0xff))
        // The edited image is stored once, under the edit-room type.
        assertEquals(listOf(item.imageUrl), designs(DESIGN_TYPE_EDIT_ROOM).map { it.resultUrl })

        // A second edit in a row shows too.
        edit.binding.o.setText("paint the walls red")
        edit.binding.E.performClick()
        // A null dialog makes isShow == false false, so the wait goes on until a dialog exists and
        // reports hidden.
        assertTrue("no second edited room", RoomPhotoJobs.await { edit.styles.size == 2 && edit.loadingDialog?.isShow == false })
    }

    @Test
    fun missingInputsAreToldAndAFreeUserPastTheFreeCountIsSentToSubscribe() {
        // A null "result" extra means no image, the first thing checked.
        val empty = open(vip = false, result = null)
        empty.binding.E.performClick()
        assertEquals(empty.getString(R.string.please_upload_image), ShadowToast.getTextOfLatestToast())

        val edit = open(vip = false, result = "$base/files/earlier.png")
        edit.binding.E.performClick()
        assertEquals(edit.getString(R.string.both_cant_be_empty), ShadowToast.getTextOfLatestToast())
        // Refused taps leave the day's count at 0.
        assertEquals(0, DailyCounter.instance.getCount(DESIGN_TYPE_EDIT_ROOM))

        edit.binding.n.setText("paint the walls green")
        // Three uses today put the free user past the free count.
        repeat(3) { DailyCounter.instance.incrementCount(DESIGN_TYPE_EDIT_ROOM) }
        edit.binding.E.performClick()
        val sub = RoomPhotoJobs.awaitStarted(edit, SubActivity::class.java)!!
        assertEquals(DESIGN_TYPE_EDIT_ROOM, sub.getStringExtra("source"))
        // Being sent to subscribe uses no count and stores no design.
        assertEquals(3, DailyCounter.instance.getCount(DESIGN_TYPE_EDIT_ROOM))
        assertTrue(designs(DESIGN_TYPE_EDIT_ROOM).isEmpty())
    }
}
