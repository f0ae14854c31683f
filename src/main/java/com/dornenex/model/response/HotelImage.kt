/*
 * Holds an optional image url and caption read by Gson, and parcels them as two strings.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class to represent a hotel image from API response
 */
data class HotelImage(
    @SerializedName("url")
    val url: String? = null,
    
    @SerializedName("caption")
    val caption: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here, url then caption, must match the reads in createFromParcel. Nulls pass
        // through writeString and readString without markers.
        parcel.writeString(url)
        parcel.writeString(caption)
    }

    companion object CREATOR : Parcelable.Creator<HotelImage> {
        override fun createFromParcel(parcel: Parcel): HotelImage {
            return HotelImage(
                url = parcel.readString(),
                caption = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelImage?> {
            return arrayOfNulls(size)
        }
    }
}
