/*
 * Serialises a room type's name, typeCode and characteristicCode as three consecutive strings, in
 * that order. HotelRoomTypeCreator reads them back in the same order. Only characteristicCode may
 * be null.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defines room type. Allows to classify each room to its respective type.
 */
class HotelRoomType(
    @SerializedName("name")
    val name: String,
    @SerializedName("typeCode")
    private val typeCode: String,
    @SerializedName("characteristicCode")
    private val characteristicCode: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(typeCode)
        parcel.writeString(characteristicCode)
    }

    class HotelRoomTypeCreator : Parcelable.Creator<HotelRoomType> {
        override fun createFromParcel(parcel: Parcel): HotelRoomType {
            // The positional arguments depend on the write order; the first two reads are asserted
            // non-null because the writer gets them from non-nullable properties.
            return HotelRoomType(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelRoomType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelRoomType> = HotelRoomTypeCreator()
    }
}
