/*
 * Carries a single optional thumbnail image string parsed from JSON, and moves it through a Parcel
 * as one string that may be null.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelSearchExtra(
    @SerializedName("thumbnailImage")
    val thumbnailImage: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This one string is the whole Parcel payload, so any new field needs a matching read in
        // createFromParcel at the same position.
        parcel.writeString(thumbnailImage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelSearchExtra> {
            override fun createFromParcel(p: Parcel): HotelSearchExtra {
                return HotelSearchExtra(
                    p.readString()
                )
            }

            override fun newArray(size: Int): Array<HotelSearchExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
