/*
 * Holds one car rental location, read from JSON through Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must handle the six
 * fields in the same order, and the airport flag travels as an int, 1 for true and 0 for false.
 */
package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarLocationItem(
    @SerializedName("slug")
    var slug: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("isAirport")
    var airport: Boolean = false,
    @SerializedName("country")
    var country: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("iconUrl")
    var iconUrl: String? = ""
) : Parcelable {

    /**
     * Joins city and name with a comma, so city "A" and name "B" give "A, B"; an empty city still
     * leaves the leading ", ".
     */
    fun getDisplayName() = city + ", " + name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeInt(if (airport) 1 else 0)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarLocationItem> {
        /**
         * The first four strings are asserted non-null, so only iconUrl may come back null.
         */
        override fun createFromParcel(parcel: Parcel): CarLocationItem {
            return CarLocationItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarLocationItem?> {
            return arrayOfNulls(size)
        }
    }

}
