/*
 * Carries the fields of a bus coupon request. Gson serializes them under the snake_case keys in
 * @SerializedName, and the Parcelable implementation lets the same object pass between Android
 * components. The Parcel constructor reads the values in exactly the order writeToParcel writes
 * them, so adding or moving a field means changing both together.
 */
package com.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusCouponRequest(
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("total_amount")
    private val totalAmount: String,
    @SerializedName("campaign_code")
    private val campaignCode: String,
    @SerializedName("card_number")
    private val cardNumber: String,
    @SerializedName("user_id")
    private val userId: Int,
    @SerializedName("email")
    private val email: String,
) : Parcelable {
    /**
     * Reads four strings, then the int, then the last string, matching the write order. Each `!!`
     * throws if the parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(totalAmount)
        parcel.writeString(campaignCode)
        parcel.writeString(cardNumber)
        parcel.writeInt(userId)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<BusCouponRequest> {
        override fun createFromParcel(parcel: Parcel): BusCouponRequest {
            return BusCouponRequest(parcel)
        }

        override fun newArray(size: Int): Array<BusCouponRequest?> {
            return arrayOfNulls(size)
        }
    }
}
