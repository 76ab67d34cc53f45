package com.vk.valrovia.net.ai

import java.io.Serializable

import json.JsonKey

data class CornerDecorResponse(
    @JsonKey("corner_data")
    val corners: CornerDecorItem
) : Serializable {}
