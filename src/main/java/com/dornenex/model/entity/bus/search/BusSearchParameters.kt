/*
 * Groups the fields of a bus search as Gson maps them: currency, departure date, origin and
 * destination, city flags kept as strings, ip and request id. The fields are parcelled as a flat
 * run of strings, with From and To written inline by their own writeToParcel, so the constructor
 * must read them back at the same positions.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusSearchParameters(
    @SerializedName("currency")
    private val currency: String,
    @SerializedName("departure_date")
    var departureDate: String,
    @SerializedName("from")
    val from: From,
    @SerializedName("from_is_city")
    private val fromIsCity: String,
    @SerializedName("ip")
    private val ip: String,
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("to")
    val to: To,
    @SerializedName("to_is_city")
    private val toIsCity: String
) : Parcelable {
    /**
     * Every string is read with !!, so if null was written for any of them this throws. From and
     * To use up their own fields from the stream between the strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        From.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        To.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(departureDate)
        from.writeToParcel(parcel, flags)
        parcel.writeString(fromIsCity)
        parcel.writeString(ip)
        parcel.writeString(requestId)
        to.writeToParcel(parcel, flags)
        parcel.writeString(toIsCity)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusSearchParameters> {
            override fun createFromParcel(parcel: Parcel) = BusSearchParameters(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BusSearchParameters?>(size)
        }
    }

}
