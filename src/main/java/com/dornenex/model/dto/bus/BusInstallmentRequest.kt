/*
 * Carries a request id and a bin number, sent as the JSON keys request_id and bin_number, and can
 * be passed through a Parcel. Equality and the hash use both strings.
 */
package com.dornenex.model.dto.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusInstallmentRequest(
    @SerializedName("request_id")
    private val requestId: String,

    @SerializedName("bin_number")
    private val bin_number: String
) : Parcelable {

    /**
     * Order matters: createFromParcel reads requestId first and bin_number second. Both are
     * non-null here, so the !! on read holds for parcels written by this method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(bin_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is BusInstallmentRequest -> return false
            this.requestId != other.requestId -> return false
            this.bin_number != other.bin_number -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines both strings with the 31-multiplier pattern, matching the two fields that
        // equals compares.
        var result = requestId.hashCode()
        result = 31 * result + bin_number.hashCode()
        return result
    }

    override fun toString(): String {
        return "BusInstallmentRequest(requestId=$requestId, bin_number=$bin_number)"
    }

    companion object CREATOR : Parcelable.Creator<BusInstallmentRequest> {
        override fun createFromParcel(parcel: Parcel): BusInstallmentRequest {
            return BusInstallmentRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BusInstallmentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
