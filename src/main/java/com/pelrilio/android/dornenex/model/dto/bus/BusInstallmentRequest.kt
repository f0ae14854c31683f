/*
 * Carries a request id and a bin number, sent under the Gson keys request_id and bin_number, and
 * writes both strings to a Parcel in the order the creator reads them back.
 */
package com.pelrilio.android.dornenex.model.dto.bus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusInstallmentRequest(
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("bin_number")
    private val bin_number: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(bin_number)
    }

    override fun describeContents(): Int = 0

    class BusInstallmentRequestCreator : Parcelable.Creator<BusInstallmentRequest> {
        /**
         * Reads requestId first, then bin_number; either one being null throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): BusInstallmentRequest = BusInstallmentRequest(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<BusInstallmentRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusInstallmentRequest> = BusInstallmentRequestCreator()
    }
}
