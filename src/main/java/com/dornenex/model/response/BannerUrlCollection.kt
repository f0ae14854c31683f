/*
 * Groups optional banner data for the flight, hotel and bus sections and writes the three to a
 * Parcel in turn. Each section is preceded by an int marker, 1 when present and 0 when null. The
 * Parcel constructor reads that marker to decide whether to build a BannerCollectionData from the
 * bytes that follow or to leave the section null.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BannerUrlCollection(
    @SerializedName("flight") val flight: BannerCollectionData?,
    @SerializedName("hotel") val hotel: BannerCollectionData?,
    @SerializedName("bus") val bus: BannerCollectionData?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the three marker reads line up with flight, hotel
     * and bus. With only hotel set, the stream is 0, then 1 and two strings, then 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) BannerCollectionData(parcel) else null,
        if (parcel.readInt() != 0) BannerCollectionData(parcel) else null,
        if (parcel.readInt() != 0) BannerCollectionData(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        flight?.let { value ->
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        hotel?.let { value ->
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        bus?.let { value ->
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerUrlCollection> {
        override fun createFromParcel(parcel: Parcel): BannerUrlCollection {
            return BannerUrlCollection(parcel)
        }

        override fun newArray(size: Int): Array<BannerUrlCollection?> {
            return arrayOfNulls(size)
        }
    }
}
