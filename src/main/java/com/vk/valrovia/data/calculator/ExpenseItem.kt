/*
 * Expense entry kept in Category item lists; Serializable, so productLinks must hold a
 * serializable list.
 */
package com.vk.valrovia.data.calculator

import java.io.Serializable

data class ExpenseItem(
    val itemName: String = "", val description: String = "", val estimate: String? = null,
    val productLinks: List<String> = emptyList()
) : Serializable
