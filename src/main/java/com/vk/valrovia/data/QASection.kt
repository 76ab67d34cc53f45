/*
 * Groups a list of QA records under one title.
 */
package com.vk.valrovia.data

data class QASection(
    val title: String,
    val designs: List<QA>
)
