/*
 * Holds seven optional address parts mapped from JSON by Gson and moves them through a Parcel as
 * seven strings. The Parcel constructor reads them back purely by position, so it and
 * writeToParcel must list the fields in the same sequence. Every field may be null, and all of
 * them default to null when the class is built without arguments.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class QualaNoAddressInfo(
    @SerializedName("address")
    private var address: String? = null,
    @SerializedName("zipCode")
    private var zipCode: String? = null,
    @SerializedName("country")
    private var country: String? = null,
    @SerializedName("countryCode")
    private var countryCode: String? = null,
    @SerializedName("town")
    private var town: String? = null,
    @SerializedName("subTown")
    private var subTown: String? = null,
    @SerializedName("city")
    private var city: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order is address, zipCode, country, countryCode, town, subTown, city. Swapping two lines
     * here would silently swap those two values on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(zipCode)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(town)
        parcel.writeString(subTown)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoAddressInfo> {
        override fun createFromParcel(parcel: Parcel): QualaNoAddressInfo {
            return QualaNoAddressInfo(parcel)
        }

        override fun newArray(size: Int): Array<QualaNoAddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
