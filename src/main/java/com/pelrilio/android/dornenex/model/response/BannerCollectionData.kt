/*
 * Holds a domestic and an international string from JSON and writes them to a Parcel as two
 * nullable strings, domestic first. createFromParcel reads them back in that same order, so
 * swapping the order on either side would swap the values.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerCollectionData(
    @SerializedName("domestic")
    val domestic: String?,
    @SerializedName("international")
    val international: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domestic)
        parcel.writeString(international)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerCollectionData> {
        override fun createFromParcel(parcel: Parcel): BannerCollectionData {
            return BannerCollectionData(
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns a null-filled array for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<BannerCollectionData?> {
            return arrayOfNulls(size)
        }
    }

}
