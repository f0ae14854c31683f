/*
 * Describes one alternative flight option: origin and destination airports, a date string, a price
 * and an airline, all filled from JSON by Gson. Each airport's own writeToParcel output sits
 * directly inside this parcel, so the layout is the origin fields, the destination fields, then
 * date, price and airline.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlternativeAirports(
    @SerializedName("origin")
    var origin: SearchedAirport,
    @SerializedName("destination")
    var destination: SearchedAirport,
    @SerializedName("date")
    var date: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("airline")
    var airline: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            origin.writeToParcel(this, flags)
            destination.writeToParcel(this, flags)
            writeString(date)
            writeDouble(price)
            writeString(airline)
        }
    }

    companion object CREATOR : Parcelable.Creator<AlternativeAirports> {
        /**
         * The two airport reads must come first, origin before destination, because each one
         * consumes exactly the bytes its writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): AlternativeAirports {
            return AlternativeAirports(
                SearchedAirport.CREATOR.createFromParcel(parcel),
                SearchedAirport.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AlternativeAirports?> {
            return arrayOfNulls(size)
        }
    }

}
