/*
 * Holds six values mapped to JSON keys by Gson: request and user identifiers, a total amount kept
 * as a string, a campaign code, a card number and an email. Parceling writes and reads the six
 * fields in one fixed sequence, so a change on one side needs the same change on the other.
 */
package com.pelrilio.android.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusCouponRequest(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("campaign_code")
    val campaignCode: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("email")
    val email: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(totalAmount)
        parcel.writeString(campaignCode)
        parcel.writeString(cardNumber)
        // userId is the only Int, written fifth between cardNumber and email, and createFromParcel
        // reads it with readInt at that same position.
        parcel.writeInt(userId)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusCouponRequest> {
        override fun createFromParcel(parcel: Parcel): BusCouponRequest {
            return BusCouponRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BusCouponRequest?> {
            return arrayOfNulls(size)
        }
    }
}
