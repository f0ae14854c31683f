/*
 * Carries the identifiers and messages of a failed finalize call, which Gson maps from request_id,
 * order_id, error_message and error_message_formatted, and copies them through Android Parcels.
 * All four fields are nullable strings written one after another with no flags.
 * FinalizeErrorResponseCreator must therefore read them back in the same order: requestId,
 * orderId, errorMessage, errorMessageFormatted.
 */
package com.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusFinalizeErrorResponse (
    @SerializedName("request_id")
    val requestId: String?,

    @SerializedName("order_id")
    val orderId: String?,

    @SerializedName("error_message")
    val errorMessage: String?,

    @SerializedName("error_message_formatted")
    val errorMessageFormatted: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are compared one by one with ==. For nullable strings, two nulls count as equal, and
     * a null against any string counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusFinalizeErrorResponse) return false

        if (requestId != other.requestId) return false
        if (orderId != other.orderId) return false
        if (errorMessage != other.errorMessage) return false
        if (errorMessageFormatted != other.errorMessageFormatted) return false

        return true
    }

    /**
     * Each null field contributes 0, and the running value is multiplied by 31 before the next
     * field's hash is added, so objects that are equal under equals get equal codes. An instance
     * with all fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorMessageFormatted?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusFinalizeErrorResponse(requestId=$requestId, orderId=$orderId, " +
                "errorMessage=$errorMessage, errorMessageFormatted=$errorMessageFormatted)"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(orderId)
        dest.writeString(errorMessage)
        dest.writeString(errorMessageFormatted)
    }

    class FinalizeErrorResponseCreator : Parcelable.Creator<BusFinalizeErrorResponse> {
        override fun createFromParcel(parcel: Parcel): BusFinalizeErrorResponse {
            // The named arguments are listed in write order and evaluated left to right, so each
            // readString lands in the field it was written from.
            return BusFinalizeErrorResponse(
                requestId = parcel.readString(),
                orderId = parcel.readString(),
                errorMessage = parcel.readString(),
                errorMessageFormatted = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusFinalizeErrorResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusFinalizeErrorResponse> = FinalizeErrorResponseCreator()
    }
}
