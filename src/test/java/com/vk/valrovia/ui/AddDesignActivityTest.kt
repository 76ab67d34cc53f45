package com.vk.valrovia.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.valrovia.listener.BitmapUtil
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.fenvalin.manager.FenvaLinManager
import com.vk.valrovia.util.AppPreferences
import org.junit.Assert.assertNotNull
import standin.AdScreen
import org.robolectric.RuntimeEnvironment

/** Redecorate: the home screen's card opens the form; a photo, a room type and a style give the stand-in's design. */
@RunWith(RobolectricTestRunner::class)
class AddDesignActivityTest {
    private lateinit var base: String

    @Before
    fun pointAtStandIn() {
        base = RoomPhotoJobs.standIn()
    }

    private fun openFromHome(): AddDesignActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.contentLayout.performClick()
        return Robolectric.buildActivity(AddDesignActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The gallery hands back a room photo whose left half is black and right half white. */
    private fun pickPhoto(screen: AddDesignActivity) {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        // Columns 32 to 63 are set to white and the rest keep a new image's black, so the result
        // can be checked for a dark left and a light right.
        for (x in 32 until 64) for (y in 0 until 48) image.setRGB(x, y, 0xffffff)
        val file = File(screen.cacheDir, "room.png").also { ImageIO.write(image, "png", it) }
        screen.binding.headerSection.rowLayout.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Whatever the screen starts in answer to the pick is taken off the queue, so later
        // nextStartedActivity checks see only what the footer starts.
        shadowOf(screen).nextStartedActivity
    }

    private fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        list.scrollToPosition(position)
        // The scroll only takes effect once the main looper runs, so the holder does not exist
        // before this idle.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }


    @Test
    fun photoRoomTypeAndStyleGiveTheRedecoratedPhoto() {
        // Paid state set by the test alone; a free user's way through the rewarded ad is tested below.
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Activity.MODE_PRIVATE).edit().putBoolean("vip", true).commit()
        val screen = openFromHome()
        pickPhoto(screen)
        tapRow(screen.binding.assistantSection.recyclerView, 0)
        // Form row 1 is the room's first style, as the checks against rooms[0].styles[0] below
        // show; row 0 opens the custom-style screen instead.
        tapRow(screen.binding.formSection.recyclerView, 1)
        screen.binding.footerText.performClick()

        val result = RoomPhotoJobs.awaitStarted(screen, ValroViaDesignActivity::class.java)!!
        val room = MyApp.instance!!.rooms[0]
        assertEquals(BitmapUtil.getLocalizedRoomName(room), result.getStringExtra("roomType"))
        assertEquals(room.styles[0].styleName, result.getStringExtra("roomStyle"))
        val url = result.getStringExtra("result")!!
        assertTrue(url, url.startsWith("$base/files/"))
        val design = ImageIO.read(URL(url))
        // The low byte is the blue channel; a pixel two columns in from the left edge must be
        // darker than one three columns in from the right, so the picked photo reached the design.
        val dark = design.getRGB(2, design.height / 2) and 0xff
        val light = design.getRGB(design.width - 3, design.height / 2) and 0xff
        assertTrue("$dark < $light", dark < light)

        // The Design row is written on another thread, so the test waits for the row with this
        // result URL.
        RoomPhotoJobs.await { MyApp.instance!!.db.userDao().getAll().any { it.resultUrl == url } }
        val row = MyApp.instance!!.db.userDao().getAll().single { it.resultUrl == url }
        // Stored under the room's name, which My designs groups by.
        assertEquals(BitmapUtil.getLocalizedRoomName(room), row.type)
        assertEquals(room.styles[0].styleName, row.style)

        val shown = Robolectric.buildActivity(ValroViaDesignActivity::class.java, result).setup().get()
        RoomPhotoJobs.await { shown.binding.resultImage.drawable != null }
        assertTrue(shown.binding.resultImage.drawable != null)
    }

    /** A picker opened from the form hands its choice back through the form's result launcher. */
    private fun pickOn(screen: AddDesignActivity, more: android.view.View, picker: Class<out Activity>, list: (Activity) -> androidx.recyclerview.widget.RecyclerView, position: Int) {
        more.performClick()
        // Both queues are read so the picker's start leaves nothing behind for later checks.
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity
        val page = Robolectric.buildActivity(picker, request.intent).setup().get()
        tapRow(list(page), position)
        // The picker's confirm view has the id advanced_recognition; its result code and Intent
        // are then handed back to the form as if the picker had finished.
        page.findViewById<android.view.View>(R.id.advanced_recognition).performClick()
        shadowOf(screen).receiveResult(request.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    @Test
    fun roomTypeAndStylePickersReturnTheirChoiceToTheForm() {
        val screen = openFromHome()
        pickOn(screen, screen.binding.assistantSection.actionButton, SelectRoomTypeActivity::class.java,
            { (it as SelectRoomTypeActivity).binding.recyclerView }, 12)
        assertEquals(screen.getString(R.string.kitchen), screen.roomType)
        val kitchen = MyApp.instance!!.rooms.single { BitmapUtil.getLocalizedRoomName(it) == screen.roomType }

        pickOn(screen, screen.binding.formSection.actionButton, SelectRoomStyleActivity::class.java,
            { (it as SelectRoomStyleActivity).binding.resultList }, 3)
        // The style list belongs to the kitchen, so position 3 maps to kitchen.styles[3].
        assertEquals(kitchen.styles[3].styleName, screen.styleName)
    }

    @Test
    fun missingChoiceShowsItsToastAndStartsNothing() {
        val screen = openFromHome()
        // The form validates in order photo, room type, style, and each missing choice shows its
        // own toast.
        screen.binding.footerText.performClick()
        assertEquals(screen.getString(R.string.t_need_image), ShadowToast.getTextOfLatestToast())
        pickPhoto(screen)
        screen.binding.footerText.performClick()
        assertEquals(screen.getString(R.string.room_type_required), ShadowToast.getTextOfLatestToast())
        tapRow(screen.binding.assistantSection.recyclerView, 0)
        screen.binding.footerText.performClick()
        assertEquals(screen.getString(R.string.room_style_required), ShadowToast.getTextOfLatestToast())
        // No started activity and no progress dialog mean nothing was sent for any of the three
        // taps.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(screen.progressDialog)
    }

    @Test
    fun freeCountUsedUpSendsFreeUserToSubscriptionButNotVip() {
        // Three Redecorate uses today are enough to use up the free count, so the footer opens the
        // subscription screen with the design type as source.
        repeat(3) { DailyCounter.InstanceHolder.instance.incrementCount(DESIGN_TYPE_REDECORATE) }
        val screen = openFromHome()
        pickPhoto(screen)
        tapRow(screen.binding.assistantSection.recyclerView, 0)
        tapRow(screen.binding.formSection.recyclerView, 1)
        screen.binding.footerText.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SubActivity::class.java.name, next.component?.className)
        assertEquals(DESIGN_TYPE_REDECORATE, next.getStringExtra("source"))
        assertNull(screen.progressDialog)

        // Turning VIP on the same screen makes the same tap go straight to generation: no new
        // activity, and a progress dialog is showing.
        screen.getSharedPreferences("VIP", Activity.MODE_PRIVATE).edit().putBoolean("vip", true).commit()
        screen.binding.footerText.performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.progressDialog!!.isShow)
    }

    @Test
    fun aFreeUserWithinTheFreeCountDesignsAfterTheRewardedAd() {
        // The rewarded offer opens once the app's first start is minutes past (a fresh install waits).
        AppPreferences.getInstance().firstOpenTime = 0L
        // The ad center and its managers are process-wide: start without an earlier test's ads, as a new process does.
        FenvaLinManager.getInstance().apply { rewardSpecificQueue.clear(); specificNativeAdCache.clear(); standardNativeAdCache.clear() }
        // The rewarded-ad singleton is cleared as well, so the screen gets a new one for this
        // test.
        app.ads.AdmobRewardedManagerSpecific.instance = null
        val screen = openFromHome()
        pickPhoto(screen)
        tapRow(screen.binding.assistantSection.recyclerView, 0)
        tapRow(screen.binding.formSection.recyclerView, 1)
        screen.binding.footerText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Within the free count the footer shows a popup instead of starting the job, so there is
        // no progress dialog yet.
        assertNull(screen.progressDialog)

        // The popup's tv_main_quick view is found through the screen's window and tapped to ask
        // for the rewarded ad.
        screen.window.decorView.findViewById<android.view.View>(R.id.tv_main_quick).performClick()
        // The popup's holder asks for the rewarded ad once it has loaded; the ad then shows over the form.
        assertTrue("no rewarded ad shown", RoomPhotoJobs.await { FenvaLinManager.getInstance().interstitialNativeListener?.rewardGranted == true })
        // The ad is closed as a user would close it; only then does the result page open.
        AdScreen.closeButton(screen)!!.performClick()
        assertNotNull("no result page", RoomPhotoJobs.awaitStarted(screen, ValroViaDesignActivity::class.java))
    }

    @Test
    fun theAisStyleIdeaBecomesTheCustomStyleOfTheDesign() {
        // The custom style is VIP-only; paid state set by the test alone.
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Activity.MODE_PRIVATE).edit().putBoolean("vip", true).commit()
        val screen = openFromHome()
        pickPhoto(screen)
        tapRow(screen.binding.assistantSection.recyclerView, 0)
        // Form row 0 is the custom-style entry, which opens CustomStyleActivity for a result
        // instead of choosing a style.
        tapRow(screen.binding.formSection.recyclerView, 0)
        val request = shadowOf(screen).nextStartedActivityForResult
        val custom = Robolectric.buildActivity(CustomStyleActivity::class.java, request.intent).setup().get()
        assertTrue("no style ideas", RoomPhotoJobs.await { custom.binding.chipContainer.childCount > 0 })
        val idea = custom.binding.chipContainer.getChildAt(0).findViewById<android.widget.TextView>(R.id.styleText)
        idea.performClick()
        custom.binding.submitButton.performClick()
        shadowOf(screen).receiveResult(request.intent, shadowOf(custom).resultCode, shadowOf(custom).resultIntent)

        screen.binding.footerText.performClick()
        val result = RoomPhotoJobs.awaitStarted(screen, ValroViaDesignActivity::class.java)!!
        // The tapped idea's text is passed on as the design's style.
        assertEquals(idea.text.toString(), result.getStringExtra("roomStyle"))
    }

    @Test
    fun aVipsHdHorizontalAndMultipleSwitchesReachTheDesign() {
        RuntimeEnvironment.getApplication().getSharedPreferences("VIP", Activity.MODE_PRIVATE).edit().putBoolean("vip", true).commit()
        RuntimeEnvironment.getApplication().getSharedPreferences("switch", Activity.MODE_PRIVATE).edit()
            .putBoolean("HD_SWITCH", true).putBoolean("MULTIPLE_SWITCH", true).putBoolean("HORIZONTAL_SWITCH", true).commit()
        val screen = openFromHome()
        // isMultiple follows the saved switch as soon as the form is built.
        assertTrue(screen.isMultiple)
        pickPhoto(screen)
        tapRow(screen.binding.assistantSection.recyclerView, 0)
        tapRow(screen.binding.formSection.recyclerView, 1)
        screen.binding.footerText.performClick()

        val result = RoomPhotoJobs.awaitStarted(screen, ValroViaDesignActivity::class.java)!!
        // The horizontal switch arrives as orientation 1, and HD arrives both as an extra and on
        // the result screen.
        assertEquals(1, result.getIntExtra("orientation", 0))
        assertTrue(result.getBooleanExtra("hd", false))
        assertTrue(Robolectric.buildActivity(ValroViaDesignActivity::class.java, result).setup().get().hd)
    }

    @Test
    fun theAssistantsItemsReachTheFormOnceEach() {
        val screen = openFromHome()
        // Room position 4 is the room whose items are checked below against rooms[4].
        tapRow(screen.binding.assistantSection.recyclerView, 4)
        tapRow(screen.binding.formSection.recyclerView, 1)
        // Each call opens the assistant, taps one chip and hands the result back; two calls with
        // different chips must leave both items in the form with no repeats.
        fun askAssistant(take: Int) {
            screen.binding.typeSection.footerText.performClick()
            val request = shadowOf(screen).nextStartedActivityForResult
            val assistant = Robolectric.buildActivity(AiAssistantActivity::class.java, request.intent).setup().get()
            // The stand-in's furniture items for the room in the style, tapped as chips.
            assertTrue("no suggestions", RoomPhotoJobs.await { (assistant.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
            val list = assistant.binding.recyclerView
            shadowOf(Looper.getMainLooper()).idle()
            // Measured and laid out by hand so the holder for the first row exists before its
            // chips are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val chips = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.ViewGroup>(R.id.flow_tags)
            chips.getChildAt(take).findViewById<View>(R.id.text_view).performClick()
            assistant.binding.imageView2.performClick()
            shadowOf(screen).receiveResult(request.intent, shadowOf(assistant).resultCode, shadowOf(assistant).resultIntent)
        }
        askAssistant(0)
        askAssistant(1)
        val style = MyApp.instance!!.rooms[4].styles[0].styleName
        assertEquals(listOf("$style Kitchen sofa", "$style Kitchen table"), screen.selectedItems)
        assertEquals(2, screen.binding.typeSection.flowLayout.childCount)
    }
}
