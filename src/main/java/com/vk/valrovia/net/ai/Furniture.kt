package com.vk.valrovia.net.ai

import java.io.Serializable

import json.JsonKey

data class Furniture(
    // 唯一标识
    @JsonKey("furnitureId")
    private val id: Int,
    // 家具名称
    @JsonKey("furniture_name")
    val names: List<String>,
    // 家具类型
    @JsonKey("furniture_type")
    val type: String
) : Serializable {

}
