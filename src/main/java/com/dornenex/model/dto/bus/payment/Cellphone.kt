/*
 * Holds a phone number as a country code plus a number, both nullable, with Gson keys country_code
 * and phone. It parcels the two strings in that order. Contact writes and reads a Cellphone inline
 * inside its own parcel.
 */
package com.dornenex.model.dto.bus.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Cellphone (

    @SerializedName("country_code")
    var countryCode: String? = null,

    @SerializedName("phone")
    var phone: String? = null): Parcelable{
    /**
     * No !! is needed because both properties accept the null that readString can return; the
     * order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cellphone> {
        override fun createFromParcel(parcel: Parcel): Cellphone {
            return Cellphone(parcel)
        }

        override fun newArray(size: Int): Array<Cellphone?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cellphone) return false

        if (countryCode != other.countryCode) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so two null fields give 31 * 0 + 0 = 0.
        var result = countryCode?.hashCode() ?: 0
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Cellphone(countryCode=$countryCode, phone=$phone)"
    }
}
