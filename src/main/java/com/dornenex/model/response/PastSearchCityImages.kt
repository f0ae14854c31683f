/*
 * Holds two optional image strings, format and fallback, mapped from JSON and passed in a Parcel.
 * Both are written as nullable strings in that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PastSearchCityImages(
        @SerializedName("format")
        val format: String?,
        @SerializedName("fallback")
        val fallback: String?
) : Parcelable {
    /**
     * The order must match writeToParcel, because the two strings carry no labels in the parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
        parcel.writeString(fallback)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PastSearchCityImages> {
        override fun createFromParcel(parcel: Parcel): PastSearchCityImages {
            return PastSearchCityImages(parcel)
        }

        override fun newArray(size: Int): Array<PastSearchCityImages?> {
            return arrayOfNulls(size)
        }
    }
}
