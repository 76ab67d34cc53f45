/*
 * Adds room_type to the room-style parameters and starts the language at English.
 */
package com.vk.valrovia.net.ai

data class ParametersRoomStyle(
    private val room_type: String
) : ParametersRoomStyleNoType("English") {
}
