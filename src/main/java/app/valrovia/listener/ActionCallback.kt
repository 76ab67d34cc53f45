/*
 * Function-type callback dispatched by actionId: id 0 takes an accessory string and drops it from
 * a CornerActivity's selection, and any other id takes a remaining-time Long? from a SubActivity
 * countdown. Each branch casts activity, so an id paired with the wrong activity throws
 * ClassCastException.
 */
package app.valrovia.listener

import android.view.View
import app.adapters.TextItemAdapter
import com.vk.valrovia.ui.BaseActivity
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.DurationFormatter

class ActionCallback(val activity: BaseActivity<*>, val actionId: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
    when (actionId) {
        0 -> {
            // CornerActivity
            val corner = activity as CornerActivity
            val accessory = p1 as String
            val accessories = corner.selectedAccessories
            accessories.remove(accessory)
            // The list is rebuilt from a copy with a fresh id-0 callback, so tapping a row in the
            // new list removes that accessory too.
            corner.binding.listView.adapter =
                TextItemAdapter(accessories.toList(), ActionCallback(corner, 0))
        }
        else -> {
            // SubActivity
            val sub = activity as SubActivity
            val remaining = p1 as Long?
            if (remaining != null) {
                // Under one second the discount ends: 999 hides the countdown, turns plan 4 into 3
                // and sets priceText to that product's first formatted price when it has one,
                // while 5000 only updates the text.
                if (remaining < 1000L) {
                    sub.discountMode = false
                    val productDetailsMap = sub.productDetailsMap
                    sub.binding.countdownText.visibility = View.GONE
                    if (sub.selectedPlan == 4) {
                        sub.selectedPlan = 3
                    }
                    val phase = productDetailsMap["lifetime_originalprice_20260606"]
                        ?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
                    if (phase != null) {
                        val offers = productDetailsMap["lifetime_originalprice_20260606"]?.subscriptionOfferDetails
                        sub.binding.priceText.text =
                            offers!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                    }
                }
                sub.binding.countdownText.text = DurationFormatter.formatDuration(remaining)
            }
        }
    }
    }
}
