/*
 * Applies one page of UnsplashResponse results to BrowseDesignFragment. It ends the loading and
 * refresh state and drops the loading footer. For a first page it clears the list, then it appends
 * the results and advances the page counter.
 */
package app.valrovia.listener

import com.vk.valrovia.data.UnsplashResponse
import com.vk.valrovia.ui.BrowseDesignFragment

/**
 * 更新图片列表的 Runnable
 */
class PhotoResultsUpdate(
    private val target: BrowseDesignFragment,
    private val isFirstPage: Boolean,
    private val response: UnsplashResponse
) : Runnable {

    override fun run() {
        target.isLoading = false
        val adapter = target.swipeRefreshLayout
        adapter.isRefreshing = false

        val adapter1 = target.adapter
        if (adapter1 != null && adapter1.showLoading) {
            adapter1.showLoading = false
            // The footer sits just past the last design, so its index equals designs.size.
            adapter1.notifyItemRemoved(adapter1.designs.size)
        }

        if (isFirstPage) {
            target.page = 1
            val adapter2 = target.adapter
            if (adapter2 != null) {
                val itemCount = adapter2.designs.size
                adapter2.designs.clear()
                adapter2.notifyItemRangeRemoved(0, itemCount)
            }
        }

        // Incremented after the reset, so a first-page result leaves page at 2, ready for the next
        // request.
        target.page++

        val adapter3 = target.adapter
        if (adapter3 != null) {
            val newPhotos = response.results
            val oldSize = adapter3.designs.size
            adapter3.designs.addAll(newPhotos)
            // New rows are inserted after the old size; e.g. 20 existing and 10 new items notify
            // positions 20 to 29.
            adapter3.notifyItemRangeInserted(oldSize, newPhotos.size)
        }
    }
}
