/*
 * Holds the booking details of a reservation response: whether single-traveller information is
 * supported, whether the booking is domestic, the installment groups and an optional allocation
 * result. It parcels them in a fixed order that the private constructor reads back. The
 * installment list is non-null, so it is written with only a count. The allocation result gets a
 * 1/0 presence int.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.hotel.reservation.installment.HotelInstallmentGroup
import com.google.gson.annotations.SerializedName

class ReservationBookInformation(
        @SerializedName("supportsSingleTravellerInformation") val supportsSingleTravellerInformation: Boolean,
        @SerializedName("isDomestic") val isDomestic: Boolean,
        @SerializedName("installments") var installments: List<HotelInstallmentGroup>,
        @SerializedName("allocatedResult") val allocatedResult: HotelReservationAllocatedResult?
) : Parcelable {

    /**
     * The reading order must match writeToParcel: two boolean ints, then the count and the groups,
     * then the flag and the result.
     */
    private constructor(source: Parcel) : this(
            source.readInt() != 0,
            source.readInt() != 0,
            kotlin.run {
                // item count followed by the installment groups
                val size = source.readInt()
                val list = ArrayList<HotelInstallmentGroup>(size)
                repeat(size) { list.add(HotelInstallmentGroup.CREATOR.createFromParcel(source)) }
                list
            },
            if (source.readInt() == 0) null else HotelReservationAllocatedResult.CREATOR.createFromParcel(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (supportsSingleTravellerInformation) 1 else 0)
        dest.writeInt(if (isDomestic) 1 else 0)
        // For example, three groups are written as 3 followed by each group's fields. An empty
        // list writes just 0, and the reader builds an empty list from it.
        dest.writeInt(installments.size)
        installments.forEach { it.writeToParcel(dest, flags) }
        if (allocatedResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            allocatedResult.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ReservationBookInformationCreator : Parcelable.Creator<ReservationBookInformation> {
        override fun createFromParcel(source: Parcel): ReservationBookInformation {
            return ReservationBookInformation(source)
        }

        override fun newArray(size: Int): Array<ReservationBookInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationBookInformation> = ReservationBookInformationCreator()
    }
}
