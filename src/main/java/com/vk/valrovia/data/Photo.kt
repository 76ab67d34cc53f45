/*
 * Holds one photo's data as a data class that Android can pass between components as a Parcelable.
 */
package com.vk.valrovia.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * description is the only nullable field; every other value must be present.
 */
@Parcelize
data class Photo(
    val id: String,
    val created_at: String,
    val width: Int,
    val height: Int,
    val color: String,
    val blur_hash: String,
    val likes: Int,
    val liked_by_user: Boolean,
    val description: String?,
    val urls: Urls,
    val links: Links
): Parcelable
