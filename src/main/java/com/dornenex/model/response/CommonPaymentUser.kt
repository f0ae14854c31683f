/*
 * Carries the paying user's identity and contact fields, mapped from JSON by Gson and parcelled
 * for passing between Android components. The creator reads values in the order writeToParcel
 * writes them: an optional userId guarded by a presence flag, then the four nullable strings.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonPaymentUser(
    @SerializedName("userId")
    private val userID: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("walletAddress")
    val walletAddress: String? = null,
    @SerializedName("phoneNumberCountryCode")
    val phoneNumberCountryCode: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Joins the country code and the number, treating either null as empty. "90" and "123" give
     * "90123", a null code gives "123", and both null give an empty string.
     */
    val fullPhoneNumber: String
    get() {
        return (phoneNumberCountryCode ?: "") + (phoneNumber ?: "")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null is written as a single 0, and a value of 7 is written as 1 then 7. The creator's
        // flag check reverses this.
        if (userID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userID)
        }
        dest.writeString(email)
        dest.writeString(walletAddress)
        dest.writeString(phoneNumberCountryCode)
        dest.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonPaymentUser> =
            object : Parcelable.Creator<CommonPaymentUser> {
                override fun createFromParcel(source: Parcel): CommonPaymentUser {
                    return CommonPaymentUser(
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<CommonPaymentUser?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
