/*
 * Holds a location's numeric id, city and country codes and terminal names, and parcels them as an
 * int, two strings and a string list, in that order.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class From(
    @SerializedName("id")
    val id: Int,
    @SerializedName("city_code")
    val cityCode: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("terminals")
    val terminals: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cityCode)
        parcel.writeString(countryCode)
        parcel.writeStringList(terminals)
    }

    override fun describeContents(): Int {
        return 0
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
