/*
 * Carries a room cost estimate: expense items grouped under string keys, saving tips keyed by
 * string, and a text total.
 */
package com.vk.valrovia.data.calculator

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; only totalEstimate can change
 * later.
 */
data class RoomCostEstimateResponse(
    val roomType: String = "",
    val roomStyle: String = "",
    val budget: String? = null,
    val roomSize: String? = null,
    val country: String = "",
    val language: String = "",
    val currency: String = "",
    val expenses: Map<String, List<ExpenseItem>> = emptyMap(),
    val costExplanation: String = "",
    val costSavingSuggestions: Map<String, String> = emptyMap(),
    var totalEstimate: String = "",
):Serializable {
    }
