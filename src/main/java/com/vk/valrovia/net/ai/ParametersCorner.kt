/*
 * Corner workflow input of corner type, room style and language, keyed by property name.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

data class ParametersCorner(
    private val corner_type: String,
    private val room_style: String,
    private val language: String,
) : Serializable {

}
