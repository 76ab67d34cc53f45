/*
 * Pairs corner types with room styles in one value.
 */
package com.vk.valrovia.data.corner

data class CornerData(
    val cornerType: List<CornerType>,
    val roomStyles: List<RoomStyle>
)
