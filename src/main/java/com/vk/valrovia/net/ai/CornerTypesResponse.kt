/*
 * Holds the corner type names read from the JSON key cornerTypes.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CornerTypesResponse(
    @SerializedName("cornerTypes")
    val corners: List<String>
) : Serializable {
}
