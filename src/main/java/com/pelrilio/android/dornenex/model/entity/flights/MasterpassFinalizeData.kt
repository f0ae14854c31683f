/*
 * Carries the payment, reference and order ids and the purchase token as four non-null strings,
 * parcelled in constructor order. writeToParcel writes them in turn and the creator reads them
 * back in that same order. Each read asserts non-null with `!!`, so a parcel holding a null string
 * at any of the four positions throws a NullPointerException instead of building the object.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MasterpassFinalizeData(
    @SerializedName("payment_id") val paymentId:String,
    @SerializedName("ref_id") var refId : String,
    @SerializedName("order_id") var orderId : String,
    @SerializedName("purchaseToken") var purchaseToken : String
    ): Parcelable{

    class MasterpassFinalizeDataCreator : Parcelable.Creator<MasterpassFinalizeData> {
        override fun createFromParcel(parcel: Parcel): MasterpassFinalizeData {
            // The argument order must match the write order in writeToParcel, because the four
            // strings carry no labels in the parcel.
            return MasterpassFinalizeData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MasterpassFinalizeData?> {
            return arrayOfNulls(size)
        }

    }

    override fun toString(): String {
        return "MasterpassFinalizeData(paymentId=$paymentId, refId=$refId, orderId=$orderId, purchaseToken=$purchaseToken)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only non-null values are written, so the creator's `!!` holds for parcels produced here.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentId)
        out.writeString(refId)
        out.writeString(orderId)
        out.writeString(purchaseToken)
    }

    companion object {
        /**
         * The creator is exposed as a static field so Android can recreate the object from a
         * parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MasterpassFinalizeData> = MasterpassFinalizeData.MasterpassFinalizeDataCreator()
    }
}
