/*
 * Names a room type with a required name and type code and an optional characteristic code. It
 * parcels the three strings in declaration order.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelRoomType(
    @SerializedName("name") val name: String,
    @SerializedName("typeCode") val typeCode: String,
    @SerializedName("characteristicCode") val characteristicCode: String?
) : Parcelable {
    /**
     * readString()!! throws NullPointerException if name or typeCode was written as null, while
     * characteristicCode may come back as null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(typeCode)
        writeString(characteristicCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelRoomType> = object : Parcelable.Creator<HotelRoomType> {
            override fun createFromParcel(source: Parcel) = HotelRoomType(source)
            override fun newArray(size: Int) = arrayOfNulls<HotelRoomType>(size)
        }
    }
}
