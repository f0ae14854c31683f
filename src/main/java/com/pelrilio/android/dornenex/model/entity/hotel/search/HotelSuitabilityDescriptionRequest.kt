/*
 * Names the suitability description to fetch by pairing a hotel id with a suitability id, and
 * flattens both ints into a Parcel. As a data class it also gets value equality and copy from its
 * two constructor properties.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelSuitabilityDescriptionRequest(
    @SerializedName("hotelId")
    val hotelId: Int, @SerializedName("suitabilityId")
    val suitabilityId: Int,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hotelId)
        out.writeInt(suitabilityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSuitabilityDescriptionRequest> = object : Parcelable.Creator<HotelSuitabilityDescriptionRequest> {
            override fun createFromParcel(parcel: Parcel): HotelSuitabilityDescriptionRequest {
                // Kotlin evaluates arguments left to right, so the first readInt becomes hotelId
                // and the second becomes suitabilityId, mirroring the write order.
                return HotelSuitabilityDescriptionRequest(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HotelSuitabilityDescriptionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
