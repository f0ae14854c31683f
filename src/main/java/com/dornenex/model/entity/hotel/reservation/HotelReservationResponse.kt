/*
 * Holds a reservation answer, which is an id plus optional booking information, and derives a
 * display currency and a total from the nested allocation result. Parceling writes the id, then an
 * int flag, and then the booking data only when the flag is 1.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelReservationResponse(
        @SerializedName("requestId") val requestId: String,
        @SerializedName("bookInformation") val bookInformation: ReservationBookInformation?
) : Parcelable {

    /**
     * Falls back to "TL" when the booking information, its allocation result or its rooms list is
     * null, or when the rooms list is empty. Only the first room's currency is used.
     */
    val currency: String
        get() = bookInformation?.allocatedResult?.rooms?.firstOrNull()?.displayedCurrency ?: "TL"

    val totalPrice: Double
        get() = bookInformation?.allocatedResult?.price ?: 0.0

    private constructor(source: Parcel) : this(
            source.readString()!!,
            if (source.readInt() == 0) null else ReservationBookInformation.CREATOR.createFromParcel(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        // presence flag before the optional book information
        if (bookInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bookInformation.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class HotelReservationResponseCreator : Parcelable.Creator<HotelReservationResponse> {
        override fun createFromParcel(source: Parcel): HotelReservationResponse {
            return HotelReservationResponse(source)
        }

        override fun newArray(size: Int): Array<HotelReservationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelReservationResponse> = HotelReservationResponseCreator()
    }
}
