/*
 * Groups a free-text address with an optional country, city and town, all parsed by Gson. Each
 * child is parceled by nesting its own parcel data after a 0/1 presence flag, and reading mirrors
 * writing in the order address, country, city, town.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelAddress(
    @SerializedName("address") val address: String?,
    @SerializedName("country") val country: HotelCountry?,
    @SerializedName("city") val city: HotelCity?,
    @SerializedName("town") val town: HotelTown?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // Each child object writes itself inline, and the flag before it tells createFromParcel
        // whether to call that child's CREATOR.
        if (country == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (city == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        if (town == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            town.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelAddress> {
        override fun createFromParcel(parcel: Parcel): HotelAddress {
            return HotelAddress(
                parcel.readString(),
                if (parcel.readInt() == 0) null else HotelCountry.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HotelCity.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HotelTown.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HotelAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a label with the town first and then the city, using an empty string for a missing
     * object or name. Town null with a city named Lyon gives ", Lyon", and both missing gives ",
     * ".
     */
    fun getDisplayAddress(): String {
        val townName = town?.name ?: ""
        val cityName = city?.name ?: ""

        return "$townName, $cityName"
    }
}
