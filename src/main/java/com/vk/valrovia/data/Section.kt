/*
 * Pairs a title with a design list that callers can change in place, since the list is mutable.
 */
package com.vk.valrovia.data

data class Section(
    val title: String,
    val designs: MutableList<Design>
)
