/*
 * Gson model of one furniture entry with an id, a list of names and a type. The id stays private.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Furniture(
    // 唯一标识
    @SerializedName("furnitureId")
    private val id: Int,
    // 家具名称
    @SerializedName("furniture_name")
    val names: List<String>,
    // 家具类型
    @SerializedName("furniture_type")
    val type: String
) : Serializable {

}
