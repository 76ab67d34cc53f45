/*
 * Wraps the furniture list found under the JSON key furniture_data.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class FurnitureDataResponse(
    @SerializedName("furniture_data")
    val furnitureData: List<Furniture>
) : Serializable {}
