/*
 * Wraps the departure and return lists of alternative airport options, with the JSON key "return"
 * mapped onto return_airports. Each list is parcelled as a length prefix followed by its items,
 * and CREATOR rebuilds both lists in the same order.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AlternativeAirportsResponse(
    @SerializedName("departure") var departure: List<AlternativeAirports>,
    @SerializedName("return") var return_airports: List<AlternativeAirports>
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is departure count, departure items, return count, return items, and an empty
        // list writes only a 0 count with no items.
        dest.apply {
            writeInt(departure.size)
            for (item in departure) {
                item.writeToParcel(this, flags)
            }

            writeInt(return_airports.size)
            for (item in return_airports) {
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AlternativeAirportsResponse> {
        override fun createFromParcel(parcel: Parcel): AlternativeAirportsResponse {
            // The count read here sizes the ArrayList and bounds the loop, so a count of 3
            // consumes three AlternativeAirports records in a row before the return count is read.
            val departureCount = parcel.readInt()
            val departureList = ArrayList<AlternativeAirports>(departureCount)
            for (i in 0 until departureCount) {
                departureList.add(AlternativeAirports.createFromParcel(parcel))
            }

            val returnCount = parcel.readInt()
            val returnList = ArrayList<AlternativeAirports>(returnCount)
            for (i in 0 until returnCount) {
                returnList.add(AlternativeAirports.createFromParcel(parcel))
            }
            return AlternativeAirportsResponse(departureList, returnList)
        }

        override fun newArray(size: Int): Array<AlternativeAirportsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
