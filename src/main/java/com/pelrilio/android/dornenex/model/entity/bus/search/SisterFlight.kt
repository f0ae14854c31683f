/*
 * Holds an optional IATA code and name, and moves them through an Android Parcel as two strings in
 * declaration order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SisterFlight (
    @SerializedName("iataCode")
    val iataCode: String? = null,
    @SerializedName("name")
    val name: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SisterFlight> {
        override fun createFromParcel(parcel: Parcel): SisterFlight {
            // Reads iataCode before name, matching writeToParcel. readString gives back null where
            // a null was written, so both fields round-trip when absent.
            return SisterFlight(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SisterFlight?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iataCode)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

}
