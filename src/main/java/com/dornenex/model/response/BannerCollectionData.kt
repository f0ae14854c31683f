/*
 * Holds a domestic and an international banner string, both optional, parsed from JSON and carried
 * between Android components in a Parcel.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BannerCollectionData(
    @SerializedName("domestic") val domestic: String?,
    @SerializedName("international") val international: String?
) : Parcelable {
    /**
     * BannerUrlCollection calls this constructor directly on its own Parcel, so it must read
     * exactly the two strings writeToParcel writes, domestic first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domestic)
        parcel.writeString(international)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerCollectionData> {
        override fun createFromParcel(parcel: Parcel): BannerCollectionData {
            return BannerCollectionData(parcel)
        }

        override fun newArray(size: Int): Array<BannerCollectionData?> {
            return arrayOfNulls(size)
        }
    }
}
