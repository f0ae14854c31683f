/*
 * Carries a phone number, its country code and a user type under snake_case JSON keys, and parcels
 * them as three nullable strings.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * countryCode is serialized as phone_number_country_code, so the Kotlin property name differs from
 * its JSON key.
 */
data class MPPhoneCheckRequest(
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("phone_number_country_code")
    val countryCode: String?,
    @SerializedName("user_type")
    val userType: String?
) : Parcelable {
    private class ParcelCreator() : Parcelable.Creator<MPPhoneCheckRequest> {
        override fun createFromParcel(parcel: Parcel): MPPhoneCheckRequest = parcel.run {
            MPPhoneCheckRequest(
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<MPPhoneCheckRequest?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * The write order here, number then country code then user type, must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(phoneNumber)
        writeString(countryCode)
        writeString(userType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MPPhoneCheckRequest> = ParcelCreator()
    }
}
