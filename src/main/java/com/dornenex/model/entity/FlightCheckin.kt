/*
 * Holds check-in details for one flight as mutable properties that Gson maps by name, each
 * starting empty or at a default. Parcelable is written by hand: writeToParcel and CREATOR
 * exchange one int, and reading always builds a fresh default instance, so whatever was set before
 * parcelling comes back reset.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightCheckin(): Parcelable{
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    @SerializedName("checkInUrl")
    var checkInUrl: String = ""

    @SerializedName("airlineIconUrl")
    var airlineIconUrl: String = ""

    @SerializedName("airlineName")
    var airlineName: String = ""

    @SerializedName("airlineCode")
    var airlineCode: String = ""

    @SerializedName("departureDate")
    var departureDate : String = ""

    @SerializedName("from")
    var from : String = ""

    @SerializedName("to")
    var to : String = ""

    @SerializedName("fromCode")
    var fromCode  : String = ""

    @SerializedName("toCode")
    var toCode  : String = ""

    @SerializedName("pnr")
    var pnr  : String = ""

    /**
     * Starts at 1 rather than 0 when the JSON has no value.
     */
    @SerializedName("passengerCount")
    var passengerCount  : Int = 1

    @SerializedName("departureDateRaw")
    var departureDateRaw  : String = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; field values are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up when rebuilding
         * the object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightCheckin> = object : Parcelable.Creator<FlightCheckin> {
            override fun createFromParcel(source: Parcel): FlightCheckin {
                // Consumes the int that writeToParcel wrote, keeping reads and writes paired on
                // the parcel.
                source.readInt()
                return FlightCheckin()
            }

            override fun newArray(size: Int): Array<FlightCheckin?> {
                // The platform fills the returned all-null array itself.
                return arrayOfNulls(size)
            }
        }
    }
}
