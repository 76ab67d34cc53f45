/*
 * A type-and-title pair made Parcelable by Parcelize, so Android components can pass it along.
 */
package com.vk.valrovia.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(val type: String, val title: String) : Parcelable
