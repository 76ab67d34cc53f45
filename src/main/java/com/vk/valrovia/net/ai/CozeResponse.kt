package com.vk.valrovia.net.ai

import java.io.Serializable

import json.JsonKey

data class CozeResponse(
    private val code: Int, val data: String,
    @JsonKey("debug_url") private val debugUrl: String, private val msg: String, private val cost: String,
    private val token: Int
) : Serializable {

}
