/*
 * Room-style parameters that hold only a language, which setLanguage can replace after
 * construction.
 */
package com.vk.valrovia.net.ai

import java.io.Serializable

open class ParametersRoomStyleNoType(private var language: String) : Serializable {
    fun setLanguage(language: String) {
        this.language = language
    }
}
