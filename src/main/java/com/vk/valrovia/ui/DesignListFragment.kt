package com.vk.valrovia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R
import com.vk.valrovia.data.Design
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Grid of designs that drops a design when a matching DesignEvent arrives.
 */
class DesignListFragment : Fragment() {

    private lateinit var adapter: DesignListAdapter
    // The list DesignPagerAdapter.createFragment put in the arguments; a restored tab gets it back with them.
    private val dataList get() = requireArguments().getParcelableArrayList<Design>("designs")!!
    // Phương thức này được gọi khi Fragment được khởi tạo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Đăng ký lớp hiện tại vào EventBus
        EventBus.getDefault().register(this)
    }

    // Phương thức này được gọi để tạo giao diện người dùng cho Fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_design_list, container, false)
    }

    // Phương thức này được gọi khi Fragment bị hủy
    override fun onDestroy() {
        super.onDestroy()
        // Hủy đăng ký lớp hiện tại khỏi EventBus
        EventBus.getDefault().unregister(this)
    }

    // Phương thức này được gọi khi EventBus có event mới
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MyDesignActivity.DesignEvent) {
        val design = event.design ?: return
        if (!::adapter.isInitialized) return
        // A design matches when type, style and updateTime are all equal. Only the first match is
        // removed, because return leaves the whole handler.
        adapter.designs.forEachIndexed { index, d ->
            if (
                d.type == design.type &&
                d.style == design.style &&
                d.updateTime == design.updateTime
            ) {
                // Removes by the index that was found in this fragment's own list.
                adapter.designs.removeAt(index)
                adapter.notifyDataSetChanged()
                return
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Khởi tạo adapter và thiết lập nó cho RecyclerView
        adapter = DesignListAdapter(dataList, listener)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
    }

    companion object {
        var listener: DesignListAdapter.OnDesignClickListener? = null
    }
}
