/*
 * Asks for a refund for one request id with a card_to_wallet flag. It is sent through Gson and
 * parceled as a string followed by an int.
 */
package com.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RefundRequest(
    @SerializedName("request_id")
    private val request_id: String,
    @SerializedName("card_to_wallet")
    private val cardToWallet: Boolean,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
    ) {
    }

    /**
     * The flag is stored as the int 1 or 0, and the constructor maps any nonzero int back to true.
     * The string-then-int order must stay the same on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(request_id)
        parcel.writeInt(if (cardToWallet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundRequest> {
        override fun createFromParcel(parcel: Parcel): RefundRequest {
            return RefundRequest(parcel)
        }

        override fun newArray(size: Int): Array<RefundRequest?> {
            return arrayOfNulls(size)
        }
    }
}
