/*
 * WalletHistoryItem is one wallet history record, filled by Gson and sent as a Parcelable. All
 * twelve fields are written and read in one fixed order. Only expire may be null; the other
 * strings are treated as always present.
 */
package com.pelrilio.android.dornenex.model.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WalletHistoryItem(
    @SerializedName("amount") val amount: Float,
    @SerializedName("currency") val currency: String,
    @SerializedName("source") val source: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("expire") val expire: String?,
    @SerializedName("is_change") val isChange: String,
    @SerializedName("status") val status: String,
    @SerializedName("expired") val expired: Boolean,
    @SerializedName("description") val description: String,
    @SerializedName("statusDescription") val statusDescription: String,
    @SerializedName("refundableMessage") val refundableMessage: String,
    @SerializedName("spendableMessage") val spendableMessage: String


) : Parcelable {
    /**
     * Each !! throws NullPointerException if the parcel holds null in that position, so only
     * expire may be null when the object is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The amount is a Float, so it needs the writeFloat and readFloat pair; a Double read here
        // would consume the wrong number of bytes.
        parcel.writeFloat(amount)
        parcel.writeString(currency)
        parcel.writeString(source)
        parcel.writeString(createdAt)
        parcel.writeString(expire)
        parcel.writeString(isChange)
        parcel.writeString(status)
        // The Boolean is stored as an int. The reader treats any nonzero value as true, so 1
        // becomes true and 0 becomes false.
        parcel.writeInt(if (expired) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(statusDescription)
        parcel.writeString(refundableMessage)
        parcel.writeString(spendableMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletHistoryItem> {
        override fun createFromParcel(parcel: Parcel): WalletHistoryItem {
            return WalletHistoryItem(parcel)
        }

        override fun newArray(size: Int): Array<WalletHistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
