/*
 * Holds the fields of a transfer search, which Gson maps to the snake_case keys and which Android
 * components pass around as a Parcelable. The five strings must be written and read in the same
 * order.
 */
package com.dornenex.model.request.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TransferSearchRequest(
    @SerializedName("origin_place_id") private var originPlaceId: String = "",
    @SerializedName("destination_place_id") private var destinationPlaceId: String = "",
    @SerializedName("departure_time") private var departureTime: String = "",
    @SerializedName("origin_place_name") private var originPlaceName: String = "",
    @SerializedName("destination_place_name") private var destinationPlaceName: String = ""
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Writes the strings in constructor order. None of them is nullable, so the creator reads each
     * one back with a non-null assertion.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originPlaceId)
        dest.writeString(destinationPlaceId)
        dest.writeString(departureTime)
        dest.writeString(originPlaceName)
        dest.writeString(destinationPlaceName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR =  object : Parcelable.Creator<TransferSearchRequest> {
            override fun createFromParcel(parcel: Parcel) = TransferSearchRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<TransferSearchRequest>(size)
        }
    }
}
