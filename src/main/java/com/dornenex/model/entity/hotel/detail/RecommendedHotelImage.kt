/*
 * Holds an image's url, name and type as decoded by Gson and makes it Parcelable, both on its own
 * and nested inside RecommendedHotel's parcel. The three strings are written and read in one fixed
 * order.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecommendedHotelImage(
        @SerializedName("url")
        val url: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("type")
        val type: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so these nullable strings need no presence flag, unlike the
        // numeric fields.
        dest.writeString(url)
        dest.writeString(name)
        dest.writeString(type)
    }

    class RecommendedHotelImageCreator : Parcelable.Creator<RecommendedHotelImage> {
        override fun createFromParcel(parcel: Parcel): RecommendedHotelImage {
            return RecommendedHotelImage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RecommendedHotelImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = RecommendedHotelImageCreator()
    }
}
