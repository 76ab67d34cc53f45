/*
 * Holds a named style: its prompt, negative prompt, cover string and optional per-locale names.
 */
package com.vk.valrovia.data

import com.google.gson.annotations.SerializedName

/**
 * Gson maps negativePrompt to the JSON key negative_prompt; unset locale names default to empty
 * strings.
 */
data class Style(
    var styleName: String,
    var prompt: String,
    @SerializedName("negative_prompt") val negativePrompt: String,
    val cover: String,
    var styleName_es : String = "",
    var styleName_fr : String = "",
    var styleName_hi : String = "",
    var styleName_in : String = "",
    var styleName_ja : String = "",
    var styleName_ko : String = "",
    var styleName_pt : String = "",
    var styleName_th : String = "",
    var styleName_tr : String = ""
)
