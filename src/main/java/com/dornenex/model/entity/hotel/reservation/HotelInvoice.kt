/*
 * Holds the billing party of an invoice: a type code, first and last name, company, citizen number
 * and a nested HotelAddress, all non-null. Fields are parcelled in declaration order with the
 * address last, and the address is written and read by HotelAddress itself.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.location.HotelAddress
import com.google.gson.annotations.SerializedName

class HotelInvoice(
    @SerializedName("type")
    val type: Int,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("citizenNumber")
    val citizenNumber: String,
    @SerializedName("address")
    val address: HotelAddress
) : Parcelable {
    /**
     * Each readString is asserted non-null with !!, so a Parcel with a null string in any of these
     * four positions makes construction throw a NullPointerException. The address must come
     * directly after the strings, because its CREATOR reads from the current position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        HotelAddress.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(companyName)
        parcel.writeString(citizenNumber)
        address.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelInvoice> {
        override fun createFromParcel(parcel: Parcel): HotelInvoice {
            return HotelInvoice(parcel)
        }

        override fun newArray(size: Int): Array<HotelInvoice?> {
            return arrayOfNulls(size)
        }
    }
}
