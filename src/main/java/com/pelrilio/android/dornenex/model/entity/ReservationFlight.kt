/*
 * Wraps the list of segments of a reserved flight and parcels them as one typed list.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationFlight(
    @SerializedName("segments")
    val segments: List<ReservationFlightSegment>
) : Parcelable {
    /**
     * createTypedArrayList uses the segment's CREATOR companion to rebuild each entry; a null list
     * read from the parcel becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ReservationFlightSegment) ?: listOf()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(segments)
    }

    companion object CREATOR : Parcelable.Creator<ReservationFlight> {
        override fun createFromParcel(parcel: Parcel) = ReservationFlight(parcel)

        override fun newArray(size: Int): Array<ReservationFlight?> = arrayOfNulls(size)
    }
}
