/*
 * Request body that pairs Parameters with a workflow id, which has a default value.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

data class RequestBodyModel(
    private val parameters: Parameters,
    private val workflow_id: String = "YOUR_WORKFLOW_ID"
) : Serializable {

}
