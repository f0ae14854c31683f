/*
 * Holds five booking-state booleans taken from JSON and carries them through a Parcel as five
 * ints, in declaration order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("is_booking")
    val isBooking: Boolean,
    @SerializedName("is_cancelled")
    val isCancelled: Boolean,
    @SerializedName("is_pending")
    val isPending: Boolean,
    @SerializedName("is_refunded")
    val isRefunded: Boolean,
    @SerializedName("is_reservation")
    val isReservation: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Status> {
        /**
         * Any non-zero int becomes true. Reads follow the order isBooking, isCancelled, isPending,
         * isRefunded, isReservation, which writeToParcel must keep.
         */
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is written as 1 for true and 0 for false. For example, a cancelled, refunded
     * status writes 0, 1, 0, 1, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isBooking) 1 else 0)
        out.writeInt(if (isCancelled) 1 else 0)
        out.writeInt(if (isPending) 1 else 0)
        out.writeInt(if (isRefunded) 1 else 0)
        out.writeInt(if (isReservation) 1 else 0)
    }
}
