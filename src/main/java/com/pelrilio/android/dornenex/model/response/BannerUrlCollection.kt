/*
 * Groups optional flight, hotel and bus banner data, each a BannerCollectionData, for Gson parsing
 * and Parcel transport. Each slot is written as an int flag, 0 for null or 1 for present, and a 1
 * is followed by the nested object's strings. The slots always go in the fixed order flight,
 * hotel, bus.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerUrlCollection(
    @SerializedName("flight")
    val flight: BannerCollectionData?,
    @SerializedName("hotel")
    val hotel: BannerCollectionData?,
    @SerializedName("bus")
    val bus: BannerCollectionData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each item is written as a presence flag followed by its content
        if (flight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flight.writeToParcel(parcel, flags)
        }
        if (hotel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hotel.writeToParcel(parcel, flags)
        }
        if (bus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bus.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerUrlCollection> {
        override fun createFromParcel(parcel: Parcel): BannerUrlCollection {
            // Kotlin evaluates the arguments left to right, so each flag-then-content read lines
            // up with flight, hotel and bus as written. For example, a null hotel leaves only a
            // single 0 between the flight data and the bus data.
            return BannerUrlCollection(
                if (parcel.readInt() == 0) null else BannerCollectionData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BannerCollectionData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BannerCollectionData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BannerUrlCollection?> {
            return arrayOfNulls(size)
        }
    }

}
