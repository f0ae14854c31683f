/*
 * Identifies one selected flight offer inside a booking or reservation request. Gson sends it
 * under snake_case keys, and it is parcelled as three strings plus a string list in a fixed order
 * that createFromParcel reads back.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightOfferRequest(
    @SerializedName("offer_id")
    private val offerId: String,

    @SerializedName("breakdown_id")
    private val breakdownId: String,

    @SerializedName("segment_ids")
    private val segmentIds: List<String>,

    @SerializedName("request_id")
    private val requestId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightOfferRequest> = object : Parcelable.Creator<FlightOfferRequest> {
            override fun createFromParcel(parcel: Parcel): FlightOfferRequest {
                // Arguments are read in writeToParcel's order. Each `!!` throws if a null string
                // or list was written, which the non-null property types prevent.
                return FlightOfferRequest(
                    parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FlightOfferRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(breakdownId)
        // writeStringList pairs with createStringArrayList, so segmentIds comes back as an
        // ArrayList, with the empty case restored as empty.
        parcel.writeStringList(segmentIds)
        parcel.writeString(requestId)
    }
}
