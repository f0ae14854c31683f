/*
 * Holds an optional country code and display name, parsed by Gson and sent through a Parcel as two
 * strings; writeToParcel and the Parcel constructor both use code-then-name order, and
 * HotelAddress embeds this layout after its own presence flag.
 */
package com.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelCountry(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        code = parcel.readString(),
        name = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCountry> {
        override fun createFromParcel(parcel: Parcel): HotelCountry {
            return HotelCountry(parcel)
        }

        override fun newArray(size: Int): Array<HotelCountry?> {
            return arrayOfNulls(size)
        }
    }
}
