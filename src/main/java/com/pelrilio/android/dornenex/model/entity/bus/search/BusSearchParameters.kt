/*
 * Holds the parameters of a bus search as Gson-mapped fields and lets them travel between Android
 * components as a Parcelable. The secondary constructor and writeToParcel must handle fields in
 * the same sequence, because a Parcel has no field names and is read back positionally. Only
 * departureDate is a var, so it can be changed after the object is built.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusSearchParameters(
    @SerializedName("currency") val currency: String,
    @SerializedName("departure_date") var departureDate: String,
    @SerializedName("from") val from: From,
    @SerializedName("from_is_city") val fromIsCity: String,
    @SerializedName("ip") val ip: String,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("to") val to: To,
    @SerializedName("to_is_city") val toIsCity: String
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel wrote them. From and To are read inline
     * through their own creators, so their data sits between the surrounding strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        From.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        To.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(departureDate)
        // The nested From is written directly with no presence marker, so the reader always
        // expects its data at this point.
        from.writeToParcel(parcel, flags)
        parcel.writeString(fromIsCity)
        parcel.writeString(ip)
        parcel.writeString(requestId)
        to.writeToParcel(parcel, flags)
        parcel.writeString(toIsCity)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and arrays when unmarshalling a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BusSearchParameters> {
        override fun createFromParcel(parcel: Parcel): BusSearchParameters {
            return BusSearchParameters(parcel)
        }

        override fun newArray(size: Int): Array<BusSearchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
