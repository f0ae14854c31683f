/*
 * Parcelable value holding a flight's direction text, airline logo and origin and destination
 * cities, plus a short route label built from the two cities. The creator rebuilds it from a
 * parcel in the order writeToParcel writes the fields.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.truncate

data class FlightSummary(
    private val directionDescription: String,
    val marketingAirlineLogo: String,
    private val originCity: String,
    private val destinationCity: String
) : Parcelable {
    class FlightSummaryCreator : Parcelable.Creator<FlightSummary> {
        /**
         * Reads the four strings in the order writeToParcel writes them; a null string in the
         * parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): FlightSummary {
            return FlightSummary(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FlightSummary?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(directionDescription)
        out.writeString(marketingAirlineLogo)
        out.writeString(originCity)
        out.writeString(destinationCity)
    }

    /**
     * Each city is passed through truncate with a limit of 10 before joining, so long names keep
     * the label bounded.
     */
    val route: String
        get() = originCity.truncate(10) + " - " + destinationCity.truncate(10)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightSummary> = FlightSummaryCreator()
    }
}
