/*
 * Lets the user pick a room type from a fixed list of localized category names and returns it.
 * Names are compared as displayed text: the incoming "roomType" extra preselects the first equal
 * entry. The confirm button sends back the entry at the adapter's selected position, except that
 * position 0, the "all" entry, comes back as null. Non-VIP users may see a native ad in rootLayout
 * when the time threshold is met; otherwise that view is hidden.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.ui.binding.ImageRecyclerBinding
import app.valrovia.listener.RoomTypeAdapter
import app.valrovia.listener.RoomTypeVipBannerListener
import app.debug.TimeUtil

class SelectRoomTypeActivity : BaseActivity<ImageRecyclerBinding>() {
    /**
     * Holds the incoming value only; taps are tracked by adapter.selectedPosition, and nothing
     * here writes this field again.
     */
    @JvmField var roomType: String? = null
    private var source: String = ""
    lateinit var adapter: RoomTypeAdapter

    override fun getLayoutResId(): Int = R.layout.activity_select_room_type

    override fun initViews() {
        // 获取传递的值
        roomType = intent.getStringExtra("roomType")
        source = intent.getStringExtra("source") ?: ""
        binding.imageView.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this@SelectRoomTypeActivity, 3)

        // 空间类型列表
        val categories  = listOf(
            getString(R.string.all),// 整屋
            getString(R.string.living_room),// 客厅
            getString(R.string.bedroom),// 卧室
            getString(R.string.master_bedroom),// 主卧
            getString(R.string.room_group_1),// 儿童房1
            getString(R.string.room_group_2),// 儿童房2
            getString(R.string.room_group_3),// 儿童房3
            getString(R.string.apartment),// 公寓
            getString(R.string.studio),// 单身公寓
            getString(R.string.study),// 书房
            getString(R.string.layout_design_lobby),// 大堂
            getString(R.string.layout_design_cafeteria),// 餐厅
            getString(R.string.kitchen),// 厨房
            getString(R.string.dining_area),// 餐厅
            getString(R.string.door_entrance),// 门口
            getString(R.string.toilet),// 厕所
            getString(R.string.bathroom),// 浴室
            getString(R.string.corridor),// 走廊
            getString(R.string.entrance_hall),// 过道
            getString(R.string.layout_design_patio),// 露台
            getString(R.string.balcony),// 阳台
            getString(R.string.greenery),// 绿植
            getString(R.string.description_room_type_indoor_swimming_pool),// 室内泳池
            getString(R.string.description_room_type_outdoor_swimming_pool),// 室外泳池
            getString(R.string.mountain_view_cabin),// 度假屋
            getString(R.string.layout_design_hall),// 会议室
            getString(R.string.basement),// 地下室
            getString(R.string.bar_counter),// 吧台
            getString(R.string.kindergarten),// 幼儿园
            getString(R.string.hairdressing_shop),// 发廊
            getString(R.string.mall),// 商场
            getString(R.string.food_court),// 美食区
        )
        // Logs the app-wide typeMap, which categories does not use; the !! throws if
        // MyApp.instance is unset.
        Log.e("RoomTypeAdapter", MyApp.instance!!.typeMap.toString())
        adapter = RoomTypeAdapter(categories, source)

        binding.recyclerView.adapter = adapter

        // Because categories come from string resources, a roomType saved under another locale
        // matches nothing and selectedPosition keeps the adapter's own starting value.
        for (index in categories.indices) {
            if (categories[index] == roomType) {
                adapter.selectedPosition = index
                break
            }
        }

        findViewById<TextView>(R.id.advanced_recognition).setOnClickListener {
            val resultIntent = Intent().apply {
                // A pick of the first entry and a position outside the list both give a null
                // "roomType". For example, position 5 returns the room_group_2 string and position
                // 0 returns null.
                val isFirst = adapter.selectedPosition == 0
                if (!isFirst) {
                    // 返回选中的空间类型名称
                    putExtra("roomType", categories.getOrNull(adapter.selectedPosition))
                } else {
                    // 选中第一项时返回 null
                    putExtra("roomType", null as String?)
                }
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        // GG广告加载
        val prefs = getSharedPreferences("VIP", Context.MODE_PRIVATE)
        if (prefs.getBoolean("vip", false)) return
        FenvaLinManager.getInstance().bindMainActivity(this@SelectRoomTypeActivity)
        // 获取两个时间点的差值（毫秒）
        val timeNative = RemoteConfig.getInstance().getFloat("ValroVia_AdManager_Settings_Native", 2.0f)
        val timeDiff: Long = TimeUtil.getTimeDifference(System.currentTimeMillis())
        // The threshold is in minutes but checked in milliseconds: 2.0 means 120000 ms and -1
        // means never. This screen uses the sel_type placement rather than sel_style.
        if (timeNative != -1f && timeDiff >= timeNative * 60 * 1000) {
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                AdPlaceType.sel_type.type,
                binding.rootLayout, RoomTypeVipBannerListener(this@SelectRoomTypeActivity))
        } else {
            binding.rootLayout.visibility = View.GONE
        }
    }

    companion object {
        const val ZERO = 0
    }
}
