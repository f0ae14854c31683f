/*
 * Holds one origin location record as Gson fills it, with names, codes, an id, a label, a slug and
 * a nullable is-city flag, and makes it Parcelable. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Origin(
    @SerializedName("airport_name")
    val airportName: String?,
    @SerializedName("city_name")
    val cityName: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_city")
    val isCity: Boolean?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("slug")
    val slug: String?
) : Parcelable {
    /**
     * The nullable Boolean takes two ints, a presence flag and then 1 or 0. For example, isCity =
     * false writes 1 and then 0 and reads back as false, while null writes a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airportName)
        parcel.writeString(cityName)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeString(id)
        if (isCity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCity) 1 else 0)
        }
        parcel.writeString(label)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild Origin values from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Origin> {
        override fun createFromParcel(parcel: Parcel): Origin {
            return Origin(parcel)
        }

        override fun newArray(size: Int): Array<Origin?> {
            return arrayOfNulls(size)
        }
    }
}
