package com.vk.valrovia.data.prompts

import java.io.Serializable

/** The AI expert's suggested questions: the JSON that the bot answers, also handed to AIExpertActivity as "prompts". */
class GetPromptResponse(val questions: List<String>) : Serializable
