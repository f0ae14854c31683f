/*
 * Holds price amounts and a flight id, all optional with null defaults, and parcels them; as a
 * data class it also gets equals, hashCode, toString and copy over all five private fields.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightId(
    @SerializedName("base") private val base: Int? = null,
    @SerializedName("tax") private val tax: Int? = null,
    @SerializedName("currency") private val currency: String? = null,
    @SerializedName("service_fee") private val serviceFee: Int? = null,
    @SerializedName("flight_id") private val flightId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is a 0 marker alone or a 1 marker followed by the value, since
        // writeInt cannot store null; strings go straight to writeString, which accepts null.
        if (base == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(base)
        }
        if (tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tax)
        }
        parcel.writeString(currency)
        if (serviceFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceFee)
        }
        parcel.writeString(flightId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightId> {
        /**
         * Reads back in write order, e.g. ints 1, 100, 0 yield base 100 and a null tax before
         * currency is read.
         */
        override fun createFromParcel(parcel: Parcel): FlightId = FlightId(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FlightId?> = arrayOfNulls(size)
    }
}
