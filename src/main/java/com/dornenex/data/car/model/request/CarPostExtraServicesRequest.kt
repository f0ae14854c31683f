/*
 * Request for posting extra services to a reservation, identified by reservation id, request id
 * and an optional upsell reference that defaults to null. All three are nullable strings written
 * and read in the same order, so a null comes back from the parcel as null.
 */
package com.dornenex.data.car.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarPostExtraServicesRequest(
    @SerializedName("reservationId")
    val reservationId: String?,
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("upsellReference")
    val upsellReference: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservationId)
        parcel.writeString(requestId)
        parcel.writeString(upsellReference)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarPostExtraServicesRequest> {
        /**
         * No !! is needed here, unlike the other requests, since every field is nullable.
         */
        override fun createFromParcel(parcel: Parcel): CarPostExtraServicesRequest {
            return CarPostExtraServicesRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarPostExtraServicesRequest?> {
            return arrayOfNulls(size)
        }
    }

}
