/*
 * Immutable user profile record, parcelable so Android can pass it in bundles; the nested
 * ProfileImage and UserLinks values must be parcelable too.
 */
package com.vk.valrovia.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val id: String,
    val username: String,
    val name: String,
    val first_name: String,
    val last_name: String,
    val instagram_username: String?,
    val twitter_username: String?,
    val portfolio_url: String?,
    val profile_image: ProfileImage,
    val links: UserLinks
): Parcelable
