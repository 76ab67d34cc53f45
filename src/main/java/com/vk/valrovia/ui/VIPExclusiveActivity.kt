/*
 * Shows four feature toggles whose on/off states are held in switchStates and drawn as yes/no
 * icons. Each tap goes through runIfVip. Non-VIP users are sent to the subscription screen and the
 * toggle stays unchanged. VIP users flip the state, which is saved under its key, and all four
 * icons are redrawn.
 */
package com.vk.valrovia.ui

import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsLogger
import app.valrovia.listener.BitmapUtil
import app.ui.binding.ImageCardBinding2
import com.vk.valrovia.R
import com.vk.valrovia.vip.SubActivity

class VIPExclusiveActivity : BaseActivity<ImageCardBinding2>() {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_vipexclusive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.image1.setOnClickListener {
            finish()
        }

        // Index, key and icon must stay matched: index 0 is HD_SWITCH on image2, 1 is
        // MULTIPLE_SWITCH on image4, 2 is SPEED_SWITCH on image5, and 3 is HORIZONTAL_SWITCH on
        // image3. Containers 1, 3, 4 and 2 map to indexes 0 to 3.
        binding.container1.setOnClickListener {
            runIfVip {
                switchStates[0] = !switchStates[0]
                saveSwitchState("HD_SWITCH", switchStates[0])
                refreshSwitchIcons()
            }
        }

        binding.container3.setOnClickListener {
            runIfVip {
                switchStates[1] = !switchStates[1]
                saveSwitchState("MULTIPLE_SWITCH", switchStates[1])
                refreshSwitchIcons()
            }
        }

        binding.container4.setOnClickListener {
            runIfVip {
                switchStates[2] = !switchStates[2]
                saveSwitchState("SPEED_SWITCH", switchStates[2])
                refreshSwitchIcons()
            }
        }

        binding.container2.setOnClickListener {
            runIfVip {
                switchStates[3] = !switchStates[3]
                saveSwitchState("HORIZONTAL_SWITCH", switchStates[3])
                refreshSwitchIcons()
            }
        }

        // 加载开关状态
        switchStates[0] = BitmapUtil.getSwitchState(this, "HD_SWITCH")
        // States load after the listeners are attached but before the first icon refresh, so the
        // screen opens showing the stored values.
        switchStates[1] = BitmapUtil.getSwitchState(this, "MULTIPLE_SWITCH")
        switchStates[2] = BitmapUtil.getSwitchState(this, "SPEED_SWITCH")
        switchStates[3] = BitmapUtil.getSwitchState(this, "HORIZONTAL_SWITCH")

        // 设置所有开关图标
        refreshSwitchIcons()
    }

    /**
     * Holds exactly four entries, indexed 0 to 3; every toggle and refreshSwitchIcons depend on
     * that size.
     */
    @JvmField val switchStates = arrayListOf(
        false, false, false, false
    )

    /**
     * The VIP flag is read fresh on each call rather than cached, so a change to it applies on the
     * next tap.
     */
    fun runIfVip(action: () -> Unit) {
        val shardPreferences = getSharedPreferences("VIP", MODE_PRIVATE)
        val isVip = shardPreferences.getBoolean("vip", false)
        if (!isVip) {
            AnalyticsLogger.logEvent("ClickVIPExclusivePageSwitchEnterVipPage")
            startActivity(
                Intent(this, SubActivity::class.java)
                    .putExtra("source", "switch")
            )
        } else {
            action.invoke()
        }
    }

    fun saveSwitchState(key: String, state: Boolean) {
        val prefs = getSharedPreferences("switch", MODE_PRIVATE)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putBoolean(key, state).apply()
    }

    fun refreshSwitchIcons() {
        val onIcon = R.drawable.ic_yes
        val offIcon = R.drawable.ic_no
        binding.image2.setImageResource(if (switchStates[0] == true) onIcon else offIcon)
        binding.image4.setImageResource(if (switchStates[1] == true) onIcon else offIcon)
        binding.image5.setImageResource(if (switchStates[2] == true) onIcon else offIcon)
        binding.image3.setImageResource(if (switchStates[3] == true) onIcon else offIcon)
    }
}
