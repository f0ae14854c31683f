/*
 * Allocation request carrying optional request and reservation ids plus a list of extra services.
 * The list is parcelled as a count followed by each item's own writeToParcel output.
 * createFromParcel reads the count back and calls CarAllocateExtraService.CREATOR that many times,
 * so both sides must keep this exact field order.
 */
package com.dornenex.data.car.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CarAllocateRequest(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("reservationId")
    val reservationId: String?,
    @SerializedName("extraServices")
    val extraServices: List<CarAllocateExtraService>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(requestId)
            writeString(reservationId)

            // The size prefix tells createFromParcel how many items follow; an empty list writes
            // just 0.
            writeInt(extraServices.size)
            extraServices.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarAllocateRequest> {
        override fun createFromParcel(parcel: Parcel): CarAllocateRequest {
            val requestId = parcel.readString()
            val reservationId = parcel.readString()
            val size = parcel.readInt()
            val extraServices = ArrayList<CarAllocateExtraService>(size)
            repeat(size) {
                extraServices.add(CarAllocateExtraService.CREATOR.createFromParcel(parcel))
            }
            return CarAllocateRequest(requestId, reservationId, extraServices)
        }

        override fun newArray(size: Int): Array<CarAllocateRequest?> {
            return arrayOfNulls(size)
        }
    }

}
