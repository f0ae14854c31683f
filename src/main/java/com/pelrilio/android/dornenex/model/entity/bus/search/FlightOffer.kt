/*
 * Describes a flight offered alongside bus results, with origin and destination flights, a search
 * link, a price and a date. Every field may be null and defaults to null, so any of them can be
 * omitted. The Parcel order is from, to, flightSearchUrl, price, date for both writing and
 * reading.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FlightOffer(
    @SerializedName("from")
    val from: SisterFlight? = null,
    @SerializedName("to")
    val to: SisterFlight? = null,
    @SerializedName("flightSearchUrl")
    val flightSearchUrl: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("date")
    var date: String? = null
) : Parcelable {
    /**
     * from, to and price each have an int flag before their value, with 0 meaning null. The two
     * strings have no flag, since readString already returns null for a null written string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SisterFlight.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SisterFlight.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            from.writeToParcel(parcel, flags)
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            to.writeToParcel(parcel, flags)
        }
        parcel.writeString(flightSearchUrl)
        // A Double has no null form in a Parcel, so a flag is written first. A price of 12.5 is
        // written as 1 then 12.5, and null is written as a lone 0.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        // date is a var, so the value written is whatever it holds when the object is parceled.
        parcel.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<FlightOffer> {
        override fun createFromParcel(parcel: Parcel): FlightOffer {
            return FlightOffer(parcel)
        }

        override fun newArray(size: Int): Array<FlightOffer?> {
            return arrayOfNulls(size)
        }
    }
}
