/*
 * Carries one page of car reservations with its paging counters, filled by Gson and carried across
 * Parcels. Each nullable field is preceded by an int flag. The list is written as the flag, then
 * the element count, then every CarReservationModel inline. createFromParcel reads these back in
 * exactly that order.
 */
package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarReservationResponseData(
    @SerializedName("totalItem")
    val totalItem: Int?,
    @SerializedName("totalPage")
    val totalPage: Int?,
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("reservations")
    val reservations: List<CarReservationModel>?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalItem != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalItem)
        } else parcel.writeInt(0)
        if (totalPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPage)
        } else parcel.writeInt(0)
        if (currentPage != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        } else parcel.writeInt(0)
        // An empty list writes flag 1 and count 0, so it is restored as an empty list rather than
        // null; two reservations write 1, then 2, then both models.
        if (reservations != null) {
            parcel.writeInt(1)
            parcel.writeInt(reservations.count())
            reservations.forEach { it.writeToParcel(parcel, flags) }
        } else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CarReservationResponseData> {
        override fun createFromParcel(parcel: Parcel): CarReservationResponseData {
            val totalItem = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val reservations = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = arrayListOf<CarReservationModel>()
                for (i in 0 until size) {
                    // Each call consumes exactly the data one CarReservationModel wrote. The loop
                    // stays aligned only while that class's read and write orders match.
                    list.add(CarReservationModel.createFromParcel(parcel))
                }
                list
            }
            return CarReservationResponseData(totalItem, totalPage, currentPage, reservations)
        }

        override fun newArray(size: Int) = arrayOfNulls<CarReservationResponseData>(size)
    }
}
