/*
 * Holds the credit score fields plus a phone number, with Gson key names for JSON and a Parcelable
 * form for passing between components. The parcel layout is the five strings in declaration order
 * followed by the phone's own fields, and SendRequestCreator reads them back in that order.
 */
package com.dornenex.data.car.model.request.credit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditScoreSendRequest(
    @SerializedName("birthDay") val birthDay: String,
    @SerializedName("licenceDate") val licenceDate: String,
    @SerializedName("citizenNumber") val citizenNumber: String,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("reservationId") val reservationId: String,
    @SerializedName("phone") val phone: PhoneNumberRequest,
) : Parcelable {

    class SendRequestCreator : Parcelable.Creator<CreditScoreSendRequest> {
        override fun createFromParcel(parcel: Parcel): CreditScoreSendRequest {
            // A null string in any of the first five slots fails its !! assertion with
            // NullPointerException.
            return CreditScoreSendRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PhoneNumberRequest.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreditScoreSendRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditScoreSendRequest> = SendRequestCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(birthDay)
            writeString(licenceDate)
            writeString(citizenNumber)
            writeString(requestId)
            writeString(reservationId)
            // dest is the same receiver used by with, so the phone's fields follow reservationId
            // directly with no marker between them.
            phone.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
