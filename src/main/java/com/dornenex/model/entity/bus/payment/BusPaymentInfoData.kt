/*
 * Bundles optional card details with a list of warning strings for a payment-information result,
 * and flattens both into a Parcel. The card is written as a presence int followed by BusCardInfo's
 * own layout, then the warnings list. PaymentInfoDataCreator reads the flag, delegates to
 * BusCardInfo.CREATOR only when the flag is nonzero, and then reads the list.
 */
package com.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusPaymentInfoData (
    @SerializedName("card")
    val card: BusCardInfo?,

    @SerializedName("warnings")
    val warnings: List<String>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusPaymentInfoData) return false

        if (card != other.card) return false
        if (warnings != other.warnings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = card?.hashCode() ?: 0
        result = 31 * result + (warnings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusPaymentInfoData(card=$card, warnings=$warnings)"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (card == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            card.writeToParcel(dest, flags)
        }

        // writeStringList handles a null list itself. createStringArrayList in the creator
        // reverses it, returning null for a list that was written as null.
        dest.writeStringList(warnings)
    }

    class PaymentInfoDataCreator : Parcelable.Creator<BusPaymentInfoData> {
        override fun createFromParcel(parcel: Parcel): BusPaymentInfoData {
            return BusPaymentInfoData(
                if (parcel.readInt() == 0) null else BusCardInfo.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<BusPaymentInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusPaymentInfoData> = PaymentInfoDataCreator()
    }
}
