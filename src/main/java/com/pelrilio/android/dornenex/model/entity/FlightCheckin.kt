/*
 * Describes one flight check-in entry, with airline details, route names and codes, booking
 * reference, passenger count, departure date in two string forms and a selection flag that can be
 * changed. Gson fills all properties from the serialized keys, and parcelling also uses Gson, so
 * the object crosses a parcel as one JSON string.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class FlightCheckin():Parcelable{

    @SerializedName("isSelected") var isSelected:Boolean = false
    @SerializedName("checkInUrl") val checkInUrl:String=""
    @SerializedName("airlineIconUrl") val airlineIconUrl:String = ""
    @SerializedName("airlineName") val airlineName:String=""
    @SerializedName("airlineCode") private val airlineCode:String=""
    @SerializedName("departureDate") private val departureDate:String=""
    @SerializedName("from") val from:String=""
    @SerializedName("to") val to:String=""
    @SerializedName("fromCode") private val fromCode:String=""
    @SerializedName("toCode") private val toCode:String=""
    @SerializedName("pnr") val pnr:String=""
    @SerializedName("passengerCount") val passengerCount:Int=1
    @SerializedName("departureDateRaw") val departureDateRaw:String=""


    // The fields are parcelled as a single JSON string using their serialized names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<FlightCheckin> {
        /**
         * Because the class has a no-argument constructor, Gson creates the instance through it
         * and then sets each field found in the JSON, including val and private ones.
         */
        override fun createFromParcel(parcel: Parcel): FlightCheckin {
            // Consumes the single string written, keeping any values parcelled after this one
            // aligned.
            return Gson().fromJson(parcel.readString(), FlightCheckin::class.java)
        }

        override fun newArray(size: Int): Array<FlightCheckin?> {
            return arrayOfNulls(size)
        }

    }

}
