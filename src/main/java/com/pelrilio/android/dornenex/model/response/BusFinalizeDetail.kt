/*
 * Wraps an optional BusSeatInfo for a finalized booking and parcels it behind a presence int: 0
 * for null, or 1 followed by the seat's own fields.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.bus.search.BusSeatInfo

data class BusFinalizeDetail(
    @SerializedName("seat")
    var seat: BusSeatInfo?
) : Parcelable {
    /**
     * Reads the presence int, and only when it is non-zero does BusSeatInfo's creator consume the
     * seat fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else BusSeatInfo.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the mutable property can be smart-cast to non-null.
        val seat = seat
        if (seat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seat.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusFinalizeDetail> {
        override fun createFromParcel(parcel: Parcel): BusFinalizeDetail {
            return BusFinalizeDetail(parcel)
        }

        override fun newArray(size: Int): Array<BusFinalizeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
