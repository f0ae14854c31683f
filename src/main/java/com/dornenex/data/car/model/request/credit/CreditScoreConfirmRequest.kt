/*
 * Adds a phone number and a verify code to the check request's fields, with Gson key names for
 * JSON and a Parcelable form. The parcel holds the five strings, then the nested
 * PhoneNumberRequest's own layout, then the code. ConfirmRequestCreator reads the same sequence
 * and hands the middle part to PhoneNumberRequest.CREATOR, so any added, removed or reordered
 * field must change in both places.
 */
package com.dornenex.data.car.model.request.credit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditScoreConfirmRequest(
    @SerializedName("birthDay") val birthDay: String,
    @SerializedName("licenceDate") val licenceDate: String,
    @SerializedName("citizenNumber") val citizenNumber: String,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("reservationId") val reservationId: String,
    @SerializedName("phone") val phone: PhoneNumberRequest,
    @SerializedName("verifyCode") val verifyCode: String
) : Parcelable {
    class ConfirmRequestCreator : Parcelable.Creator<CreditScoreConfirmRequest> {
        override fun createFromParcel(parcel: Parcel): CreditScoreConfirmRequest {
            // Arguments are evaluated left to right, so the phone is read after the five strings
            // and before verifyCode, matching writeToParcel.
            return CreditScoreConfirmRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PhoneNumberRequest.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreditScoreConfirmRequest?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(birthDay)
            it.writeString(licenceDate)
            it.writeString(citizenNumber)
            it.writeString(requestId)
            it.writeString(reservationId)
            // The phone writes its fields inline into this same parcel, so its reader has to run
            // at exactly this position when unparcelling.
            phone.writeToParcel(it, flags)
            it.writeString(verifyCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditScoreConfirmRequest> = ConfirmRequestCreator()
    }

}
