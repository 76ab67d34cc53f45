/*
 * Gson model of a workflow-run reply. Only data can be read from outside, and it holds the output
 * as a raw string.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CozeResponse(
    private val code: Int, val data: String,
    @SerializedName("debug_url") private val debugUrl: String, private val msg: String, private val cost: String,
    private val token: Int
) : Serializable {

}
