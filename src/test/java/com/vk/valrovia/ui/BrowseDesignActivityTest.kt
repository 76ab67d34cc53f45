/*
 * Checks BrowseDesignActivity as opened from MainActivity's view button, against the address
 * AiServicesStandIn.start() returns. For the first tab, the test checks that the fragment fills
 * with page 1 of the photo search. Scrolling to the end appends page 2. A photo opens
 * BrowseDetailActivity, whose title hands the photo's regular URL, tab and source to
 * AddDesignActivity. Picking a colour replaces the list with that colour's photos, starting again
 * from page 1. A second test points the address at a closed port and checks that the refresh
 * spinner stops with nothing loaded.
 */
package com.vk.valrovia.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R
import com.vk.valrovia.data.Photo
import com.vk.valrovia.net.ServiceRedirect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AiServicesStandIn

/** Design ideas: a tab's photos come from the photo search for that tab, page after page, filtered by the colour picked, and lead into redecorate. */
@RunWith(RobolectricTestRunner::class)
class BrowseDesignActivityTest {

    /**
     * Runs before each test so every activity built afterwards reads this address; the offline
     * test overwrites it afterwards.
     */
    @Before
    fun pointAtStandIn() {
        System.setProperty(ServiceRedirect.PROPERTY, AiServicesStandIn.start())
    }


    @Test
    fun tabSearchFillsTheGridPagesOnAndAPhotoLeadsToRedecorate() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.viewButton.performClick()
        // Feeding in the intent the button started gives the screen the same extras MainActivity
        // put on it.
        val browse = Robolectric.buildActivity(BrowseDesignActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val tab = browse.typeList[0]
        // A lambda, so the fragment list is read again on every poll, including fragments added
        // after setup.
        val tabs = { browse.supportFragmentManager.fragments.filterIsInstance<BrowseDesignFragment>() }
        // Several tabs can hold fragments, so the wait matches the one whose "tab_title" argument
        // equals the first tab's title.
        RoomPhotoJobs.await { tabs().any { it.arguments?.getString("tab_title") == tab && it.designs.isNotEmpty() } }
        val fragment = tabs().single { it.arguments?.getString("tab_title") == tab }
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(20, fragment.designs.size)
        // Descriptions carry tab, page and index, so order and paging can be checked exactly.
        assertEquals((1..20).map { "interior design $tab, page 1, photo $it" }, fragment.designs.map(Photo::description))

        // Position 19 is the last photo of the 20 on page 1; reaching it asks for page 2, which is
        // appended, so index 20 is page 2's first photo.
        grid.scrollToPosition(19)
        RoomPhotoJobs.await { fragment.designs.size == 40 }
        assertEquals("interior design $tab, page 2, photo 1", fragment.designs[20].description)
        // The adapter's count matching shows the grid was notified of the appended page, not only
        // the list.
        assertEquals(40, grid.adapter!!.itemCount)

        grid.scrollToPosition(0)
        // Idling lets the scroll lay out position 0; findViewHolderForAdapterPosition returns null
        // for an unbound position and the !! would throw.
        shadowOf(Looper.getMainLooper()).idle()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(BrowseDetailActivity::class.java, shadowOf(browse).nextStartedActivity).setup().get()
        detail.binding.titleText.performClick()
        val redecorate = shadowOf(detail).nextStartedActivity
        assertEquals(AddDesignActivity::class.java.name, redecorate.component?.className)
        // The tapped photo was index 0, so its regular URL is the one handed on.
        assertEquals(fragment.designs[0].urls.regular, redecorate.getStringExtra("imageUrl"))
        assertEquals(tab, redecorate.getStringExtra("type"))
        assertEquals("designIdeas", redecorate.getStringExtra("source"))
        assertTrue(redecorate.getStringExtra("imageUrl")!!.endsWith(".png"))
        // The photo page's back returns to the list.
        detail.findViewById<View>(R.id.btnBack).performClick()
        // Back finishes only the detail screen; the browse screen is reused below.
        assertTrue(detail.isFinishing)

        // A colour reloads the tab's photos with that colour.
        browse.binding.recyclerList.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        browse.binding.recyclerList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The white photos' URLs end in "-white.png", which marks when the reload has landed.
        RoomPhotoJobs.await { fragment.designs.firstOrNull()?.urls?.regular?.endsWith("-white.png") == true }
        // Page 1 descriptions again show the colour restarts the search rather than continuing at
        // page 2.
        assertEquals((1..20).map { "interior design $tab, page 1, photo $it" }, fragment.designs.take(20).map(Photo::description))
        // Every entry white means the earlier uncoloured pages were replaced, not kept.
        assertTrue(fragment.designs.all { it.urls.regular.endsWith("-white.png") })
    }

    @Test
    fun aSearchThatCannotConnectStopsTheSpinner() {
        // Nothing listens on this machine's port 1.
        System.setProperty(ServiceRedirect.PROPERTY, "http://127.0.0.1:1")
        val browse = Robolectric.buildActivity(BrowseDesignActivity::class.java).setup().get()
        val fragment = { browse.supportFragmentManager.fragments.filterIsInstance<BrowseDesignFragment>().first() }
        // await's Boolean result is asserted, so the check fails unless await reports the spinner
        // stopped.
        assertTrue(RoomPhotoJobs.await { !fragment().swipeRefreshLayout.isRefreshing })
        assertTrue(fragment().designs.isEmpty())
    }
}
