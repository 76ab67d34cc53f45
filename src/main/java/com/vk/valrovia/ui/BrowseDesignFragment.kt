/*
 * Shows one tab of photo results from the Unsplash photo search, querying "interior design" plus
 * the tab's title, and pages more results in as the list is scrolled to its end. A first load runs
 * from onViewCreated, and later ones come from pull-to-refresh, from the end-of-list scroll
 * listener, or from a ColorSelectedEvent posted on EventBus. loadDesigns starts an OkHttp request
 * whose callback parses the body with Gson on a background thread. It then posts either
 * showResults or stopLoading to the UI thread. The designs list is the same object the
 * PhotoGridAdapter holds, so clearing or filling one changes the other, and isLoading keeps a
 * second page request from starting while one is running.
 */
package com.vk.valrovia.ui

import analytics.AnalyticsLogger as Analytics

import common.ColorSelectedEvent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.vk.valrovia.R
import com.vk.valrovia.data.Photo
import com.vk.valrovia.data.UnsplashResponse

import java.io.IOException
import java.util.ArrayList

import logging.AdLogger

import com.vk.valrovia.net.ServiceRedirect
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BrowseDesignFragment : Fragment() {

    /**
     * Next page to request, counted from 1. It only advances in showResults after a response has
     * been parsed, and refresh and color changes set it back to 1.
     */
    var page = 1
    /**
     * Set at the start of every loadDesigns and cleared only on the UI thread by stopLoading or
     * showResults. The scroll listener starts no new page while it is true.
     */
    var isLoading = false
    /**
     * Replaced by total_pages from each parsed response. With total_pages 3, loading page 3 moves
     * page to 4, and then the check page <= totalPages stops further paging.
     */
    private var totalPages = 7
    private val query = "interior design"
    private val perPage = 20
    private val orderBy = "relevant"

    var adapter: PhotoGridAdapter? = null

    /**
     * These fields are shared by every instance. DesignTabsAdapter overwrites them on each
     * createFragment, so they hold the values of the most recently created tab.
     */
    companion object {
        var tabTitles: List<String>? = null
        var tabTitle: String = ""
        var selectColor: String = ""
        var designListener: BrowseDesignActivity.PhotoClickHandler? = null
    }

    // Each tab's own photos
    val designs = ArrayList<Photo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so color events reach this fragment for
        // its whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_browse_design, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs this on the UI thread, so it can change the adapter and views directly.
     * isSwipe true then shows the refresh spinner and drops any paging footer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ColorSelectedEvent) {
        selectColor = event.color!!
        page = 1
        val currentAdapter = adapter!!
        // The count is read before clear(), because afterwards it is 0. With 40 photos shown, rows
        // 0 through 39 are reported as removed.
        val size = currentAdapter.designs.size
        currentAdapter.designs.clear()
        currentAdapter.notifyItemRangeRemoved(0, size)
        loadDesigns(true)
    }

    lateinit var swipeRefreshLayout: SwipeRefreshLayout


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)

        recyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext(), 2)

        // The adapter gets the same designs list this fragment fills, not a copy.
        adapter = PhotoGridAdapter(designs, designListener)
        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener {
            // Refresh empties the list and resets paging. totalPages stays 1 only until the reply
            // sets total_pages.
            designs.clear()
            adapter?.notifyDataSetChanged()

            page = 1
            totalPages = 1

            loadDesigns(true)
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                // Converts the last visible index to a count. With 20 rows and row 19 visible, 20
                // <= 20 starts a load. itemCount includes the loading footer when it is shown.
                val visibleItemCount = layoutManager.findLastVisibleItemPosition() + 1

                if (!isLoading && totalItemCount <= visibleItemCount) {
                    if (page <= totalPages) {
                        Analytics.log("LoadMoreImages")
                        loadDesigns(false)
                    }
                }
            }
        })
        loadDesigns(true)
    }

    /**
     * isSwipe is true for the first load, refresh and color changes, and false for paging. Paging
     * adds the footer row at index designs.size, and the other loads remove it.
     */
    fun loadDesigns(isSwipe: Boolean) {

        isLoading = true

        if (isSwipe) {
            swipeRefreshLayout.isRefreshing = true

            adapter?.let {
                if (it.showLoading) {
                    it.showLoading = false
                    // The footer always sits just past the last photo, so its position equals
                    // designs.size.
                    it.notifyItemRemoved(it.designs.size)
                }
            }
        } else {
            adapter?.let {
                if (!it.showLoading) {
                    it.showLoading = true
                    it.notifyItemInserted(it.designs.size)
                }
            }
        }

        val client = OkHttpClient().newBuilder().addInterceptor(ServiceRedirect).build()
        val mediaType = "application/json".toMediaTypeOrNull()

        // The search text is "interior design", a space, then the tab title from the arguments,
        // falling back to the shared tabTitle. For tab "Kitchen" on page 2, the query is "interior
        // design Kitchen" with page=2.
        var url =
            "https://api.unsplash.com/search/photos?client_id=YOUR_UNSPLASH_ACCESS_KEY&query=$query ${arguments?.getString("tab_title") ?: tabTitle}&page=$page&per_page=$perPage&order_by=$orderBy"

        // The color filter is only added when a color has been chosen.
        if (selectColor.isNotEmpty()) {
            url += "&color=$selectColor"
        }
        Log.e("TAG", url)

        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .addHeader("Content-Type", "application/json")
            .build()

        // OkHttp runs these callbacks off the UI thread, so view work goes through runOnUiThread.
        // When the fragment has no activity, nothing is posted and isLoading and the spinner keep
        // their state.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AdLogger.log(e.toString())
                activity?.runOnUiThread { stopLoading() }
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body gives null, and Gson returns null for null or empty input, so
                // both end in stopLoading.
                val jsonData = response.body?.string()
                AdLogger.log(jsonData ?: "")
                val unsplashResponse = try {
                    Gson().fromJson(jsonData, UnsplashResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (unsplashResponse == null) {
                    activity?.runOnUiThread { stopLoading() }
                    return
                }
                // Set before the UI post, so the next scroll check already uses the new page
                // count.
                totalPages = unsplashResponse.total_pages

                activity?.runOnUiThread {
                    showResults(isSwipe, unsplashResponse)
                }
            }
        })
    }

    /** Ends a load that brought no page: the spinner stops and paging may ask again. */
    private fun stopLoading() {
        // The footer and showLoading are left as they are, and a later paging load won't insert a
        // second footer because loadDesigns checks showLoading first.
        isLoading = false
        swipeRefreshLayout.isRefreshing = false
    }

    private fun showResults(isSwipe: Boolean, unsplashResponse: UnsplashResponse) {

        // Ends the load on the UI thread: the spinner stops, isLoading clears, and a paging load
        // removes its footer before the new photos are added.
        swipeRefreshLayout.isRefreshing = false

        isLoading = false

        if (isSwipe) {
            val start = designs.size
            adapter?.notifyItemRangeRemoved(start, start)
        } else {
            adapter?.let {
                if (it.showLoading) {
                    it.showLoading = false
                    it.notifyItemRemoved(it.designs.size)
                }
            }
        }

        // Because page only moves forward here, a failed or unparsable request is retried with the
        // same page on the next scroll.
        page += 1
        // Null results count as an empty page. The page number still advances and the grid is
        // fully redrawn.
        designs.addAll(unsplashResponse.results ?: ArrayList<Photo>())
        adapter?.notifyDataSetChanged()
    }
}
