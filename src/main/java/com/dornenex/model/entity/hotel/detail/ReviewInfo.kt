/*
 * Holds a titled piece of review information decoded by Gson and makes it Parcelable as two
 * strings, title then content.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both properties are mutable and default to null, so an instance can be built empty and filled in
 * later; the parcel still writes and reads them in the same two-string order.
 */
data class ReviewInfo(
        @SerializedName("infoTitle")
        var infoTitle: String? = null,
        @SerializedName("infoContent")
        var infoContent: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(infoTitle)
        dest.writeString(infoContent)
    }

    class ReviewInfoCreator : Parcelable.Creator<ReviewInfo> {
        override fun createFromParcel(parcel: Parcel): ReviewInfo {
            return ReviewInfo(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ReviewInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = ReviewInfoCreator()
    }
}
