package com.vk.valrovia.data.calculator

import android.graphics.Color

data class Category(
    var label: String = "",
    var total: String = "",
    var progress: Float = 0f,
    var color: Int = Color.rgb(105, 150, 246),
    var items: MutableList<ExpenseItem> = arrayListOf() // List of items in the category
)
