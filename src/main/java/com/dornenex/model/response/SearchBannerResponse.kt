/*
 * Carries a single URL from JSON and parcels it as one string, which may be null.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchBannerResponse(
    @SerializedName("url")
    val url: String?,
) : Parcelable {
    /**
     * The constructor and writeToParcel each touch exactly one string, so the layout has no
     * markers or counts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBannerResponse> {
        override fun createFromParcel(parcel: Parcel): SearchBannerResponse {
            return SearchBannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
