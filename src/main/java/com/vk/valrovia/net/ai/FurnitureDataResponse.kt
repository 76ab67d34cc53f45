package com.vk.valrovia.net.ai

import java.io.Serializable

import json.JsonKey

data class FurnitureDataResponse(
    @JsonKey("furniture_data")
    val furnitureData: List<Furniture>
) : Serializable {}
