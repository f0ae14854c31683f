/*
 * Links a passenger to one ancillary on a given flight through two ids. Gson sends it under
 * flight_id and ancillary_id, and it is parcelled as two strings.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightPassengerAncillary(
    @SerializedName("flight_id")
    private val flightId: String,

    @SerializedName("ancillary_id")
    private val ancillaryId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightPassengerAncillary> = object : Parcelable.Creator<FlightPassengerAncillary> {
            override fun createFromParcel(parcel: Parcel): FlightPassengerAncillary {
                // Reads flightId and then ancillaryId, the order writeToParcel uses. A null string
                // would throw at `!!`.
                return FlightPassengerAncillary(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FlightPassengerAncillary?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flightId must stay first to match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightId)
        parcel.writeString(ancillaryId)
    }
}
