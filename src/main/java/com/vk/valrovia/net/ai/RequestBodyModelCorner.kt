/*
 * Corner request body. The workflow id keeps its default unless the caller passes one.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

data class RequestBodyModelCorner(
    private val parameters: ParametersCorner,
    private val workflow_id: String = "YOUR_CORNER_WORKFLOW_ID"
) : Serializable {
}
