/*
 * Holds four required strings keyed for Gson, where request_id is the JSON key for requestId, and
 * parcels them in declaration order.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * As a data class, it gets equals, hashCode and copy over all four strings.
 */
data class HotelReservationRequest(
    @SerializedName("request_id") val requestId: String,
    @SerializedName("country") val country: String,
    @SerializedName("hotel") val hotel: String,
    @SerializedName("selectedOffers") val selectedOffers: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(country)
        parcel.writeString(hotel)
        parcel.writeString(selectedOffers)
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationRequest> {
        override fun createFromParcel(parcel: Parcel): HotelReservationRequest {
            // Every field is read with !!, so each must have been written non-null. A null in any
            // slot makes this throw a NullPointerException.
            return HotelReservationRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelReservationRequest?> {
            return arrayOfNulls(size)
        }
    }


}
