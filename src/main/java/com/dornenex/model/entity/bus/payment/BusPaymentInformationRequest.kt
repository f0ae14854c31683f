/*
 * Holds a single bin_number value mapped by Gson, and round-trips it through an Android Parcel as
 * one nullable string with no presence flag.
 */
package com.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusPaymentInformationRequest (
    @SerializedName("bin_number")
    val binNumber: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusPaymentInformationRequest) return false

        if (binNumber != other.binNumber) return false

        return true
    }

    /**
     * With one field, the hash is just that string's hash, or 0 when it is null, which matches the
     * single-field equals.
     */
    override fun hashCode(): Int {
        return binNumber?.hashCode() ?: 0
    }

    /**
     * The label uses the JSON key bin_number rather than the property name binNumber.
     */
    override fun toString(): String {
        return "BusPaymentInformationRequest(bin_number=$binNumber)"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(binNumber)
    }

    class PaymentInformationRequestCreator : Parcelable.Creator<BusPaymentInformationRequest> {
        override fun createFromParcel(parcel: Parcel): BusPaymentInformationRequest {
            return BusPaymentInformationRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<BusPaymentInformationRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusPaymentInformationRequest> = PaymentInformationRequestCreator()
    }
}
