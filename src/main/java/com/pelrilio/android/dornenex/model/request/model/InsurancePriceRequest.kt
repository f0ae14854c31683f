/*
 * Carries a request id, a list of passenger birthday strings and an optional list of additional
 * covers for an insurance price request, under the Gson keys request_id, passenger_birthday_info
 * and additional_covers. writeToParcel and the Parcel constructor handle the three in the same
 * fixed order.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InsurancePriceRequest(
    @SerializedName("request_id") private val request_id: String,
    @SerializedName("passenger_birthday_info") private val passenger_birthday_info: ArrayList<String>,
    @SerializedName("additional_covers") private val additionalCovers: List<String>?) : Parcelable {
    /**
     * The birthday list is required, so its !! throws if it was parcelled as null, while the
     * covers list may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(request_id)
        parcel.writeStringList(passenger_birthday_info)
        parcel.writeStringList(additionalCovers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<InsurancePriceRequest> {
        override fun createFromParcel(parcel: Parcel): InsurancePriceRequest {
            return InsurancePriceRequest(parcel)
        }

        override fun newArray(size: Int): Array<InsurancePriceRequest?> {
            return arrayOfNulls(size)
        }
    }

}
