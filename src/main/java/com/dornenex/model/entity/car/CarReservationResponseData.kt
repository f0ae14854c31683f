/*
 * Wraps one page of reservation results (the total items, the total pages, the current page and
 * the reservation list) and makes it Parcelable. Each nullable Int is sent as a 0/1 flag, followed
 * by the value when one is present. The list is sent as a flag, then a count, then each
 * CarReservationModel in its own layout. The creator rebuilds that same sequence.
 */
package com.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarReservationResponseData(
    @SerializedName("totalItem") val totalItem: Int?,
    @SerializedName("totalPage") val totalPage: Int?,
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("reservations") val reservations: List<CarReservationModel>?
) : Parcelable {
    override fun toString(): String {
        return "CarReservationResponseData(totalItem=$totalItem, totalPage=$totalPage, currentPage=$currentPage, reservations=$reservations)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a totalItem of 42 writes 1 and then 42, while null writes only 0.
        if (totalItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalItem)
        }
        if (totalPage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalPage)
        }
        if (currentPage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(currentPage)
        }
        // The list is the last field, so returning early after its 0 flag leaves nothing
        // unwritten.
        if (reservations == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        val size = reservations.size
        // The count goes ahead of the items so the reader knows how many models to pull; an empty
        // list writes 1 and then 0.
        dest.writeInt(size)
        for (i in reservations.indices) {
            reservations[i].writeToParcel(dest, flags)
        }
    }

    class CarReservationResponseDataCreator : Parcelable.Creator<CarReservationResponseData> {
        override fun createFromParcel(parcel: Parcel): CarReservationResponseData {
            val totalItem: Int?
            val totalPage: Int?
            val currentPage: Int?
            val reservations: MutableList<CarReservationModel>?

            if (parcel.readInt() == 0) totalItem = null else totalItem = parcel.readInt()
            if (parcel.readInt() == 0) totalPage = null else totalPage = parcel.readInt()
            if (parcel.readInt() == 0) currentPage = null else currentPage = parcel.readInt()
            // A non-zero flag means a count and that many reservations follow. A count of 0 yields
            // an empty ArrayList rather than null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // ArrayList(size) only reserves capacity, and one model is added for each stored
                // entry.
                reservations = ArrayList(size)
                for (i in 0 until size) {
                    reservations.add(CarReservationModel.CREATOR.createFromParcel(parcel))
                }
            } else {
                reservations = null
            }

            return CarReservationResponseData(totalItem, totalPage, currentPage, reservations)
        }

        override fun newArray(size: Int): Array<CarReservationResponseData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarReservationResponseData> = CarReservationResponseDataCreator()
    }
}
