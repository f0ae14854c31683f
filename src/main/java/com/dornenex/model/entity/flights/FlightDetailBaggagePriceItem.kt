/*
 * Holds the base, tax and service amounts of a baggage price along with its currency and displayed
 * currency. It is read from JSON and parcelled as three doubles followed by two strings, in
 * declaration order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailBaggagePriceItem(
    @SerializedName("base")
    val basePrice: Double,

    @SerializedName("tax")
    val taxAmount: Double,

    @SerializedName("service")
    val serviceFee: Double,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("displayedCurrency")
    val displayedCurrency: String,
): Parcelable {
    /**
     * Both strings are asserted non-null, so a parcel holding a null currency throws when read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Joins the four values with hyphens, so 10.0, 2.0, 1.0 and "EUR" give "10.0-2.0-1.0-EUR".
     * displayedCurrency is left out, so prices that differ only there share a key.
     */
    fun getPriceKey(): String = "$basePrice-$taxAmount-$serviceFee-$currency"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(basePrice)
        dest.writeDouble(taxAmount)
        dest.writeDouble(serviceFee)
        dest.writeString(currency)
        dest.writeString(displayedCurrency)
    }

    companion object CREATOR : Parcelable.Creator<FlightDetailBaggagePriceItem> {
        override fun createFromParcel(parcel: Parcel): FlightDetailBaggagePriceItem {
            return FlightDetailBaggagePriceItem(parcel)
        }

        override fun newArray(size: Int): Array<FlightDetailBaggagePriceItem?> {
            return arrayOfNulls(size)
        }
    }
}
