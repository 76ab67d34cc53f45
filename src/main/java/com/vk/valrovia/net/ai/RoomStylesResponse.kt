package com.vk.valrovia.net.ai

import java.io.Serializable

import json.JsonKey

data class RoomStylesResponse(
    @JsonKey("roomStylesRecomm")
    val roomStylesRecomm: List<String>
) : Serializable {
}
