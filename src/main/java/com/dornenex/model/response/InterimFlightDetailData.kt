/*
 * Pairs optional departure and return leg details and parcels them as two marker-plus-payload
 * blocks, with departure first. createFromParcel reads the markers in the same order and calls
 * InterimFlightDetail's creator only when a marker is nonzero.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InterimFlightDetailData(
    @SerializedName("departure")
    val departure: InterimFlightDetail?,
    @SerializedName("return")
    val returnFlight: InterimFlightDetail?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InterimFlightDetailData> {
        override fun createFromParcel(parcel: Parcel): InterimFlightDetailData {
            return InterimFlightDetailData(
                departure =
                if (parcel.readInt() == 0) null else InterimFlightDetail.CREATOR.createFromParcel(
                    parcel
                ),
                returnFlight = if (parcel.readInt() == 0) null else InterimFlightDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InterimFlightDetailData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A one-way offer with no return leg writes the three ints 1, stopCount, 0. The reader
        // rebuilds departure from them and leaves returnFlight null.
        if (departure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departure.writeToParcel(parcel, flags)
        }
        if (returnFlight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnFlight.writeToParcel(parcel, flags)
        }
    }
}
