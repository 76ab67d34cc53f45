/*
 * Supplies ViewPager2 with one fragment per tab title. Position 1 gets a RedecorateFragment over
 * the section list, and every other position gets a DesignListFragment over one of six design
 * lists. The host must set tabTitles and the lists on this adapter before the pager asks for
 * pages, because createFragment reads the list for the requested position. Titles and design lists
 * travel in each fragment's arguments. The click listener and the sections are written into static
 * companion fields, so a fragment uses whatever value was last written when it builds its view.
 */
package com.vk.valrovia.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vk.valrovia.data.Design
import com.vk.valrovia.data.Section

class DesignPagerAdapter(activity: BaseActivity<*>) : FragmentStateAdapter(activity) {
    /**
     * Design lists for the positions mapped in createFragment. Reading any of them before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var firstDataList: ArrayList<Design>
    lateinit var secondDataList: ArrayList<Design>
    lateinit var thirdDataList: ArrayList<Design>
    lateinit var fourthDataList: ArrayList<Design>
    lateinit var fifthDataList: ArrayList<Design>
    lateinit var sixthDataList: ArrayList<Design>
    /**
     * This list object is handed by reference to RedecorateFragment.sections, so designs removed
     * there also leave the Section objects held here.
     */
    lateinit var redecorateList: ArrayList<Section>
    /**
     * One title per page. Its size is the page count, so every position passed to createFragment
     * indexes into it.
     */
    lateinit var tabTitles: List<String>
    /**
     * May be null. It is passed on unchanged to the fragments' companion fields on each
     * createFragment call.
     */
    var listener: DesignListAdapter.OnDesignClickListener? = null

    override fun getItemCount(): Int {
        // Example: with five titles the positions are 0 to 4, so fifthDataList and sixthDataList
        // are never read and may stay unassigned.
        return tabTitles.size
    }

    /**
     * A design tab's Bundle holds its title and its list, which the pager keeps for the tabs it
     * restores itself; the sections and the listener go through the fragments' static companion
     * fields. Position 0 uses firstDataList and position 1 uses redecorateList.
     * Positions 2 to 6 use secondDataList through sixthDataList, so from position 2 on the list
     * number is one less than position plus one.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                val title = tabTitles[position]
                val ds: ArrayList<Design> = firstDataList
                val designFragment = DesignListFragment()
                val args = Bundle()
                args.putString("tab_title", title)
                // The Bundle is attached before the list is put in, which still works because the
                // fragment holds this same Bundle object.
                designFragment.arguments = args
                args.putParcelableArrayList("designs", ds)
                DesignListFragment.listener = listener
                return designFragment
            }

            1 -> {
                val title = tabTitles[position]
                val ds: ArrayList<Section> = redecorateList
                val reDecorateFragment = RedecorateFragment()
                val args = Bundle()
                args.putString("tab_title", title)
                reDecorateFragment.arguments = args
                // This is a static field, so a later call for position 1 replaces the sections
                // that every RedecorateFragment instance reads.
                RedecorateFragment.sections = ds
                RedecorateFragment.listener = listener
                return reDecorateFragment
            }

            2 -> {
                val title = tabTitles[position]
                val ds: ArrayList<Design> = secondDataList
                val designFragment = DesignListFragment()
                val args = Bundle()
                args.putString("tab_title", title)
                designFragment.arguments = args
                args.putParcelableArrayList("designs", ds)
                DesignListFragment.listener = listener
                return designFragment
            }

            3 -> {
                val title = tabTitles[position]
                val ds: ArrayList<Design> = thirdDataList
                val designFragment = DesignListFragment()
                val args = Bundle()
                args.putString("tab_title", title)
                designFragment.arguments = args
                args.putParcelableArrayList("designs", ds)
                DesignListFragment.listener = listener
                return designFragment
            }

            4 -> {
                val title = tabTitles[position]
                val ds: ArrayList<Design> = fourthDataList
                val designFragment = DesignListFragment()
                val args = Bundle()
                args.putString("tab_title", title)
                designFragment.arguments = args
                args.putParcelableArrayList("designs", ds)
                DesignListFragment.listener = listener
                return designFragment
            }

            5 -> {
                val title = tabTitles[position]
                val ds: ArrayList<Design> = fifthDataList
                val designFragment = DesignListFragment()
                val args = Bundle()
                args.putString("tab_title", title)
                designFragment.arguments = args
                args.putParcelableArrayList("designs", ds)
                DesignListFragment.listener = listener
                return designFragment
            }

            6 -> {
                val title = tabTitles[position]
                val ds: ArrayList<Design> = sixthDataList
                val designFragment = DesignListFragment()
                val args = Bundle()
                args.putString("tab_title", title)
                designFragment.arguments = args
                args.putParcelableArrayList("designs", ds)
                DesignListFragment.listener = listener
                return designFragment
            }

            else -> {
                // Any position past 6 reuses sixthDataList. For example, with eight titles,
                // positions 6 and 7 show the same designs.
                val title = tabTitles[position]
                val ds: ArrayList<Design> = sixthDataList
                val designFragment = DesignListFragment()
                val args = Bundle()
                args.putString("tab_title", title)
                designFragment.arguments = args
                args.putParcelableArrayList("designs", ds)
                DesignListFragment.listener = listener
                return designFragment
            }
        }
    }
}
