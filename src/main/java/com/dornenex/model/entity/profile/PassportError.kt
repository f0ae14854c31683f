/*
 * Carries a list of strings under the cardNumber key and copies it through a Parcel as a single
 * string list.
 */
package com.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PassportError(
    @SerializedName("cardNumber") private val cardNumber: List<String>

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeStringList(cardNumber)
    }

    companion object CREATOR : Parcelable.Creator<PassportError> {
        override fun createFromParcel(parcel: Parcel): PassportError {
            // If the parcel gives back null for the list, an empty list is used so the non-null
            // field still holds.
            return PassportError(
                parcel.createStringArrayList() ?: mutableListOf()
            )
        }

        override fun newArray(size: Int): Array<PassportError?> {
            return arrayOfNulls(size)
        }



    }
}
