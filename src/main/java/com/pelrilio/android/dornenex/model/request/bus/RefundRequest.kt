/*
 * Holds a request_id and a card_to_wallet flag for Gson, and parcels them as a string followed by
 * an Int.
 */
package com.pelrilio.android.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RefundRequest(
    @SerializedName("request_id")
    val request_id: String,
    @SerializedName("card_to_wallet")
    val cardToWallet: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(request_id)
        // The flag is stored as 1 or 0, and createFromParcel turns any non-zero Int back into
        // true.
        parcel.writeInt(if (cardToWallet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundRequest> {
        override fun createFromParcel(parcel: Parcel): RefundRequest {
            return RefundRequest(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RefundRequest?> {
            return arrayOfNulls(size)
        }
    }
}
