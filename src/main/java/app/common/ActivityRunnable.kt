package app.common

import android.content.Intent
import com.vk.valrovia.ui.CalculatorResultActivity
import com.vk.valrovia.ui.CostCalculatorActivity

/**
 * UI-thread task picked by kind; target and argument are cast to that kind's types. Kind 2: the
 * cost estimate (as JSON) arrived for the cost calculator, so its progress dialog closes and the
 * result page opens with the JSON as the "result" extra.
 */
class ActivityRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val activity = target as CostCalculatorActivity
                val json = argument as String
                activity.dialog?.dismiss()
                if (activity.isFinishing || activity.isDestroyed) return
                activity.startActivity(
                    Intent(activity, CalculatorResultActivity::class.java).putExtra("result", json)
                )
            }
        }
    }
}
