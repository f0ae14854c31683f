/*
 * Represents one wallet history entry parsed by Gson and parcels its fourteen fields in
 * declaration order so createFromParcel can rebuild them. Amount is a float, booleans are stored
 * as ints, and nullable strings go straight through writeString and readString; only
 * refundableToBank uses a separate presence flag. Both methods must list fields in exactly the
 * same order, since a parcel holds no field names.
 */
package com.dornenex.model.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WalletHistoryItem(
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("expire")
    val expire: String?,
    @SerializedName("is_change")
    val isChange: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("expired")
    val expired: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("statusDescription")
    val statusDescription: String,
    @SerializedName("refundableMessage")
    val refundableMessage: String,
    @SerializedName("spendableMessage")
    val spendableMessage: String,
    @SerializedName("refundable_to_bank")
    var refundableToBank: Boolean?,
    @SerializedName("transaction_id")
    val transactionId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(currency)
        parcel.writeString(source)
        parcel.writeString(createdAt)
        parcel.writeString(expire)
        parcel.writeString(isChange)
        parcel.writeString(status)
        // expired is written as 1 for true and 0 for false; the reader treats any nonzero int as
        // true.
        parcel.writeInt(if (expired) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(statusDescription)
        parcel.writeString(refundableMessage)
        parcel.writeString(spendableMessage)
        // A 0/1 flag tells whether the refundable value follows
        val refundable = refundableToBank
        if (refundable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Three states fit in one or two ints: null is 0, false is 1 then 0, true is 1 then 1.
            parcel.writeInt(if (refundable) 1 else 0)
        }
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletHistoryItem> {
        override fun createFromParcel(parcel: Parcel): WalletHistoryItem {
            // Every string read with !! belongs to a non-null field, so a null there throws
            // NullPointerException; expire and transactionId are the only strings accepted as
            // null.
            return WalletHistoryItem(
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
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletHistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
