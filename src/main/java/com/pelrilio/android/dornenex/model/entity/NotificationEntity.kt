/*
 * Holds a notification's id, type, title, text, data payload, time and read value, each with a
 * Gson name. It parcels all seven fields in declaration order, and createFromParcel reads them
 * back in the same order. id is the only mutable field.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NotificationEntity(
    @SerializedName("id")
    var id: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("data")
    val data: String,
    @SerializedName("time")
    val time: Long,
    @SerializedName("read")
    val read: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the reader exactly: one long, four strings, one long, then
        // one int.
        out.writeLong(id)
        out.writeString(type)
        out.writeString(title)
        out.writeString(text)
        out.writeString(data)
        out.writeLong(time)
        out.writeInt(read)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationEntity> {
            override fun createFromParcel(parcel: Parcel): NotificationEntity {
                // All four strings are non-null, so a null in the parcel would throw at !!.
                return NotificationEntity(parcel.readLong(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readLong(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<NotificationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
