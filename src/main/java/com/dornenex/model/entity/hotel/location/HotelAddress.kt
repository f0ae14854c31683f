/*
 * Holds a hotel's street address together with optional country, city and town objects, parsed
 * from JSON by Gson and passed between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order: the address string first, then for each
 * nested object an int flag, followed by that object's own fields only when the flag is 1.
 */
package com.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelAddress (
    @SerializedName("address")
    val address: String?,
    @SerializedName("country")
    val country: HotelCountry?,
    @SerializedName("city")
    val city: HotelCity?,
    @SerializedName("town")
    val town: HotelTown?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        address = parcel.readString(),
        country = if (parcel.readInt() == 0) null else HotelCountry.CREATOR.createFromParcel(parcel),
        city = if (parcel.readInt() == 0) null else HotelCity.CREATOR.createFromParcel(parcel),
        town = if (parcel.readInt() == 0) null else HotelTown.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        if (town == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            town.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null parts become empty strings but the separators stay, so address "Main St" with only city
     * "Rome" set gives "Main St , Rome, ".
     */
    fun getFormattedAddress(): String {
        return "${address ?: ""} ${town?.name ?: ""}, ${city?.name ?: ""}, ${country?.name ?: ""}"
    }

    companion object CREATOR : Parcelable.Creator<HotelAddress> {
        override fun createFromParcel(parcel: Parcel): HotelAddress {
            return HotelAddress(parcel)
        }

        override fun newArray(size: Int): Array<HotelAddress?> {
            return arrayOfNulls(size)
        }
    }
}
