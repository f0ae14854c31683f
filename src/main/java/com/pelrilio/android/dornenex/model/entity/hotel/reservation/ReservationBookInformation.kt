/*
 * Groups two booking flags, the installment options and an optional allocated result, which Gson
 * parses and the app passes as a Parcelable. The Parcel constructor reads the two booleans, then
 * an installment count followed by that many groups, then a flagged allocated result, mirroring
 * writeToParcel.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.hotel.reservation.installment.HotelInstallmentGroup

import java.util.ArrayList

class ReservationBookInformation(
    @SerializedName("supportsSingleTravellerInformation") val supportsSingleTravellerInformation: Boolean,
    @SerializedName("isDomestic") val isDomestic: Boolean,
    @SerializedName("installments") var installments: List<HotelInstallmentGroup>,
    @SerializedName("allocatedResult") val allocatedResult: HotelReservationAllocatedResult?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ArrayList<HotelInstallmentGroup>().apply {
            // The count is read first and drives repeat, so the list gets exactly as many groups
            // as were written; an empty list stores 0 and reads back empty.
            repeat(parcel.readInt()) {
                add(HotelInstallmentGroup.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
            .let { if (it == 0) null else HotelReservationAllocatedResult.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (supportsSingleTravellerInformation) 1 else 0)
        parcel.writeInt(if (isDomestic) 1 else 0)
        // Installments carry no null flag because the property is non-null; for example, three
        // groups write 3 followed by the three groups.
        parcel.writeInt(installments.size)
        installments.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A 0 flag on its own marks a missing allocated result, while a 1 is followed by the
        // result's fields.
        allocatedResult.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationBookInformation> {
        override fun createFromParcel(parcel: Parcel): ReservationBookInformation {
            return ReservationBookInformation(parcel)
        }

        override fun newArray(size: Int): Array<ReservationBookInformation?> {
            return arrayOfNulls(size)
        }
    }
}
