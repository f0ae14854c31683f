/*
 * Carries a phone number, its country code, a user id and a user type for a phone-mapping request.
 * Gson serializes it under the SerializedName keys, and it is parceled as four strings in
 * declaration order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MPPhoneMappingRequest(
    @SerializedName("phone_number")
    var phoneNumber: String?,

    @SerializedName("phone_number_country_code")
    var countryCode: String?,

    @SerializedName("user_id")
    var userId: String?,

    @SerializedName("user_type")
    var userType: String? = "individual"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(countryCode)
        parcel.writeString(userId)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPPhoneMappingRequest> {
        override fun createFromParcel(parcel: Parcel): MPPhoneMappingRequest {
            // All four values are passed explicitly, so a userType that was null when written
            // comes back null. The individual default applies only when a caller leaves out the
            // argument.
            return MPPhoneMappingRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MPPhoneMappingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
