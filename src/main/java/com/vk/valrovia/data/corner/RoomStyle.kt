/*
 * Holds one style's cover, prompt text, negative prompt, numeric id and display names.
 */
package com.vk.valrovia.data.corner

/**
 * Among the name fields only styleName is required; the suffixed name fields may be omitted and
 * then stay empty.
 */
data class RoomStyle(
    val cover: String,
    val negative_prompt: String,
    val prompt: String,
    val styleId: Int,
    val styleName: String,
    val styleName_es: String = "",
    val styleName_fr: String = "",
    val styleName_in: String = "",
    val styleName_hi: String = "",
    val styleName_ja: String = "",
    val styleName_ko: String = "",
    val styleName_pt: String = "",
    val styleName_th: String = "",
    val styleName_tr: String = ""
)
