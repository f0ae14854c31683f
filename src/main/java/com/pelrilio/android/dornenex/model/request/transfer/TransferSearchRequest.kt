/*
 * Holds origin and destination place ids and names plus a departure time as strings for a transfer
 * search, which Gson maps to snake_case JSON keys and Android passes between components as a
 * Parcelable. writeToParcel writes the five strings in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.pelrilio.android.dornenex.model.request.transfer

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
    /**
     * Each !! throws if a slot holds null; writeToParcel writes only the non-null fields, so a
     * parcel it produced has no null slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )



    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(originPlaceId)
        parcel.writeString(destinationPlaceId)
        parcel.writeString(departureTime)
        parcel.writeString(originPlaceName)
        parcel.writeString(destinationPlaceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<TransferSearchRequest> {
        override fun createFromParcel(parcel: Parcel): TransferSearchRequest {
            return TransferSearchRequest(
                parcel
            )
        }

        override fun newArray(size: Int): Array<TransferSearchRequest?> {
            return arrayOfNulls(size)
        }
    }

}
