/*
 * Holds a name with an Int icon id; data class compares by value.
 */
package com.vk.valrovia.data

data class RoomType(val name: String, val iconResId: Int)
