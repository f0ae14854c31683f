/*
 * Carries one page of reservation results from JSON via Gson and across a Parcel: the total item
 * count, the page count, the current page and the reservation list. Each nullable field is written
 * as an int presence flag, 0 for null and 1 for present, followed by its value. The Parcel
 * constructor reads them back in the same order.
 */
package com.pelrilio.android.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.car.CarReservationModel

data class TransferReservationResponseData(

    @SerializedName("totalItem")
    val totalItem: Int?,

    @SerializedName("totalPage")
    val totalPage: Int?,

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("reservations")
    val reservations: List<CarReservationModel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<CarReservationModel>().apply {
            // The list is encoded as the flag, then its size, then each item in turn. For example,
            // two reservations give 1, 2, item, item. An empty list gives 1, 0 and is rebuilt as
            // an empty list rather than null.
            val size = parcel.readInt()
            (0 until size).forEach { add(CarReservationModel.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {

        if (totalItem == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(totalItem)
        }

        if (totalPage == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(totalPage)
        }

        if (currentPage == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(currentPage)
        }

        if (reservations == null) out.writeInt(0) else {
            out.writeInt(1)
            // let only runs the item writes after the size; the Unit it receives from writeInt is
            // unused. Each item relies on CarReservationModel's CREATOR reading back exactly what
            // its writeToParcel writes.
            out.writeInt(reservations.size).let {
                reservations.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferReservationResponseData> {
        override fun createFromParcel(parcel: Parcel): TransferReservationResponseData {
            return TransferReservationResponseData(parcel)
        }

        override fun newArray(size: Int): Array<TransferReservationResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
