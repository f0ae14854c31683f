/*
 * Carries the departure flights and the optional return flights of a response, which Gson fills
 * from the "departure" and "return" keys. It also travels between Android components as a Parcel.
 * writeToParcel and createFromParcel must use the same layout: the departure count and each
 * FlightInfo, then a presence flag, then the return count and its items when the flag is set. If
 * either side changes the order, every value read after that point is misaligned.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.flights.FlightInfo

class FlightDetails(
    @SerializedName("departure") val departure: List<FlightInfo>,
    @SerializedName("return") val returnFlights: List<FlightInfo>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightDetails> {
        override fun createFromParcel(parcel: Parcel): FlightDetails {
            // The count comes first so the list can be sized up front and the loop knows how many
            // FlightInfo records to read.
            val departureSize = parcel.readInt()
            val departure = ArrayList<FlightInfo>(departureSize)
            repeat(departureSize) {
                departure.add(FlightInfo.CREATOR.createFromParcel(parcel))
            }

            // A leading 0 marks a missing return list
            val returnFlights: ArrayList<FlightInfo>?
            if (parcel.readInt() == 0) {
                // An empty return list is written as flag 1 and then size 0, so it comes back
                // empty and not null.
                returnFlights = null
            } else {
                val returnSize = parcel.readInt()
                returnFlights = ArrayList(returnSize)
                repeat(returnSize) {
                    returnFlights.add(FlightInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return FlightDetails(departure, returnFlights)
        }

        override fun newArray(size: Int): Array<FlightDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(departure.size)
        departure.forEach {
            it.writeToParcel(parcel, flags)
        }

        // This mirrors the reader: 0 alone means null, and 1 is followed by the size and the
        // items.
        if (returnFlights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(returnFlights.size)
            returnFlights.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
