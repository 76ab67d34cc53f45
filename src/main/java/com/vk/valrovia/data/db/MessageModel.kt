/*
 * Holds one chat message and converts it to and from an Android Parcel for passing between
 * components.
 */
package com.vk.valrovia.data.db

import android.os.Parcel
import android.os.Parcelable

data class MessageModel(
    var uuid: String = "",
    var time: String = "",
    var chatId: Long = 0,
    var content: String = "",
    var from: Int = 0
) : Parcelable {

    /**
     * Field order here must match the reads in Creator.createFromParcel; changing either side
     * alone corrupts the decoded message.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(time)
        parcel.writeLong(chatId)
        parcel.writeString(content)
        parcel.writeInt(from)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MessageModel> {
        /**
         * The non-null asserts hold for parcels written by writeToParcel, because every String
         * field is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): MessageModel {
            return MessageModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static field to rebuild messages from parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageModel> = Creator()
    }
}
