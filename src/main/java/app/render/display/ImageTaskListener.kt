package app.render.display

import com.vk.valrovia.data.calculator.RoomCostEstimateResponse

/**
 * Outcomes of a room cost request as the cost calculator screen takes them: an error message to
 * show, the estimate, and a log line.
 */
interface ImageTaskListener {
    fun showMessage(message: String)
    fun onCostEstimate(costEstimate: RoomCostEstimateResponse)
    fun onLogMessage(message: String)
}
