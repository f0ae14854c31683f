/*
 * Holds the paying user's contact and wallet details from a JSON response and parcels them. The
 * nullable userId goes first as a presence flag followed by the value, then four strings. The
 * companion object CREATOR reads them back in the same order.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonPaymentUser(

    @SerializedName("userId")
    val userId: Int? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("walletAddress")
    val walletAddress: String? = null,

    @SerializedName("phoneNumberCountryCode")
    val phoneNumberCountryCode: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Writes 0 for null, or 1 followed by the id, so a real id of 0 survives instead of
            // being read as absent.
            userId.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(email)
            writeString(walletAddress)
            writeString(phoneNumberCountryCode)
            writeString(phoneNumber)
        }
    }

    override fun toString(): String {
        return "CommonPaymentUser(userID=$userId, email=$email, walletAddress=$walletAddress, " +
                "phoneNumberCountryCode=$phoneNumberCountryCode, phoneNumber=$phoneNumber)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up,
     * so no separate creator class is needed.
     */
    companion object CREATOR : Parcelable.Creator<CommonPaymentUser> {
        override fun createFromParcel(parcel: Parcel): CommonPaymentUser = CommonPaymentUser(
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<CommonPaymentUser?> {
            return arrayOfNulls(size)
        }
    }
}
