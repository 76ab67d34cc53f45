package com.vk.valrovia.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.ui.RoomPhotoJobs.designs
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Replace an object: the home button's screen, a gallery photo, what to replace and with what, the start gate. */
@RunWith(RobolectricTestRunner::class)
class ReplaceActivityTest {
    private lateinit var base: String

    @Before
    fun standIn() {
        base = RoomPhotoJobs.standIn()
        // Without this grant, picking from the gallery would stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** FileProvider keeps the folders of the first test that asks it: each test here starts and ends without them. */
    @Before
    @After
    fun forgetFileProviderFolders() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun open(vip: Boolean): ReplaceActivity {
        // commit writes at once, so the screen sees the flag when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Context.MODE_PRIVATE).edit().putBoolean("vip", vip).commit()
        // activityActionButton is the home control that MainActivityTest maps to ReplaceActivity.
        return Robolectric.buildActivity(ReplaceActivity::class.java, RoomPhotoJobs.fromHome { it.activityActionButton }).setup().get()
    }

    @Test
    fun aReplacedSofaReachesTheResultScreenAndIsStored() {
        val replace = open(vip = true)
        // Opens the gallery source; the picked photo is delivered next.
        replace.binding.headerSection.iconRight.performClick()
        RoomPhotoJobs.pick(replace, RoomPhotoJobs.photo(replace))
        // What to replace and what to replace it with; both must be filled in.
        replace.binding.nameInput.setText("sofa")
        replace.binding.descriptionInput.setText("a red armchair")
        // subtitleText starts the replacement.
        replace.binding.subtitleText.performClick()

        // The work runs in the background, so the result screen's start is awaited.
        val result = RoomPhotoJobs.awaitStarted(replace, ResultActivity::class.java)
        assertNotNull("no result screen", result)
        assertEquals(DESIGN_TYPE_REPLACE, result!!.getStringExtra("resultType"))
        val url = result.getStringExtra("result")!!
        assertTrue(url, url.startsWith("$base/files/"))
        // The photo's own size, tinted toward the red the replacement names.
        val (width, height, pixel) = RoomPhotoJobs.served(url)
        // The result keeps the picked photo's 64 by 48 size.
        assertEquals(64 to 48, width to height)
        // The red byte must exceed the blue one, following the red named in the description.
        assertTrue(Integer.toHexString(pixel), (pixel shr 16 and 0xff) > (pixel and 0xff))
        // Exactly one replace design is stored, with the shown URL.
        assertEquals(listOf(url), designs(DESIGN_TYPE_REPLACE).map { it.resultUrl })
    }

    /** The camera allowed on first use is told the file to write, the one the form then reads. */
    @Test
    fun theCameraAllowedOnFirstUseIsToldTheFileToWrite() {
        val replace = open(vip = true)
        // Gives the capture intent something to resolve to; without a match the screen would have
        // no camera to start.
        shadowOf(replace.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // valueText asks to use the camera.
        replace.binding.headerSection.valueText.performClick()
        // The grant is delivered with request code 4, the code this screen expects for the camera.
        replace.onRequestPermissionsResult(4, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val capture = shadowOf(replace).nextStartedActivityForResult.intent
        // The camera's output URI must name the temporary file the form later reads.
        assertEquals(replace.tempPhotoFile!!.name, capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment)
    }

    @Test
    fun missingInputsAreToldAndAFreeUserPastTheFreeCountIsSentToSubscribe() {
        val replace = open(vip = false)
        // Starting with no photo is refused with a prompt to pick one first.
        replace.binding.subtitleText.performClick()
        assertEquals(replace.getString(R.string.select_photo_first), ShadowToast.getTextOfLatestToast())
        replace.binding.headerSection.iconRight.performClick()
        RoomPhotoJobs.pick(replace, RoomPhotoJobs.photo(replace))
        replace.binding.nameInput.setText("sofa")
        // With only one field filled in, the start is refused and both fields are asked for.
        replace.binding.subtitleText.performClick()
        assertEquals(replace.getString(R.string.please_fill_in_both_fields), ShadowToast.getTextOfLatestToast())
        // Refused starts do not use up the free count.
        assertEquals(0, DailyCounter.instance.getCount(DESIGN_TYPE_REPLACE))

        replace.binding.descriptionInput.setText("a red armchair")
        // Sets today's replace count to 3 directly.
        repeat(3) { DailyCounter.instance.incrementCount(DESIGN_TYPE_REPLACE) }
        replace.binding.subtitleText.performClick()
        // At that count a free user is sent to SubActivity, which is told which feature sent them.
        val sub = RoomPhotoJobs.awaitStarted(replace, SubActivity::class.java)!!
        assertEquals(DESIGN_TYPE_REPLACE, sub.getStringExtra("source"))
        // The count stays at 3 when the user is sent away.
        assertEquals(3, DailyCounter.instance.getCount(DESIGN_TYPE_REPLACE))
        // Nothing is generated or stored.
        assertTrue(designs(DESIGN_TYPE_REPLACE).isEmpty())
    }
}
