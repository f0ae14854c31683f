/*
 * Identifies one flight offer by offerId, breakdownId, segmentIds and requestId for a booking
 * request, and parcels the strings and the string list in that order.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightOfferRequest(
    @SerializedName("offer_id") private val offerId: String,
    @SerializedName("breakdown_id") private val breakdownId: String,
    @SerializedName("segment_ids") private val segmentIds: List<String>,
    @SerializedName("request_id") private val requestId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(breakdownId)
        // writeStringList stores the list length ahead of the elements, and createStringArrayList
        // reads the list back as an ArrayList, so the two calls must stay paired.
        parcel.writeStringList(segmentIds)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightOfferRequest> {
        override fun createFromParcel(parcel: Parcel): FlightOfferRequest {
            return FlightOfferRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FlightOfferRequest?> {
            return arrayOfNulls(size)
        }
    }
}
