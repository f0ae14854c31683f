/*
 * Holds check-in and check-out dates, slug, name and id as nullable, mutable strings that Gson
 * maps from JSON keys of the same names. The dates and id stay as text, and nothing here parses or
 * checks them. writeToParcel and createFromParcel handle the five strings in one fixed order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelLanding(
    @SerializedName("checkInDate")
    var checkInDate: String? = null,
    @SerializedName("checkOutDate")
    var checkOutDate: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null markers are needed, since writeString and readString carry null themselves. Only
        // the order must match createFromParcel.
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<HotelLanding> {
        override fun createFromParcel(parcel: Parcel): HotelLanding {
            return HotelLanding(
                checkInDate = parcel.readString(),
                checkOutDate = parcel.readString(),
                slug = parcel.readString(),
                name = parcel.readString(),
                id = parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<HotelLanding?> {
            return arrayOfNulls(size)
        }
    }
}
