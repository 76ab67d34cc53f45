/*
 * A Parcelable holder of three link strings, written and read back in the order self, html,
 * download.
 */
package com.vk.valrovia.data

import android.os.Parcel
import android.os.Parcelable

data class Links(
    val self: String,
    val html: String,
    val download: String
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = Creator()
    }

    class Creator : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links {
            // Reads must follow the write order, and a null string in the parcel throws here
            // because of the !! assertions.
            return Links(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Links?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(self)
        writeString(html)
        writeString(download)
    }
}
