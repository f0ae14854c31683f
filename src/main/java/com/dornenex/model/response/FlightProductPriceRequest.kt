/*
 * Describes a price lookup for a product type between a start and an end station, with a list of
 * passengers, as a Gson-mapped body that can also be parceled. The parcel holds the four strings,
 * then the passenger count, then each passenger written by its own writeToParcel. The Parcel
 * constructor reads them back in that exact order, using the passenger CREATOR for each entry.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductPriceRequest(
        @SerializedName("requestId") val requestId: String,
        @SerializedName("startStationId") val startStationId: String,
        @SerializedName("endStationId") val endStationId: String,
        @SerializedName("productType") val productType: String,
        @SerializedName("passengerInformation") val passengerInformation: List<FlightProductPricePassengerRequest>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            arrayListOf<FlightProductPricePassengerRequest>().apply {
                // The count written by writeToParcel drives this loop. A count of 0 gives an empty
                // list, never null.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    parcel.apply {  add(FlightProductPricePassengerRequest.createFromParcel(this)) }
                }
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(requestId)
            writeString(startStationId)
            writeString(endStationId)
            writeString(productType)
            writeInt(passengerInformation.size)
            // Passengers are written inline with the same flags and no per-item null marker, since
            // the list's element type is non-null.
            passengerInformation.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightProductPriceRequest> {
        override fun createFromParcel(parcel: Parcel): FlightProductPriceRequest {
            return FlightProductPriceRequest(parcel)
        }

        override fun newArray(size: Int): Array<FlightProductPriceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
