/*
 * A Parcelable group of five URL strings named raw, full, regular, small and thumb.
 */
package com.vk.valrovia.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Urls(
    val raw: String,
    val full: String,
    val regular: String,
    val small: String,
    val thumb: String
) : Parcelable
