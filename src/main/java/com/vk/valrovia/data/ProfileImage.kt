/*
 * Three size-named strings bundled into one Parcelable data class.
 */
package com.vk.valrovia.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileImage(
    val small: String,
    val medium: String,
    val large: String
):Parcelable
