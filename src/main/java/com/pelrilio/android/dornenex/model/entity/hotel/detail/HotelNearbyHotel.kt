/*
 * Holds one nearby hotel that Gson parses from the keys in each SerializedName, and moves it
 * between components as a Parcelable. writeToParcel writes the fields in declaration order, with
 * an int flag of 0 or 1 before each nullable number and before the nested image.
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods must change
 * together.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.search.HotelImage

class HotelNearbyHotel(
    @SerializedName("id") val hotelId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String,
    @SerializedName("starRating") val starRating: Int?,
    @SerializedName("reviewScore") val reviewScore: Double?,
    @SerializedName("thumbnailImage") val thumbnailImage: HotelImage?,
    @SerializedName("reviewScoreLocalized") val reviewScoreLocalized: String?,
    @SerializedName("address") val address: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hotelId)
        parcel.writeString(name)
        parcel.writeString(slug)
        // Flag 0 means null and nothing follows it; flag 1 is followed by the value, so starRating
        // 4 writes 1 and then 4.
        if (starRating == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(starRating)
        }
        if (reviewScore == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(reviewScore)
        }
        if (thumbnailImage == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The image writes itself inline into this same parcel, so HotelImage.createFromParcel
            // has to consume exactly what it wrote here.
            thumbnailImage.writeToParcel(parcel, flags)
        }
        parcel.writeString(reviewScoreLocalized)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelNearbyHotel> {
        override fun createFromParcel(parcel: Parcel): HotelNearbyHotel {
            // Kotlin evaluates these arguments left to right, which is why each flag is read
            // before its value. Slug and address are asserted non-null, so a parcel holding null
            // in either place throws here.
            return HotelNearbyHotel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else HotelImage.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelNearbyHotel?> {
            return arrayOfNulls(size)
        }
    }
}
