/*
 * Room-style request body. It takes either parameters class, and the caller must always supply the
 * workflow id.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

data class RequestBodyModelRoomStyle(
    private val parameters: ParametersRoomStyleNoType,
    private val workflow_id: String
) : Serializable {

}
