/*
 * Holds the request and order identifiers, sent as request_id and order_id in JSON and parceled as
 * two strings in that order.
 */
package com.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusFinalizeRequest(
    @SerializedName("request_id")
    private val request_id: String,
    @SerializedName("order_id")
    private val order_id: String,
) : Parcelable {
    /**
     * Must read request_id before order_id to mirror writeToParcel. A null string at either
     * position makes `!!` throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(request_id)
        parcel.writeString(order_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusFinalizeRequest> {
        override fun createFromParcel(parcel: Parcel): BusFinalizeRequest {
            return BusFinalizeRequest(parcel)
        }

        override fun newArray(size: Int): Array<BusFinalizeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
