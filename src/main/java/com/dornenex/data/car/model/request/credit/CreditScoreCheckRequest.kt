/*
 * Carries the five identity and booking strings for a credit score check, with Gson key names for
 * JSON and a Parcelable form for passing between Android components. writeToParcel and
 * CheckRequestCreator must stay paired, because the creator reads the strings back in the exact
 * order they were written and any one-sided change scrambles the fields.
 */
package com.dornenex.data.car.model.request.credit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditScoreCheckRequest(
    @SerializedName("birthDay") val birthDay: String,
    @SerializedName("licenceDate") val licenceDate: String,
    @SerializedName("citizenNumber") val citizenNumber: String,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("reservationId") val reservationId: String,
) : Parcelable {

    class CheckRequestCreator : Parcelable.Creator<CreditScoreCheckRequest> {
        override fun createFromParcel(parcel: Parcel): CreditScoreCheckRequest {
            // Each readString is non-null asserted, so a null string in any slot throws
            // NullPointerException instead of building a request.
            return CreditScoreCheckRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CreditScoreCheckRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android runtime looks for
         * a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditScoreCheckRequest> = CheckRequestCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(birthDay)
            writeString(licenceDate)
            writeString(citizenNumber)
            writeString(requestId)
            writeString(reservationId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
