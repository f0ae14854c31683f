/*
 * Holds one hotel facility entry read from JSON, and writes it to and reads it from a Parcel in a
 * fixed order. The order is two strings, a 1/0 payment flag, another string, and finally the
 * nullable subType as a presence flag plus its value.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelFacility(
    @SerializedName("details") val details: String,
    @SerializedName("typeDescription") private val typeDescription: String,
    @SerializedName("isPaymentRequired") private val paymentRequired: Boolean,
    @SerializedName("value") val value: String,
    @SerializedName("subType") val subType: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(details)
        writeString(typeDescription)
        // paymentRequired is non-null, so it needs no presence flag; createFromParcel turns any
        // non-zero int back into true.
        writeInt(if (paymentRequired) 1 else 0)
        writeString(value)
        if (subType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subType)
        }
    }

    override fun describeContents(): Int = 0

    class HotelFacilityCreator : Parcelable.Creator<HotelFacility> {

        /**
         * Reads in write order. The three strings are forced non-null with !!, so a null in any of
         * them throws. A subType flag of 0 yields null without reading a further int.
         */
        override fun createFromParcel(parcel: Parcel): HotelFacility = parcel.run {
            HotelFacility(
                readString()!!,
                readString()!!,
                readInt() != 0,
                readString()!!,
                if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<HotelFacility?> = Array(size) { null }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HotelFacility> = HotelFacilityCreator()
    }
}
