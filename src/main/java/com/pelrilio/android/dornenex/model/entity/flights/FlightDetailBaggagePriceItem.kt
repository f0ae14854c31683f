/*
 * Holds the base, tax, service and currency amounts of one baggage price, read by Gson and moved
 * between components as a Parcel whose field order writeToParcel and createFromParcel must keep
 * identical.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailBaggagePriceItem(
        @SerializedName("base")
        val base: Double,
        @SerializedName("tax")
        private val tax: Double,
        @SerializedName("service")
        private val service: Double,
        @SerializedName("currency")
        private val currency: String,
        @SerializedName("displayedCurrency")
        val displayedCurrency: String
) : Parcelable {

    /**
     * Joins the four values with hyphens, e.g. base 12.5, tax 2.0, service 0.0 and currency EUR
     * give 12.5-2.0-0.0-EUR; displayedCurrency is left out.
     */
    fun toSummaryString(): String {
        return "$base-$tax-$service-$currency"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(base)
        parcel.writeDouble(tax)
        parcel.writeDouble(service)
        parcel.writeString(currency)
        parcel.writeString(displayedCurrency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightDetailBaggagePriceItem> {
        /**
         * Both strings are asserted non-null, so a parcel holding a null currency throws here.
         */
        override fun createFromParcel(parcel: Parcel): FlightDetailBaggagePriceItem {
            return FlightDetailBaggagePriceItem(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FlightDetailBaggagePriceItem?> {
            return arrayOfNulls(size)
        }
    }

}
