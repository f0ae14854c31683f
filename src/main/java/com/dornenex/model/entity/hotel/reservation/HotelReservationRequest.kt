/*
 * Carries the four string fields of a hotel reservation request, named for Gson by their JSON
 * keys, and flattens them into an Android Parcel. writeToParcel and the creator must agree on the
 * order of the fields.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelReservationRequest(
        @SerializedName("request_id") private val requestId: String,
        @SerializedName("country") private val country: String,
        @SerializedName("hotel") private val hotel: String,
        @SerializedName("selectedOffers") private val selectedOffers: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(country)
        dest.writeString(hotel)
        dest.writeString(selectedOffers)
    }

    override fun describeContents(): Int {
        return 0
    }

    class HotelReservationRequestCreator : Parcelable.Creator<HotelReservationRequest> {
        override fun createFromParcel(parcel: Parcel): HotelReservationRequest {
            // Reads the strings back in the order writeToParcel wrote them. The !! checks cannot
            // fail on data written by this class, because every field is non-null when it is
            // written.
            return HotelReservationRequest(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HotelReservationRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelReservationRequest> = HotelReservationRequestCreator()
    }
}
