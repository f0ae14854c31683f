/*
 * Holds a contact's cellphone, cellphoneCountry, cellphonePhone, email and address as non-null
 * strings mapped to JSON keys through Gson. It parcels them as five strings in declaration order.
 */
package com.pelrilio.android.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Contact(
    @SerializedName("cellphone")
    private val cellphone: String,

    @SerializedName("cellphone_country")
    val cellphoneCountry: String,

    @SerializedName("cellphone_phone")
    val cellphonePhone: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("address")
    val address: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in constructor order; createFromParcel depends on this exact
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.cellphone)
        parcel.writeString(this.cellphoneCountry)
        parcel.writeString(this.cellphonePhone)
        parcel.writeString(this.email)
        parcel.writeString(this.address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.pelrilio.android.dornenex.model.request.model.Contact> =
            object : Parcelable.Creator<Contact> {

                // Reads the strings back in write order. Each !! throws a NullPointerException if
                // a value is null, which matches the non-null constructor parameters.
                override fun createFromParcel(parcel: Parcel): Contact = Contact(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
                override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
            }
    }
}
