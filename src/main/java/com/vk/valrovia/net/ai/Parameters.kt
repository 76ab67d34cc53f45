/*
 * Workflow input of room type, style and language, with snake_case property names as JSON keys.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

data class Parameters(
    private val room_type: String,
    private val room_style: String,
    private val language: String,
) : Serializable {
}
