/*
 * Holds a contact's phone fields, email and address as five non-null strings, named for JSON by
 * Gson and parceled as five strings in constructor order.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Contact(
    @SerializedName("cellphone") private val cellphone: String,
    @SerializedName("cellphone_country") val cellphone_country: String,
    @SerializedName("cellphone_phone") val cellphone_phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("address") val address: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No field can be null, so each of the five readString calls in createFromParcel finds a
        // value written here; the write order and the read order must stay the same.
        parcel.writeString(cellphone)
        parcel.writeString(cellphone_country)
        parcel.writeString(cellphone_phone)
        parcel.writeString(email)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
