package com.vk.valrovia.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.picker.DeleteConfirmPopup
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_NEW_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.data.Design
import com.vk.valrovia.net.ServiceRedirect
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AiServicesStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL

/** My designs from the home button: each stored design in its type's tab; open, delete, save and share one. */
@RunWith(RobolectricTestRunner::class)
class MyDesignActivityTest {
    private lateinit var base: String
    /**
     * A getter, so each use reads the database of the application Robolectric created for the
     * current test.
     */
    private val dao get() = MyApp.instance!!.db.userDao()

    @Before
    fun pointAtStandIn() {
        base = AiServicesStandIn.start()
        System.setProperty(ServiceRedirect.PROPERTY, base)
    }

    private fun design(id: Long, type: String, colour: String) =
        Design(id, type, "Modern", "", "$base/photos/$colour.png", "$base/photos/$colour.png", "", 1000L + id)

    /**
     * Runs every task due on the paused main looper, which is where posted UI work waits under
     * Robolectric.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives background threads up to ten seconds of wall-clock time.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round first runs the looper, so results that threads posted are handled, then
            // sleeps 50 ms before checking again.
            idle(); Thread.sleep(50)
        }
        // Calls done once more, so a timeout fails the test here. Any condition passed in must
        // therefore give the same answer when it is called again.
        assertTrue(done())
    }

    private fun openMyDesigns(): MyDesignActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // actionButton is the home control that MainActivityTest maps to MyDesignActivity.
        main.binding.actionButton.performClick()
        // The screen is built from the very intent the home screen started, so any extras it
        // carries reach the screen.
        return Robolectric.buildActivity(MyDesignActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Selects the tab with this title and answers the design list it shows. */
    private fun tab(screen: MyDesignActivity, title: String): RecyclerView {
        // An unknown title gives -1, getTabAt(-1) gives null, and the !! below fails the test.
        val position = screen.tabTitles.indexOf(title)
        // Keeps tabTitles and the tab strip in the same order; a mismatch fails here rather than
        // on a wrong list.
        assertEquals(title, screen.binding.tabs.getTabAt(position)!!.text)
        screen.binding.tabs.getTabAt(position)!!.select()
        // Lets the pager create and attach the selected page's fragment.
        idle()
        // This is the tag that ViewPager2's FragmentStateAdapter gives a page whose item id is its
        // position. A page that was never created fails on the !!.
        val page = screen.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
        return page.findViewById(R.id.recycler_view)
    }

    /**
     * toList copies the list, so later changes to the adapter do not alter what was asserted.
     */
    private fun shown(list: RecyclerView) = (list.adapter as DesignListAdapter).designs.toList()

    private fun openDetail(screen: MyDesignActivity, title: String): MyDesignDetailActivity {
        val list = tab(screen, title)
        // A RecyclerView binds rows only after it is laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Taps the first row, the newest or only design in these tests.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(MyDesignDetailActivity::class.java.name, intent.component!!.className)
        // The detail screen is built from the intent the list started, so it receives the design
        // the row passed.
        return Robolectric.buildActivity(MyDesignDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachTypeShowsInItsTabAndATapOpensItsDetailOrPlayer() {
        val paint = design(1, DESIGN_TYPE_PAINT, "red")
        // The new-room type carries a room suffix; the tab must still match it by the
        // DESIGN_TYPE_NEW_ROOM prefix.
        val newRoom = design(2, "$DESIGN_TYPE_NEW_ROOM-Bedroom", "blue")
        val video = design(5, DESIGN_TYPE_ROOM_VIDEO, "white")
        // A redecorate design is stored under its room's name, as the form stores it.
        val redecorate = design(6, MyApp.instance!!.getString(R.string.bathroom), "grey")
        // The four ids (1, 2, 5 and 6) sit in four different tabs, so each assertion below expects
        // exactly one design.
        dao.insertAll(paint, newRoom, video, redecorate)
        val screen = openMyDesigns()

        // Equality with a one-element list proves the tab holds only its own type and no others.
        assertEquals(listOf(paint), shown(tab(screen, screen.getString(R.string.paint))))
        assertEquals(listOf(newRoom), shown(tab(screen, screen.getString(R.string.new_room_generation_name))))
        // It joins its room's section of the redecorate tab.
        val sections = (screen.binding.pager.adapter as DesignPagerAdapter).redecorateList
        // single fails if no section, or more than one, carries the room's title.
        assertEquals(listOf(redecorate), sections.single { it.title == redecorate.type }.designs)
        assertEquals(paint, openDetail(screen, screen.getString(R.string.paint)).getDesign())
        // A room video opens in the player.
        val player = openDetail(screen, screen.getString(R.string.home_room_video))
        // A video design shows the video container instead of a still image.
        assertEquals(View.VISIBLE, player.binding.videoContainer.visibility)
        // The screen's ExoPlayer must be attached to the view, or nothing would play.
        assertEquals(player.exoPlayer, player.binding.playerView.player)
    }

    @Test
    fun aScreenRecreatedOnRotationShowsEachTabItsOwnList() {
        // Ids 10 and 11 avoid clashing with rows from the other tests.
        val paint = design(10, DESIGN_TYPE_PAINT, "red")
        val newRoom = design(11, "$DESIGN_TYPE_NEW_ROOM-Bedroom", "blue")
        dao.insertAll(paint, newRoom)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.actionButton.performClick()
        val controller = Robolectric.buildActivity(MyDesignActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // Visits all three tabs so each page fragment exists and is saved when the activity is
        // recreated.
        listOf(R.string.paint, R.string.new_room_generation_name, R.string.redecorate_room).forEach { tab(controller.get(), main.getString(it)) }

        // The pager brings its tabs back itself, without asking its adapter for them again; after process death the
        // fragments' companions are at their defaults.
        DesignListFragment.listener = null
        // Together with the line above, clears the fragments' static state, so only what the
        // restored activity hands them can fill them.
        RedecorateFragment.sections = ArrayList()
        // recreate() destroys the activity and builds it again from its saved state, as rotation
        // does.
        val screen = controller.recreate().get()
        val sections = (screen.binding.pager.adapter as DesignPagerAdapter).redecorateList
        // The restored redecorate page must list as many sections as the new pager adapter holds.
        assertEquals(sections.size, tab(screen, screen.getString(R.string.redecorate_room)).adapter!!.itemCount)
        assertEquals(listOf(paint), shown(tab(screen, screen.getString(R.string.paint))))
        assertEquals(listOf(newRoom), shown(tab(screen, screen.getString(R.string.new_room_generation_name))))
        // A restored tab's design opens from the screen that shows it.
        assertEquals(newRoom, openDetail(screen, screen.getString(R.string.new_room_generation_name)).getDesign())
    }

    @Test
    fun deleteAfterConfirmRemovesTheDesignFromTheTableAndTheList() {
        // A single paint design, so the list must be empty after the delete.
        val paint = design(3, DESIGN_TYPE_PAINT, "green")
        dao.insertAll(paint)
        val screen = openMyDesigns()
        val detail = openDetail(screen, screen.getString(R.string.paint))

        // This button opens the delete confirmation; nothing is deleted yet.
        detail.binding.activityActionButton.performClick()
        // The popup is added to the detail screen's view tree, so it is searched from the decor
        // view.
        val popup = findView(detail.window.decorView, DeleteConfirmPopup::class.java)!!
        val buttons = (popup.getChildAt(0) as ViewGroup)
        (buttons.getChildAt(1) as Button).performClick()
        // Runs the delete and the finish that follow the confirm.
        idle()

        // The table is read directly, so the row is gone from storage and not just hidden from
        // view.
        assertEquals(emptyList<Design>(), dao.getAll())
        assertTrue(detail.isFinishing)
        // Selecting the tab again shows the list refreshed without the deleted design.
        assertEquals(emptyList<Design>(), shown(tab(screen, screen.getString(R.string.paint))))
    }

    @Test
    fun shareSendsTheImageOrVideoThroughTheFileProviderAndSaveWritesItToPicturesOrMovies() {
        // Id 4 keeps this row apart from the other tests' rows.
        val paint = design(4, DESIGN_TYPE_PAINT, "yellow")
        dao.insertAll(paint)
        val detail = openMyDesigns().let { openDetail(it, it.getString(R.string.paint)) }
        // Each word is tapped where it shows, as a finger would.
        RoomPhotoJobs.tapWord(detail, detail.getString(R.string.share))
        // Kept outside the lambda so the first intent found survives later calls.
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns. The ?: keeps the first one, because
        // waitUntil calls the condition again after the loop, and that second call would otherwise
        // find the queue empty.
        waitUntil { chooser = chooser ?: shadowOf(detail).nextStartedActivity; chooser != null }
        // The share is wrapped in a chooser; the real send intent sits under EXTRA_INTENT.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI must come from the app's FileProvider authority.
        assertEquals("com.vk.valrovia.provider", uri.authority)
        // The provider's "cache" path is the cache folder itself.
        val sharedFile = File(detail.cacheDir, uri.path!!.removePrefix("/cache/"))
        // A width above zero proves the cached file decodes as a real image.
        assertTrue(BitmapFactory.decodeFile(sharedFile.path).width > 0)

        val saved = ByteArrayOutputStream()
        // ShadowContentResolver hands this stream to whoever opens that URI for writing. The URI
        // ends in 1 because the first insert into the resolver gets id 1.
        shadowOf(detail.contentResolver).registerOutputStream(
            Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)

        RoomPhotoJobs.tapWord(detail, detail.getString(R.string.save))
        // Waits until the save has written at least one byte.
        waitUntil { saved.size() > 0 }
        val image = URL(paint.resultUrl).openStream().use { BitmapFactory.decodeStream(it) }
        // Decoding the written bytes proves the save produced a readable image.
        val written = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // The saved copy keeps the original's size and is not scaled.
        assertEquals(image.width to image.height, written.width to written.height)
        // The corner away from the watermark (drawn at the bottom right, 20 px in) keeps the picture's colour.
        val (x, y) = image.width - 2 to image.height - 2
        val (a, b) = image.getPixel(x, y) to written.getPixel(x, y)
        // Checks the low three bytes (shifts 0, 8 and 16, the blue, green and red channels),
        // allowing a difference of up to 8 per channel so re-encoding can shift values slightly.
        assertTrue((0..2).all { Math.abs((a shr 8 * it and 255) - (b shr 8 * it and 255)) <= 8 })

        RoomPhotoJobs.shippedSettings()
        val video = RoomPhotoJobs.video(MyApp.instance!!)
        // Id 8 with the same video URL in three fields, so the page plays and shares that file.
        dao.insertAll(Design(8, DESIGN_TYPE_ROOM_VIDEO, "", video, video, video, "", 1008L))
        // A room video's page plays it; Share sends the video and Save writes it to Movies. (FileProvider keeps the
        // folders of the first test that asks it, so one test shares both.)
        val page = openMyDesigns().let { openDetail(it, it.getString(R.string.home_room_video)) }
        // Share and save run only once the player has loaded the video.
        waitUntil { page.exoPlayer.playbackState == Player.STATE_READY }

        RoomPhotoJobs.tapWord(page, page.getString(R.string.share))
        // Cleared so the wait below can only find this page's chooser.
        chooser = null
        waitUntil { chooser = chooser ?: shadowOf(page).nextStartedActivity; chooser != null }
        val sharedVideo = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // A video is shared with a video MIME type, not an image one.
        assertEquals("video/*", sharedVideo.type)
        val videoUri = sharedVideo.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared copy in the cache holds exactly the served bytes.
        assertArrayEquals(URL(video).readBytes(), File(page.cacheDir, videoUri.path!!.removePrefix("/cache/")).readBytes())

        val savedVideo = ByteArrayOutputStream()
        // The host's resolver numbers its inserts: the image took 1.
        val next = shadowOf(page.contentResolver).insertStatements.size + 1
        shadowOf(page.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/$next"), savedVideo)
        RoomPhotoJobs.tapWord(page, page.getString(R.string.save))
        // Waits for both the bytes and the closing toast, so the whole write has finished before
        // the comparison.
        waitUntil { savedVideo.size() > 0 && ShadowToast.getTextOfLatestToast() == page.getString(R.string.save_video_returns) }
        assertArrayEquals(URL(video).readBytes(), savedVideo.toByteArray())
    }

    @Test
    fun aFailedRoomVideoRetriedFromTheListComesBackMadeAndOpens() {
        RoomPhotoJobs.shippedSettings()
        // A failed video keeps its photo's cached copy as its thumbnail, which the retry sends again.
        val photo = RoomPhotoJobs.photo(MyApp.instance!!)
        // The row has empty result fields, the photo's cached file name and a final true flag.
        // That is the state a failed video is stored in.
        dao.insertAll(Design(9, DESIGN_TYPE_ROOM_VIDEO, "", "", "", "", "", 1009L, photo.name, true))
        val list = tab(openMyDesigns(), MyApp.instance!!.getString(R.string.home_room_video))
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Tapping a failed row starts the retry instead of opening a detail page.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The status poll asks again 3 s later, on the main looper's clock.
        assertTrue(RoomPhotoJobs.await { dao.getAll().single().thumbnail == null })
        val video = dao.getAll().single().resultUrl
        // The URL is also the failure message, so a wrong value shows itself in the report.
        assertTrue(video, video.endsWith(".mp4"))
        // The made video's URL is also kept in MyAppPrefs under VIDEO_URL.
        assertEquals(video, MyApp.instance!!.getSharedPreferences("MyAppPrefs", 0).getString("VIDEO_URL", null))

        val detail = openMyDesigns().let { openDetail(it, it.getString(R.string.home_room_video)) }
        // Reopening the list gives a detail page that carries the updated row.
        assertEquals(video, detail.getDesign().resultUrl)
    }

    /**
     * Depth-first search in child order that returns the first view of the type, or null when none
     * is found.
     */
    private fun <T : View> findView(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), type)?.let { return it }
        return null
    }
}
