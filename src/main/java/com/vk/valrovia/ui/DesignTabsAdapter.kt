/*
 * Supplies a ViewPager2 page for each title in tabList. Each page is a new BrowseDesignFragment
 * with its title stored in its arguments under "tab_title". createFragment also copies the list,
 * title, color and click handler into that fragment class's shared companion fields.
 */
package com.vk.valrovia.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

class DesignTabsAdapter(activity: BaseActivity<*>) : androidx.viewpager2.adapter.FragmentStateAdapter(activity) {

    /**
     * Both lateinit fields must be set before ViewPager2 asks for the count or a page; otherwise
     * reading them throws.
     */
    lateinit var tabList: List<String>
    lateinit var selectColor: String
    var designListener: BrowseDesignActivity.PhotoClickHandler? = null

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        val tabTitle = tabList[position]
        val fragment = BrowseDesignFragment()
        val bundle = Bundle()
        bundle.putString("tab_title", tabTitle)
        fragment.arguments = bundle
        // The companion fields are shared by all tabs, so the last page created decides their
        // values. The fragment reads its own title from arguments first.
        BrowseDesignFragment.tabTitles = tabList
        BrowseDesignFragment.tabTitle = tabTitle
        BrowseDesignFragment.selectColor = selectColor
        BrowseDesignFragment.designListener = designListener
        return fragment
    }
}
