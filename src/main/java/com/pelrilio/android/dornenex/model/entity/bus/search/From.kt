/*
 * Identifies a city and country by code, with a list of terminal names. It is written to a Parcel
 * as two strings and then a string list, and read back in the same order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class From(
    @SerializedName("city_code")
    val cityCode: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("terminals")
    val terminals: List<String>
) : Parcelable {
    /**
     * Each !! expects a value written by writeToParcel from the non-null properties. If any of
     * these values is missing from the parcel, a NullPointerException is thrown here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(countryCode)
        parcel.writeStringList(terminals)
    }

    companion object CREATOR : Parcelable.Creator<From> {
        override fun createFromParcel(parcel: Parcel): From {
            return From(parcel)
        }

        override fun newArray(size: Int): Array<From?> {
            return arrayOfNulls(size)
        }
    }


}
