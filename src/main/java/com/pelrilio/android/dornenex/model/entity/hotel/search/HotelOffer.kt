/*
 * Wraps a list of hotel search results with two private counters, totalCount and availableCount,
 * both taken from JSON. Parceling stores the hotel list as its size followed by each Hotel's own
 * encoding, and then the two counters. createFromParcel reads them back in that exact order, using
 * Hotel.CREATOR for each hotel.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelOffer(
    @SerializedName("hotels")
    val hotels: List<Hotel>,
    @SerializedName("totalCount")
    private val totalCount: Int,
    @SerializedName("availableCount")
    private val availableCount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hotels.size)
        hotels.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(totalCount)
        parcel.writeInt(availableCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelOffer> {
            override fun createFromParcel(p: Parcel): HotelOffer {
                // A stored size of 0 maps over the empty range 1..0 and gives an empty hotels
                // list.
                return HotelOffer(
                    (1..p.readInt()).map { Hotel.CREATOR.createFromParcel(p) },
                    p.readInt(),
                    p.readInt()
                )
            }

            override fun newArray(size: Int): Array<HotelOffer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
