/*
 * Routes taps to one of two behaviors chosen by listenerId, casting activity and holder to
 * whatever that id expects. Id 0 handles a RoomTypeAdapter row: it moves the highlight to the
 * tapped row and reports the room type through onSelect. Any other id handles the continue button
 * of a SubActivity dialog. That path dismisses the dialog, then either reconnects billing, starts
 * the discounted purchase, or opens a promo dialog. Passing objects of the wrong type for an id
 * makes the casts throw ClassCastException.
 */
package app.adapters

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import analytics.AnalyticsLogger
import app.valrovia.listener.ActionClickListener2
import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.R
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.StartConnectionListener

/**
 * 点击监听器
 */
class MultiActionClickListener(
    val listenerId: Int, // 监听器ID
    val activity: Any, // 适配器或页面
    val holder: Any // 视图持有者或对话框
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (listenerId) {
            0 -> {
                val adapter = activity as RoomTypeAdapter
                val roomTypeHolder = holder as RoomTypeAdapter.RoomTypeHolder
                adapter.notifyItemChanged(adapter.selectedPosition)
                // Takes the holder's adapterPosition at tap time, not an index captured at bind
                // time.
                adapter.selectedPosition = roomTypeHolder.adapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.onSelect(adapter.roomTypes[adapter.selectedPosition])
            }
            else -> {
                val activity = activity as SubActivity
                val dialog = holder as Dialog
                
                AnalyticsLogger.log("ClickDiscountVIPPagePopUpCONTINUE")
                dialog.dismiss()
                
                // Fewer than 3 loaded product details is treated as a failed price fetch, so the
                // flow stops after asking billing to reconnect.
                if (activity.productDetailsMap.size < 3) {
                    ToastUtils.showShort(activity.getString(R.string.price_fetch_failed))
                    activity.billingClient.startConnection(StartConnectionListener(activity))
                    return
                }
                
                if (activity.discountMode) {
                    activity.selectPlan(4)
                    activity.startPurchase()
                } else {
                    val promoDialog = Dialog(activity).apply {
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // requestWindowFeature has to run before setContentView, or Android
                        // throws.
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(false)
                        setContentView(R.layout.promo_dialog)
                        // Showing is skipped for a finishing activity, but the content view is
                        // already set, so the button lookup below still finds the view.
                        if (!activity.isFinishing) {
                            show()
                        }
                        
                        val continueBtn = findViewById<TextView>(R.id.continue_btn)
                        continueBtn.setOnClickListener(
                            ActionClickListener2(2, this@apply, activity)
                        )
                    }
                }
            }
        }
    }
}
