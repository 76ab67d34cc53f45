/*
 * SelectionPopup is a centered popup with close, VIP and quick-action views. Its public properties
 * are filled in by callers. NativeAdCallbackHolder, for example, reads vipCallback to reach the
 * controller that dismisses the popup and grants rewards.
 */
package app.picker

import app.valrovia.listener.ViewClickDispatcher3
import app.valrovia.listener.ButtonClickListener
import app.valrovia.listener.ActivityActionListener
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.vk.valrovia.R
import com.vk.valrovia.vip.VipFeatureController
import com.lxj.xpopup.core.CenterPopupView

class SelectionPopup(context: Context) : CenterPopupView(context) {
    /**
     * While this is null, the ad handlers skip dismissal and reward delivery.
     */
    @JvmField var vipCallback: VipFeatureController.Listener? = null
    var message: String? = null
    /** The design type the popup unlocks (e.g. DESIGN_TYPE_CLEAR_MY_ROOM picks the group D rewarded ad). */
    var type: String? = null

    override fun onCreate() {
        findViewById<ImageView>(R.id.iv_close_btn).setOnClickListener(ViewClickDispatcher3(this, 8))
        // The VIP and quick views both use kind 11, but through different listener classes.
        findViewById<View>(R.id.view_vip).setOnClickListener(ButtonClickListener(this, 11))
        findViewById<View>(R.id.tv_main_quick).setOnClickListener(ActivityActionListener(this, 11))
    }

    override fun getImplLayoutId() = R.layout.selection_dialog
}
