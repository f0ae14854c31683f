/*
 * Describes a flight suggested alongside bus results, with optional endpoints, search link, price
 * and date, all defaulting to null, and serialises it to a Parcel. The nullable object and Double
 * fields each get a 0/1 presence flag, while the strings are written directly; the Parcel
 * constructor reads them in the same order.
 */
package com.dornenex.model.entity.bus.search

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
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SisterFlight.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SisterFlight.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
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
        // A Double cannot encode null in the Parcel, hence the flag; an offer with only
        // flightSearchUrl set writes 0, 0, the url, 0, then a null date.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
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
