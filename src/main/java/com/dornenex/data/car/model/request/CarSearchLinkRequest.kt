/*
 * Carries the pick-up and drop-off dates, times and locations as six strings under matching JSON
 * keys. writeToParcel and createFromParcel handle them in the same fixed order, which must stay
 * aligned because the parcel holds no field names.
 */
package com.dornenex.data.car.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarSearchLinkRequest(
    @SerializedName("pickUpDate")
    val pickUpDate: String,
    @SerializedName("pickUpTime")
    val pickUpTime: String,
    @SerializedName("dropOffDate")
    val dropOffDate: String,
    @SerializedName("dropOffTime")
    val dropOffTime: String,
    @SerializedName("pickUpLocation")
    val pickUpLocation: String,
    @SerializedName("dropOffLocation")
    val dropOffLocation: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pickUpDate)
            writeString(pickUpTime)
            writeString(dropOffDate)
            writeString(dropOffTime)
            writeString(pickUpLocation)
            writeString(dropOffLocation)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarSearchLinkRequest> {
        /**
         * Each readString is asserted non-null with !!, so a parcel holding null for any field
         * throws a NullPointerException. Arguments map to the constructor by position, so
         * pickUpDate comes first and dropOffLocation last.
         */
        override fun createFromParcel(parcel: Parcel): CarSearchLinkRequest {
            return CarSearchLinkRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarSearchLinkRequest?> {
            return arrayOfNulls(size)
        }
    }

}
