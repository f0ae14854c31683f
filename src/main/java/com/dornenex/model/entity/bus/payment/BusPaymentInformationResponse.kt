/*
 * Represents a payment-information reply with a status, a code, optional BusPaymentInfoData and a
 * messages string, and carries it through Android Parcels. The layout is status, code, a presence
 * int with the nested data when present, then messages. PaymentInformationResponseCreator reads
 * these slots positionally in the same order, so the nested data's full content must be consumed
 * before messages is read.
 */
package com.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusPaymentInformationResponse (
    @SerializedName("status")
    val status: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("data")
    val data: BusPaymentInfoData?,

    @SerializedName("messages")
    val messages: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusPaymentInformationResponse) return false

        if (status != other.status) return false
        if (code != other.code) return false
        if (data != other.data) return false
        if (messages != other.messages) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusPaymentInformationResponse(status=$status, code=$code, " +
                "data=$data, messages=$messages)"
    }


    /**
     * When data is present, its writeToParcel appends the card and the warnings in place. The
     * Parcel therefore nests three levels: this response, then BusPaymentInfoData, then
     * BusCardInfo.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(code)

        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }

        dest.writeString(messages)
    }

    class PaymentInformationResponseCreator : Parcelable.Creator<BusPaymentInformationResponse> {
        override fun createFromParcel(parcel: Parcel): BusPaymentInformationResponse {
            // Positional arguments are evaluated left to right. For example, a response with null
            // data reads two strings, then the int 0, then the messages string.
            return BusPaymentInformationResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BusPaymentInfoData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusPaymentInformationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusPaymentInformationResponse> = PaymentInformationResponseCreator()
    }
}
