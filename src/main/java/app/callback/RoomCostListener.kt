/*
 * Callbacks for a room cost request: a success message, the estimate response, or error text.
 */
package app.callback

import com.vk.valrovia.data.calculator.RoomCostEstimateResponse

interface RoomCostListener {
    fun onSuccess(message: String)
    fun onRoomCostEstimate(response: RoomCostEstimateResponse)
    fun onError(error: String)
}
