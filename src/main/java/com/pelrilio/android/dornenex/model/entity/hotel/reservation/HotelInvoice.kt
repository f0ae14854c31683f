/*
 * Holds billing details for an invoice, including a nested HotelAddress. It is parcelled as the
 * int type and four strings, after which the address writes its own fields into the same parcel.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.location.HotelAddress

class HotelInvoice(
    @SerializedName("type") val type: Int,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("companyName") val companyName: String,
    @SerializedName("citizenNumber") val citizenNumber: String,
    @SerializedName("address") val address: HotelAddress
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(companyName)
        parcel.writeString(citizenNumber)
        // The address is written inline with no null marker, so it must be present, and its fields
        // follow citizenNumber directly.
        address.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<HotelInvoice> {
        override fun createFromParcel(parcel: Parcel): HotelInvoice {
            return HotelInvoice(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                HotelAddress.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HotelInvoice?> {
            return arrayOfNulls(size)
        }
    }
}
