/*
 * Holds a request_id and an order_id, serialized by Gson under those key names, and parcels them
 * as two strings.
 */
package com.pelrilio.android.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusFinalizeRequest(
    @SerializedName("request_id")
    val request_id: String,
    @SerializedName("order_id")
    val order_id: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(request_id)
        parcel.writeString(order_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusFinalizeRequest> {
        override fun createFromParcel(parcel: Parcel): BusFinalizeRequest {
            // Reads request_id before order_id, as written; since both are strings, swapping the
            // order on one side would exchange the two identifiers without any error.
            return BusFinalizeRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BusFinalizeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
