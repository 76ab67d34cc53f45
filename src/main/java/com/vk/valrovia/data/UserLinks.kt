/*
 * Parcelable group of a user's link strings, carried inside each User.
 */
package com.vk.valrovia.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLinks(
    val self: String,
    val html: String,
    val photos: String,
    val likes: String
): Parcelable
