/*
 * Packs four nullable strings into a request body through Gson names, and into a Parcel as four
 * strings for moving between components.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CommonPayMarkupRequest(
    @SerializedName("requestId") private val requestId: String?,
    @SerializedName("payMethod") private val payMethod: String?,
    @SerializedName("binNumber") private val binNumber: String?,
    @SerializedName("campaignCode") private val campaignCode: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel; writeString accepts
        // null, so an absent value comes back as null with no extra flag.
        parcel.writeString(requestId)
        parcel.writeString(payMethod)
        parcel.writeString(binNumber)
        parcel.writeString(campaignCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonPayMarkupRequest> {
        override fun createFromParcel(parcel: Parcel): CommonPayMarkupRequest {
            // Each readString call takes the next string slot, so the arguments line up with the
            // four writes above.
            return CommonPayMarkupRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonPayMarkupRequest?> {
            return arrayOfNulls(size)
        }
    }
}
