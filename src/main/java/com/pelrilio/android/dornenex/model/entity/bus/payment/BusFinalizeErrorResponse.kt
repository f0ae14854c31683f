/*
 * Holds a request id, an order id, and plain and formatted error messages from an error response,
 * all nullable. It parcels them as four strings in declaration order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusFinalizeErrorResponse(
    @SerializedName("request_id")
    var requestId: String?,
    @SerializedName("order_id")
    var orderId: String?,
    @SerializedName("error_message")
    var errorMessage: String?,
    @SerializedName("error_message_formatted")
    var errorMessageFormatted: String?
) : Parcelable {
    /**
     * Parcel.writeString accepts null and readString returns it as null, so no presence flags are
     * needed. The read order in createFromParcel must match these four writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(orderId)
        parcel.writeString(errorMessage)
        parcel.writeString(errorMessageFormatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusFinalizeErrorResponse> {
        override fun createFromParcel(parcel: Parcel): BusFinalizeErrorResponse {
            return BusFinalizeErrorResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusFinalizeErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
