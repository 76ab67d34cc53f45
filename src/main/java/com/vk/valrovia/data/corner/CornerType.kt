/*
 * Describes one corner type by cover string, id, base name and suffixed per-language names.
 */
package com.vk.valrovia.data.corner

/**
 * Only cornerCover, cornerId and cornerName must be given; each suffixed name defaults to an empty
 * string.
 */
data class CornerType(
    val cornerCover: String,
    val cornerId: Int,
    val cornerName: String,
    val cornerName_es: String = "",
    val cornerName_fr: String = "",
    val cornerName_in: String = "",
    val cornerName_hi: String = "",
    val cornerName_ja: String = "",
    val cornerName_ko: String = "",
    val cornerName_pt: String = "",
    val cornerName_th: String = "",
    val cornerName_tr: String = ""
)
