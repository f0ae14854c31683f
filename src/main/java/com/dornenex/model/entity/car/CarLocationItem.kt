/*
 * Holds a location record mapped from JSON (slug, name, airport flag, country, city and icon URL)
 * and makes it Parcelable. writeToParcel and CarLocationItemCreator must list the six fields in
 * the same order, and the airport flag travels as an Int.
 */
package com.dornenex.model.entity.car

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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins city and name with a comma: city "Berlin" and name "Airport" give "Berlin, Airport",
     * and the empty defaults give ", ".
     */
    fun getDisplayName() = "$city, $name"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(name)
        // The flag is stored as an Int: true becomes 1 and false becomes 0, and the reader treats
        // any non-zero value as true.
        dest.writeInt(if (airport) 1 else 0)
        dest.writeString(country)
        dest.writeString(city)
        dest.writeString(iconUrl)
    }

    class CarLocationItemCreator : Parcelable.Creator<CarLocationItem> {
        override fun createFromParcel(parcel: Parcel): CarLocationItem {
            // The slug, name, country and city reads are asserted non-null with !!, so a parcel
            // that holds a null for any of them throws here; only iconUrl may come back null.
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarLocationItem> = CarLocationItemCreator()
    }
}
