/*
 * Holds two nullable icon strings and parcels them in a fixed order, roomIcon then calendarIcon.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Icons(
    @SerializedName("roomIcon") val roomIcon: String?,
    @SerializedName("calendarIcon") val calendarIcon: String?
) : Parcelable {
    /**
     * Reads exactly two strings, so InitReviewsParams can call this constructor directly after its
     * own presence marker and the parcel stays aligned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomIcon)
        parcel.writeString(calendarIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Icons> {
        override fun createFromParcel(parcel: Parcel): Icons {
            return Icons(parcel)
        }

        override fun newArray(size: Int): Array<Icons?> {
            return arrayOfNulls(size)
        }
    }
}
