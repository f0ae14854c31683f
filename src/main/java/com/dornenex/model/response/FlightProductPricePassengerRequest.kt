/*
 * Carries one passenger's date of birth and optional id for a price request, mapped by Gson and
 * passed through Parcels. The id may be null, but the date of birth may not.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductPricePassengerRequest(
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("id") val id: String?
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. A null date of birth in the parcel makes
     * the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(dateOfBirth)
            writeString(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightProductPricePassengerRequest> {
        override fun createFromParcel(parcel: Parcel): FlightProductPricePassengerRequest {
            return FlightProductPricePassengerRequest(parcel)
        }

        override fun newArray(size: Int): Array<FlightProductPricePassengerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
