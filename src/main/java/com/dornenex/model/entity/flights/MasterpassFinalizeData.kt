/*
 * Holds four string fields read by Gson from the keys shown: a payment id, a reference id, an
 * order id and a purchase token. Equality and hashing are by value over all four fields. It
 * parcels them as four strings in declaration order, and the creator reads them back in that same
 * order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MasterpassFinalizeData(

        @SerializedName("payment_id")
        val paymentId: String,
        @SerializedName("ref_id")
        var refId: String,
        @SerializedName("order_id")
        var orderId: String,
        @SerializedName("purchaseToken")
        var purchaseToken: String

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MasterpassFinalizeData) return false

        if (paymentId != other.paymentId) return false
        if (refId != other.refId) return false
        if (orderId != other.orderId) return false
        if (purchaseToken != other.purchaseToken) return false

        return true
    }

    /**
     * The hash combines the four strings with the 31 multiplier, in the same order as equals.
     * refId, orderId and purchaseToken are var, so changing one while the object sits in a hash
     * set or serves as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = paymentId.hashCode()
        result = 31 * result + refId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + purchaseToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "MasterpassFinalizeData(paymentId=$paymentId, " +
                "refId=$refId, orderId=$orderId, purchaseToken=$purchaseToken)"
    }

    // Parcelable implementation

    override fun describeContents(): Int = 0

    /**
     * The creator reads exactly four strings in this order, so any change to the order here must
     * also be made there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeString(refId)
        parcel.writeString(orderId)
        parcel.writeString(purchaseToken)
    }

    class MasterpassFinalizeDataCreator : Parcelable.Creator<MasterpassFinalizeData> {
        override fun createFromParcel(parcel: Parcel): MasterpassFinalizeData {
            return MasterpassFinalizeData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MasterpassFinalizeData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MasterpassFinalizeData> = MasterpassFinalizeDataCreator()
    }

}
