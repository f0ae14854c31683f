/*
 * Models one entry of a flight price history: a price plus three prices named by currency, stop
 * count, direct-flight flag, date strings, route and airline identifiers, and a selection flag
 * that can be changed. Gson sets the values through the serialized keys, where stop_count,
 * has_direct and display_date map onto camel-case properties.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightPriceHistory():Parcelable{


    @SerializedName("price") val price :Double = 0.0
    @SerializedName("priceGBP") private val priceGBP :Double = 0.0
    @SerializedName("priceUSD") private val priceUSD :Double = 0.0
    @SerializedName("priceEUR") private val priceEUR :Double = 0.0
    @SerializedName("stop_count") val stopCount:Int = 0
    @SerializedName("has_direct") val hasDirect:Boolean = false
    /**
     * This is the only var in the class, so it is the one field that can be changed after the
     * object is built.
     */
    @SerializedName("isSelected") var isSelected:Boolean = false
    @SerializedName("isReturn") private val isReturn:Boolean = false
    @SerializedName("id") private val id:String = ""
    @SerializedName("date") val date:String = ""
    @SerializedName("lastUpdatedAt") private val lastUpdatedAt:String = ""
    @SerializedName("origin") private val origin:String = ""
    @SerializedName("destination") private val destination:String = ""
    @SerializedName("originCity") private val originCity:String = ""
    @SerializedName("destinationCity") private val destinationCity:String = ""
    @SerializedName("airline") private val airline:String = ""
    @SerializedName("airlineCode") private val airlineCode:String = ""
    @SerializedName("display_date") val displayDate:String = ""


    // Only a marker is parcelled; the fields come back with their defaults.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<FlightPriceHistory> {
        override fun createFromParcel(parcel: Parcel): FlightPriceHistory {
            // Reads the marker int so that anything parcelled after this object stays aligned; the
            // returned instance carries only the declared defaults, such as price 0.0 and
            // isSelected false.
            parcel.readInt()
            return FlightPriceHistory()
        }

        override fun newArray(size: Int): Array<FlightPriceHistory?> {
            return arrayOfNulls(size)
        }

    }

}
