/*
 * Routes activity results and two other callbacks back into one target object, with kind choosing
 * which screen's result logic runs. onActivityResult casts target to CornerActivity for kind 0,
 * CostCalculatorActivity for kind 1 and TextToImageActivity for any other kind, so target must
 * match kind or the cast throws. The two other overrides ignore kind. One passes an event,
 * together with target, to a static method. The other makes target the source of a
 * CallbackToFutureAdapter future.
 */
package app.valrovia.listener

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import analytics.AnalyticsLogger
import app.dispatch.UiTaskRunnable
import app.ui.binding.BaseColorPickerBinding
import app.ui.binding.BaseInputFormBinding
import com.ironsource.e7
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CostCalculatorActivity
import com.vk.valrovia.ui.TextToImageActivity

class ActivityResultHandler(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?>, com.ironsource.k4_2.d_2, CallbackToFutureAdapter.Resolver<Any?> {

    override fun a(event: e7) {
        com.ironsource.sdk.controller.v_2.a(target as com.ironsource.sdk.controller.v_2, event)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val pipeline = target as t.a0_2
        // The completer is passed only to the queued UiTaskRunnable, so the future built by
        // CallbackToFutureAdapter completes only when that task completes it.
        pipeline.b.execute(UiTaskRunnable(12, pipeline, completer))
        // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
        return "triggerAePrecapture"
    }

    override fun onActivityResult(output: Any?) {
        // position stays 0 unless the result carries a position extra, and 0 never scrolls.
        var position = 0
        when (kind) {
            0 -> {
                val activity = target as CornerActivity
                val customElements = activity.selectedDecorElements
                val result = output as ActivityResult
                // A cancelled screen leaves the list and the analytics untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    var element: String? = null
                    if (data != null) {
                        element = data.getStringExtra("result")
                    }
                    // A missing result extra adds nothing to the list, but the analytics event
                    // below is still logged for any RESULT_OK.
                    if (element != null) {
                        customElements.add(element)
                        activity.updateDecorativeList()
                    }
                    AnalyticsLogger.logEvent("CornerSavedDecorativeElementsCustom")
                }
            }
            1 -> {
                val activity = target as CostCalculatorActivity
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    AnalyticsLogger.logEvent("CostCalculatorTypeSuccessful")
                    val data = result.data
                    activity.roomType = data?.getStringExtra("roomType")
                    activity.roomType = data?.getStringExtra("roomType")
                    // The style list and the generate button are refreshed from the new roomType
                    // before the adapter selection changes.
                    activity.loadStyleList()
                    activity.updateGenerateButton()
                    val adapter = activity.roomTypeAdapter
                    val roomType = activity.roomType
                    // roomType is null when no extra came back, and selectRoomType then receives an
                    // empty string.
                    adapter.selectRoomType(roomType ?: "")
                    if (data != null) {
                        position = data.getIntExtra("position", 0)
                    }
                    // Only positive positions scroll: an extra of 4 scrolls the room type list to
                    // item 4, while a missing extra or null data gives 0 and the list stays put.
                    if (position > 0) {
                        (activity.binding as BaseInputFormBinding).roomTypeBinding.recyclerView.smoothScrollToPosition(position)
                    }
                }
            }
            else -> {
                val activity = target as TextToImageActivity
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    AnalyticsLogger.logEvent("NewRoomTypeSuccessful")
                    val data = result.data
                    activity.roomType = data?.getStringExtra("roomType")
                    activity.loadStyles()
                    activity.updateButtonStyles()
                    val adapter = activity.roomTypeAdapter
                    val roomType = activity.roomType
                    // Same rule as kind 1: a missing roomType extra makes the adapter select an
                    // empty string.
                    adapter.selectRoomType(roomType ?: "")
                    if (data != null) {
                        position = data.getIntExtra("position", 0)
                    }
                    Log.e("TAG", "POSITION-------$position")
                    // The log above prints the position even when it is 0 and no scroll follows.
                    if (position > 0) {
                        (activity.binding as BaseColorPickerBinding).roomTypeBinding.recyclerView.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }
}
