/*
 * Holds the recommended room style names read from the JSON key roomStylesRecomm.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RoomStylesResponse(
    @SerializedName("roomStylesRecomm")
    val roomStylesRecomm: List<String>
) : Serializable {
}
