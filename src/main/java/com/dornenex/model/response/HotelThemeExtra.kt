/*
 * Holds optional amenity and facility name lists plus a thumbnail image string, parsed by Gson and
 * passed between components as a Parcelable. Values are written and read in the same order with no
 * presence flags, because string lists and strings encode null themselves.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelThemeExtra(
    @SerializedName("amenities")
    val amenities: List<String>? = null,
    @SerializedName("facilities")
    val facilities: List<String>? = null,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(amenities)
        parcel.writeStringList(facilities)
        parcel.writeString(thumbnailImage)

    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named argument selects the Parcel constructor rather than the primary constructor.
     */
    companion object CREATOR : Parcelable.Creator<HotelThemeExtra> {
        override fun createFromParcel(parcel: Parcel): HotelThemeExtra {
            return HotelThemeExtra(
                parcel = parcel
            )
        }

        override fun newArray(size: Int): Array<HotelThemeExtra?> {
            return arrayOfNulls(size)
        }
    }
}
