/*
 * Wraps the nullable pnr string that Gson maps from JSON and parcels it as one string, so BusPrice
 * can write and read breakdown lists inline.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusPriceBreakdown(
    @SerializedName("pnr")
    val pnr: String?
) : Parcelable {
    /**
     * readString gives back null when null was written, so a missing pnr survives the parcel round
     * trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.writeString(pnr)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusPriceBreakdown> {
            override fun createFromParcel(parcel: Parcel) = BusPriceBreakdown(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BusPriceBreakdown?>(size)
        }
    }

}
