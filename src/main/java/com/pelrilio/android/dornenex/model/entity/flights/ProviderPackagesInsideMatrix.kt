/*
 * Holds the optional departure and return values of a provider package and makes them parcelable
 * as two strings in a fixed order. ProviderPackagesData writes these fields inline after its
 * presence flag.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProviderPackagesInsideMatrix(
    @SerializedName("departure")
    val departureFlight: String? = null,
    @SerializedName("return")
    val returnFlight: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString gives null back. Because of this, a
        // missing departure or return value survives the round trip without a separate flag.
        out.writeString(departureFlight)
        out.writeString(returnFlight)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderPackagesInsideMatrix> {
            override fun newArray(size: Int) = arrayOfNulls<ProviderPackagesInsideMatrix>(size)
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ProviderPackagesInsideMatrix(readString(), readString())
            }
        }
    }
}
