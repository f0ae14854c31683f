/*
 * Holds a user id and user type from the phone-check reply, keyed by the SerializedName names, and
 * parcels them as two strings. createFromParcel reads them in the order they are written, so
 * swapping either side swaps the values, and a null string comes back as null.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MPPhoneCheckUser(
    @SerializedName("user_id")
    var userId: String?,

    @SerializedName("user_type")
    var userType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPPhoneCheckUser> {
        override fun createFromParcel(parcel: Parcel): MPPhoneCheckUser {
            return MPPhoneCheckUser(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MPPhoneCheckUser?> {
            return arrayOfNulls(size)
        }
    }
}
