/*
 * Wraps the single corner decor item found under the JSON key corner_data.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CornerDecorResponse(
    @SerializedName("corner_data")
    val corners: CornerDecorItem
) : Serializable {}
