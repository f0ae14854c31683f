/*
 * Wraps a flight leg's stop count and parcels it as a single int. createFromParcel reads exactly
 * that one int, so a type nesting this one finds its next field directly after it.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InterimFlightDetail(
    @SerializedName("stop_count")
    val stopCount: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InterimFlightDetail> {
        override fun createFromParcel(parcel: Parcel): InterimFlightDetail {
            return InterimFlightDetail(parcel.readInt())
        }

        override fun newArray(size: Int): Array<InterimFlightDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stopCount)
    }
}
