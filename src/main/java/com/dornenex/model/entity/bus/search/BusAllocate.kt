/*
 * Holds a bus search allocation result, parsed by Gson from the JSON keys in the annotations, and
 * passes it between Android components as a Parcelable. writeToParcel and the parcel constructor
 * share one format: the currency, a journey count and then each journey, the two request strings,
 * and finally the search parameters. Both sides must keep this order exactly.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusAllocate(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("journeys")
    val journeys: List<Journey>,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("request_time")
    val requestTime: String,
    @SerializedName("search_parameters")
    val busSearchParameters: BusSearchParameters
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<Journey>().apply {
            // Reads back the count that writeToParcel wrote, then exactly that many journeys; a
            // count of 0 yields an empty list.
            repeat(parcel.readInt()) {
                this.add(Journey.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        BusSearchParameters.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(journeys.size)
        for (journey in journeys) {
            journey.writeToParcel(parcel, flags)
        }
        parcel.writeString(requestId)
        parcel.writeString(requestTime)
        busSearchParameters.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BusAllocate> {
        override fun createFromParcel(parcel: Parcel): BusAllocate {
            return BusAllocate(parcel)
        }

        override fun newArray(size: Int): Array<BusAllocate?> {
            return arrayOfNulls(size)
        }
    }
}
