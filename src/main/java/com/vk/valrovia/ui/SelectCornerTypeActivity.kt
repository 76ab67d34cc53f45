/*
 * Lets the user pick either a corner type or a room style from a list loaded from the bundled
 * corner_config.json asset; the "isCorner" extra sets which one. initViews parses the whole config
 * and gives the adapter only the list for the current mode, with an empty list for the other. It
 * preselects the incoming value, and SelectionListener copies each tap into cornerType or
 * roomStyle. The confirm button returns that field, and non-VIP users may also get a native ad in
 * the header.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.data.corner.CornerData
import com.vk.valrovia.data.corner.CornerType
import com.vk.valrovia.data.corner.RoomStyle
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.ui.binding.SearchBaseBinding
import app.valrovia.listener.CornerTypeVipBannerListener
import app.valrovia.listener.RoomStyleAdapter
import app.debug.TimeUtil
import java.io.IOException

class SelectCornerTypeActivity : BaseActivity<SearchBaseBinding>() {
    /**
     * Sets the mode for the whole screen: the title text, which list is shown, which field a tap
     * updates and which key the result uses.
     */
    @JvmField var isCorner = false
    @JvmField var roomStyle: String? = null
    @JvmField var cornerType: String? = null
    lateinit var adapter: RoomStyleAdapter

    override fun getLayoutResId(): Int = R.layout.activity_select_room_style

    override fun initViews() {
        isCorner = intent.getBooleanExtra("isCorner", false)
        roomStyle = intent.getStringExtra("roomStyle")
        cornerType = intent.getStringExtra("cornerType")
        binding.emptyText.text = getString(if (isCorner) R.string.layout_select_corn else R.string.layout_select_type)
        binding.icon.setOnClickListener {
            finish()
        }
        binding.resultList.layoutManager = GridLayoutManager(this@SelectCornerTypeActivity, 3)

        val jsonString = try {
            val inputStream = assets.open("corner_config.json")
            // Reads the asset in a single call with a buffer sized by available(); on IOException
            // the text is null.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            buffer.toString(Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        // Gson parsing
        val styleData: CornerData = Gson().fromJson(
            jsonString,
            object : TypeToken<CornerData>() {}.type
        )
        // 只显示角落类型或房间风格其中一种数据
        val hideCeilingData = if (isCorner){
            styleData.cornerType
        }else{
            emptyList()
        }
        val hideWallData = if (isCorner){
            emptyList()
        }else{
            styleData.roomStyles
        }
        adapter = RoomStyleAdapter(hideCeilingData, hideWallData)
        binding.resultList.adapter = adapter
        // In corner mode the chosen name goes into cornerType and in style mode into roomStyle.
        // That field is what the confirm button returns.
        adapter.selectionListener = object : SelectionListener {
            override fun onSelect(position: Int) {
                if (isCorner) {
                    this@SelectCornerTypeActivity.cornerType = adapter.corners[position].cornerName
                } else {
                    this@SelectCornerTypeActivity.roomStyle = adapter.styles[position].styleName
                }
            }
        }
        if (isCorner) {
            // There is no break, so if several entries share the incoming name the last index
            // wins; with no match selectedPosition is left untouched.
            styleData.cornerType.forEachIndexed { index, cornerType ->
                if (cornerType.cornerName == this@SelectCornerTypeActivity.cornerType) {
                    adapter.selectedPosition = index
                }
            }
        } else {
            // Same matching as the corner branch, this time against style names.
            styleData.roomStyles.forEachIndexed { index, roomStyle ->
                if (roomStyle.styleName == this@SelectCornerTypeActivity.roomStyle) {
                    adapter.selectedPosition = index
                }
            }
        }
        // The result key is "roomType" in corner mode and "result" in style mode (what the corner
        // screen's style callback reads). Its value is null if nothing was passed in or chosen.
        findViewById<TextView>(R.id.advanced_recognition).setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra(if (isCorner) "roomType" else "result", if (isCorner) cornerType else roomStyle)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        // GG广告
        val prefs = getSharedPreferences("VIP", Context.MODE_PRIVATE)
        // VIP users skip all ad setup; the confirm button is already wired above, so returning
        // here leaves nothing else undone.
        if (prefs.getBoolean("vip", false)) return
        FenvaLinManager.getInstance().bindMainActivity(this@SelectCornerTypeActivity)
        // 获取两个时间点的差值（毫秒）
        val timeNative = RemoteConfig.getInstance().getFloat("ValroVia_AdManager_Settings_Native", 2.0f)
        val timeDiff: Long = TimeUtil.getTimeDifference(System.currentTimeMillis())
        // timeNative is in minutes: the default 2.0 needs a difference of at least 2.0 * 60 * 1000
        // = 120000 ms, and -1 turns the ad off. When no ad is loaded, the header is hidden.
        if (timeNative != -1f && timeDiff >= timeNative * 60 * 1000) {
            FenvaLinManager.getInstance()
                .loadNativeAdWithCallback(AdPlaceType.sel_style.type,
                    binding.header, CornerTypeVipBannerListener(this@SelectCornerTypeActivity))
        } else {
            binding.header.visibility = View.GONE
        }
    }

    /** Told the index of the row picked in the list shown, corners or styles. */
    interface SelectionListener {
        fun onSelect(position: Int)
    }
}
