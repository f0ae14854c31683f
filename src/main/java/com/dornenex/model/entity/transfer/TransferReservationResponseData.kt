/*
 * Carries one page of reservation results parsed from JSON by Gson, with item and page counters
 * and a list of CarReservationModel entries, and lets Android pass it between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must stay mirror images: each nullable
 * counter is a presence flag then an int, and the list is a flag, a count, then each model in
 * turn. Changing field order or adding a field means editing both sides together.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.car.CarReservationModel
import com.google.gson.annotations.SerializedName

data class TransferReservationResponseData(
    @SerializedName("totalItem")
    val totalItem: Int?,
    @SerializedName("totalPage")
    val totalPage: Int?,
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("reservations")
    val reservations: List<CarReservationModel>?
) : Parcelable  {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every nullable value is preceded by a 0/1 flag telling whether it is present
        if (totalItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalItem)
        }
        if (totalPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPage)
        }
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        // A null list writes only the 0 flag and returns, so no count follows; reading a 0 flag
        // leaves reservations null rather than empty.
        if (reservations == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The count tells the reader how many models to read back; an empty list writes flag 1
        // then 0 and comes back as an empty list, not null.
        parcel.writeInt(reservations.size)
        for (model in reservations) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferReservationResponseData> {
        override fun createFromParcel(parcel: Parcel): TransferReservationResponseData {
            val totalItem = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            var reservations: ArrayList<CarReservationModel>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<CarReservationModel>(size)
                for (i in 0 until size) {
                    list.add(CarReservationModel.CREATOR.createFromParcel(parcel))
                }
                reservations = list
            }
            return TransferReservationResponseData(totalItem, totalPage, currentPage, reservations)
        }

        override fun newArray(size: Int): Array<TransferReservationResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
