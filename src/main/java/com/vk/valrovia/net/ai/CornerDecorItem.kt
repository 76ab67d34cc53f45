/*
 * A Gson-mapped corner entry: its corner type and the names of its decor elements.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

data class CornerDecorItem(
    // 角落类型
    private val cornerType: String,
    // 家具列表
    val decorElements: List<String>,
) : Serializable {
}
