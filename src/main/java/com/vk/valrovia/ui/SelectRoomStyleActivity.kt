/*
 * Lets the user pick a style for one room type and returns its name. initViews looks up the room
 * whose display name matches the "roomType" extra in the app-wide room list and shows that room's
 * styles in a three-column grid. It preselects the incoming "roomStyle" and copies each tap into
 * roomStyle. Non-VIP users may also get a native ad in the header, gated by the same minutes
 * threshold as the other pickers.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.data.Style
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.ui.binding.SearchBaseBinding
import app.valrovia.listener.BitmapUtil
import app.valrovia.listener.RoomStyleVipBannerListener
import app.valrovia.listener.StyleAdapter
import app.debug.TimeUtil

class SelectRoomStyleActivity : BaseActivity<SearchBaseBinding>() {
    lateinit var adapter: StyleAdapter
    var roomStyle: String? = null
    private var roomType: String? = null
    private var source = ""

    override fun getLayoutResId(): Int = R.layout.activity_select_room_style

    override fun initViews() {
        roomStyle = intent.getStringExtra("roomStyle")
        roomType = intent.getStringExtra("roomType")
        source = intent.getStringExtra("source") ?: ""
        binding.icon.setOnClickListener {
            finish()
        }
        binding.resultList.layoutManager = GridLayoutManager(this@SelectRoomStyleActivity, 3)
        // 查找当前空间类型对应的风格列表
        var currentList :List<Style> = emptyList()
        // MyApp.instance must already be set, or the !! throws. The first matching room wins; with
        // no match the list stays empty and the grid shows nothing.
        val roomCount = MyApp.instance!!.rooms.size
        for (i in 0 until roomCount) {
            val room = MyApp.instance!!.rooms[i]
            val roomName = room.roomName
            val translatedRoomName = BitmapUtil.getLocalizedRoomName(room)
            // The localized name is used first and the raw roomName only when localization gives
            // an empty string, so roomType must carry the text the user sees.
            val currentRoomType = if (translatedRoomName.isNotEmpty()){
                translatedRoomName
            }else{
                roomName
            }
            if (currentRoomType == roomType) {
                currentList = room.styles
                break
            }
        }
        adapter = StyleAdapter(currentList, source)
        binding.resultList.adapter = adapter
        // 设置 currentRoomType 之前选中的风格
        for (index in currentList.indices) {
            if (currentList[index].styleName == roomStyle){
                adapter.selectedPosition = index
                break
            }
        }
        adapter.selectionListener = object : StyleAdapter.OnSelectionListener {
            override fun onSelectionChanged(style: Style?) {
                roomStyle = style?.styleName
            }
        }
        // 高级识别按钮的点击事件，设置选中的风格并返回
        findViewById<TextView>(R.id.advanced_recognition).setOnClickListener {
            val resultIntent = Intent().apply {
                // The adapter's position is preferred. If it lies outside currentList, for example
                // when the list is empty, getOrNull gives null and the last value set by the
                // listener, or else the incoming extra, is returned.
                putExtra("roomStyle", currentList.getOrNull(adapter.selectedPosition)?.styleName ?: roomStyle)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        // GG广告
        val prefs = getSharedPreferences("VIP", Context.MODE_PRIVATE)
        if (prefs.getBoolean("vip", false)) return
        FenvaLinManager.getInstance().bindMainActivity(this@SelectRoomStyleActivity)
        // 获取两个时间点的差值（毫秒）
        val timeNative = RemoteConfig.getInstance().getFloat("ValroVia_AdManager_Settings_Native", 2.0f)
        val timeDiff: Long = TimeUtil.getTimeDifference(System.currentTimeMillis())
        // Same rule as the corner picker: with the default 2.0 minutes the ad needs at least
        // 120000 ms, and -1 disables it.
        if (timeNative != -1f && timeDiff >= timeNative * 60 * 1000) {
            FenvaLinManager.getInstance()
                .loadNativeAdWithCallback(AdPlaceType.sel_style.type,
                    binding.header, RoomStyleVipBannerListener(this@SelectRoomStyleActivity))
        } else {
            binding.header.visibility = View.GONE
        }
    }

    companion object {
        const val ZERO = 0
    }
}
