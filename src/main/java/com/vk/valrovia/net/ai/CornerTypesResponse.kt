package com.vk.valrovia.net.ai

import java.io.Serializable

import json.JsonKey

data class CornerTypesResponse(
    @JsonKey("cornerTypes")
    val corners: List<String>
) : Serializable {
}
