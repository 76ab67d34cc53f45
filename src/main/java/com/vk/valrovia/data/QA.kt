/*
 * One question-and-answer record, stored as a Room table row and passable as a Parcelable.
 */
package com.vk.valrovia.data

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Room assigns id on insert when it is 0.
 */
@Parcelize
@Entity
data class QA(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val time: Long,
    var minuteTime: String,
    var question: String,
    var answer: String,
): Parcelable
