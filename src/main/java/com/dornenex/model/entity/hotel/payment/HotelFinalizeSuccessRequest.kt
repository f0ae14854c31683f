/*
 * Holds a required requestId and an optional funnelId. Gson serializes them under those same keys,
 * and they are parcelled as two strings in that fixed order.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelFinalizeSuccessRequest(
    @SerializedName("requestId")
    private val requestId: String,
    @SerializedName("funnelId")
    private val funnelId: String?
) : Parcelable {
    /**
     * The !! throws NullPointerException if the first slot holds null. writeToParcel never writes
     * null there, because requestId has a non-nullable type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(funnelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelFinalizeSuccessRequest> {
        override fun createFromParcel(parcel: Parcel): HotelFinalizeSuccessRequest {
            return HotelFinalizeSuccessRequest(parcel)
        }

        override fun newArray(size: Int): Array<HotelFinalizeSuccessRequest?> {
            return arrayOfNulls(size)
        }
    }
}
