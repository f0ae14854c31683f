/*
 * Represents a banner image with its index, parceled as the image string followed by the int.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchBannerEntity(
    @SerializedName("image") val image: String,
    @SerializedName("index") val index: Int,
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string here; writeToParcel never
     * writes one because image is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBannerEntity> {
        override fun createFromParcel(parcel: Parcel): SearchBannerEntity {
            return SearchBannerEntity(parcel)
        }

        override fun newArray(size: Int): Array<SearchBannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
