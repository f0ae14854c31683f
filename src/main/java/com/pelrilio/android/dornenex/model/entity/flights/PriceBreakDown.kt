/*
 * Carries a price breakdown, mapped from JSON by Gson, and passes it between Android components as
 * a Parcelable. It holds base, tax, service, reissue service, penalty, total, discount and the
 * currency to display. Parcels are read by position, so the parcel constructor and writeToParcel
 * must list the eight values in the same order. Only total, currency and discount are public;
 * ProviderPackage adds total to its own amounts and appends currency when it formats prices.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PriceBreakDown(
        @SerializedName("base")
        private val base: Double,

        @SerializedName("tax")
        private val tax: Double,

        @SerializedName("service")
        private val service: Double,

        @SerializedName("reissue_service")
        private val reissueService: Double,

        @SerializedName("penalty")
        private val penalty: Double,

        @SerializedName("total")
        val total: Double,

        @SerializedName("displayed_currency")
        val currency: String,

        @SerializedName("discount")
        val discount: Double
) : Parcelable {
    /**
     * Reads six doubles, then the currency string, then discount, matching writeToParcel; adding a
     * field to one side without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(base)
        parcel.writeDouble(tax)
        parcel.writeDouble(service)
        parcel.writeDouble(reissueService)
        parcel.writeDouble(penalty)
        parcel.writeDouble(total)
        parcel.writeString(currency)
        parcel.writeDouble(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceBreakDown> {
        override fun createFromParcel(parcel: Parcel): PriceBreakDown {
            return PriceBreakDown(parcel)
        }

        override fun newArray(size: Int): Array<PriceBreakDown?> {
            return arrayOfNulls(size)
        }
    }
}
