/*
 * Shows the redecorate tab as a vertical list of room sections, rendered by SectionAdapter from
 * the shared companion sections list. The fragment stays subscribed to EventBus from onCreate to
 * onDestroy. When a DesignEvent carries a design, it deletes the matching entries from the
 * sections and rebuilds the adapter so that every row rebinds.
 */
package com.vk.valrovia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R
import com.vk.valrovia.data.Section
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedecorateFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_design_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MyDesignActivity.DesignEvent) {
        val design = event.design ?: return
        // A match needs type, style and updateTime to be equal. The break stops at the first match
        // inside one section, but forEach moves on to the other sections, so at most one design is
        // removed from each section.
        sections.forEach { section ->
            for ((index, d) in section.designs.withIndex()) {
                if (
                    d.type == design.type &&
                    d.style == design.style &&
                    d.updateTime == design.updateTime
                ) {
                    section.designs.removeAt(index)
                    // The new adapter rebinds every row, giving each nested grid a fresh
                    // DesignListAdapter over its shortened list.
                    adapter = SectionAdapter(sections, listener)
                    recyclerView.adapter = adapter
                    adapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        adapter = SectionAdapter(sections, listener)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    companion object {
        /**
         * Shared by all instances and assigned by DesignPagerAdapter. It starts empty, which shows
         * no rows.
         */
        var sections: ArrayList<Section> = ArrayList()
        var listener: DesignListAdapter.OnDesignClickListener? = null
    }
}
