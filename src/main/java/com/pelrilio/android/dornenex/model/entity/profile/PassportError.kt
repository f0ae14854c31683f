/*
 * Holds field errors for a passport, keyed by Gson under "cardNumber", as a list of message
 * strings. Its parcel form is a single string list.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PassportError(
    @SerializedName("cardNumber") val cardNumber: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassportError> {
        override fun createFromParcel(parcel: Parcel): PassportError {
            return PassportError(parcel)
        }

        override fun newArray(size: Int): Array<PassportError?> {
            return arrayOfNulls(size)
        }
    }
}
