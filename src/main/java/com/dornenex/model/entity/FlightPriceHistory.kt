/*
 * Holds one price point for a flight route and date: the price in several currencies, stop
 * details, airline, and the isSelected and isReturn flags. Gson maps it by key, and some keys are
 * snake_case. Parcelable is written by hand: one int goes into the parcel, and CREATOR reads it
 * and returns a new default instance, so prices and other fields come back as zero or empty after
 * a round trip.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightPriceHistory(): Parcelable{
    @SerializedName("price")
    var price: Double = 0.0

    @SerializedName("priceGBP")
    var priceGBP: Double = 0.0

    @SerializedName("priceUSD")
    var priceUSD: Double = 0.0

    @SerializedName("priceEUR")
    var priceEUR: Double = 0.0

    /**
     * The snake_case JSON key stop_count fills the camelCase property.
     */
    @SerializedName("stop_count")
    var stopCount: Int = 0

    @SerializedName("has_direct")
    var hasDirect: Boolean = false

    @SerializedName("isSelected")
    var isSelected: Boolean = false

    @SerializedName("isReturn")
    var isReturn: Boolean = false

    @SerializedName("id")
    var id: String = ""

    @SerializedName("date")
    var date: String = ""

    @SerializedName("lastUpdatedAt")
    var lastUpdatedAt: String = ""

    @SerializedName("origin")
    var origin: String = ""

    @SerializedName("destination")
    var destination: String = ""

    @SerializedName("originCity")
    var originCity: String = ""

    @SerializedName("destinationCity")
    var destinationCity: String = ""

    @SerializedName("airline")
    var airline: String = ""

    @SerializedName("airlineCode")
    var airlineCode: String = ""

    /**
     * Unlike stopCount and hasDirect, this property keeps the snake_case spelling of its JSON key.
     */
    @SerializedName("display_date")
    var display_date: String = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; field values are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        /**
         * Android finds this static field by name when it reads the object back from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FlightPriceHistory> = object : Parcelable.Creator<FlightPriceHistory> {
            override fun createFromParcel(source: Parcel): FlightPriceHistory {
                // Reading the marker keeps the parcel position matched to what writeToParcel
                // wrote.
                source.readInt()
                return FlightPriceHistory()
            }

            override fun newArray(size: Int): Array<FlightPriceHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
