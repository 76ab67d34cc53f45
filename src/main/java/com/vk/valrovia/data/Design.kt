/*
 * A Parcelable record of one design entry whose fields mirror the Design table columns.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, since a
 * Parcel carries no field names.
 */
package com.vk.valrovia.data

import android.os.Parcel
import android.os.Parcelable

data class Design(
    val id: Long,
    val type: String,
    val style: String,
    val localePath: String,
    val originalUrl: String,         //原始 url
    val resultUrl: String,
    val resultPath: String,
    val updateTime: Long,
    val thumbnail: String? = null,
    val hasFailed: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Design> = Creator()
    }

    class Creator : Parcelable.Creator<Design> {
        override fun createFromParcel(parcel: Parcel): Design {
            // The non-null strings are asserted with !!, so a null read there throws. Only
            // thumbnail is read as nullable, and hasFailed comes back true for any nonzero int.
            return Design(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Design?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeString(type)
        writeString(style)
        writeString(localePath)
        writeString(originalUrl)
        writeString(resultUrl)
        writeString(resultPath)
        writeLong(updateTime)
        writeString(thumbnail)
        // hasFailed is written as the Int 1 or 0 because it travels as an Int.
        writeInt(if (hasFailed) 1 else 0)
        Unit
    }

    override fun describeContents(): Int = 0
}
