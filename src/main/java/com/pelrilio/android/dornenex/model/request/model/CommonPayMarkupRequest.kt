/*
 * Carries the request id, pay method, BIN number and campaign code for a markup request. Each
 * field is nullable and named for JSON through Gson. The four strings are parcelled and read back
 * in one fixed order.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CommonPayMarkupRequest(
    @SerializedName("requestId")
    private val requestId: String?,

    @SerializedName("payMethod")
    private val payMethod: String?,

    @SerializedName("binNumber")
    private val binNumber: String?,

    @SerializedName("campaignCode")
    private val campaignCode: String?
) : Parcelable {

    /**
     * writeString accepts null, so no presence markers are needed here. The order must still match
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.requestId)
        parcel.writeString(this.payMethod)
        parcel.writeString(this.binNumber)
        parcel.writeString(this.campaignCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.pelrilio.android.dornenex.model.request.model.CommonPayMarkupRequest> =
            object : Parcelable.Creator<CommonPayMarkupRequest> {

                // Reads the four strings in write order without !!, so any field written as null
                // comes back as null.
                override fun createFromParcel(parcel: Parcel): CommonPayMarkupRequest = CommonPayMarkupRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<CommonPayMarkupRequest?> = arrayOfNulls(size)
            }
    }
}
