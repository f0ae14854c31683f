/*
 * Models a bus search allocation result that Gson fills from JSON and that can be passed through a
 * Parcel. writeToParcel writes the currency, then the journeys as a count followed by each
 * Journey's own bytes, then the two request strings, then the search parameters; createFromParcel
 * rebuilds them in that order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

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
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        // The count tells the reader how many Journey records to read; an empty list writes only
        // 0, and the read loop is skipped.
        out.writeInt(journeys.size)
        for (it in journeys) {
            it.writeToParcel(out, flags)
        }
        out.writeString(requestId)
        out.writeString(requestTime)
        busSearchParameters.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<BusAllocate> {
        override fun createFromParcel(parcel: Parcel): BusAllocate {
            // All properties are non-null, so each !! here throws NullPointerException if the
            // parcel holds a null string.
            val currency = parcel.readString()!!
            val listSize = parcel.readInt()
            val journeys = ArrayList<Journey>(listSize)
            var i = 0
            while (i < listSize) {
                journeys.add(Journey.CREATOR.createFromParcel(parcel))
                i += 1
            }
            val requestId = parcel.readString()!!
            val requestTime = parcel.readString()!!
            val busSearchParameters = BusSearchParameters.CREATOR.createFromParcel(parcel)
            return BusAllocate(
                currency,
                journeys,
                requestId,
                requestTime,
                busSearchParameters
            )
        }

        override fun newArray(size: Int): Array<BusAllocate?> {
            return arrayOfNulls(size)
        }
    }
}
