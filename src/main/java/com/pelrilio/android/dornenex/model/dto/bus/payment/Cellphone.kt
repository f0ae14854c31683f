/*
 * Holds a phone number as an optional country code and an optional local number, read from the
 * JSON keys country_code and phone and carried between Android components as a Parcelable. The
 * parcel constructor reads the two strings in the order writeToParcel writes them, and equals and
 * hashCode both use exactly these two fields.
 */
package com.pelrilio.android.dornenex.model.dto.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Cellphone(
    @SerializedName("country_code") private var countryCode: String? = null,
    @SerializedName("phone") private var phone: String? = null,
) : Parcelable {

    fun getCountryCode() = countryCode

    fun getPhone() = phone


    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cellphone) return false

        if (countryCode != other.countryCode) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0: with countryCode null and phone "1", the result is 31*0 + 49 = 49.
        var result = countryCode?.hashCode() ?: 0
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Cellphone(countryCode=$countryCode, phone=$phone)"
    }


    companion object CREATOR : Parcelable.Creator<Cellphone> {
        override fun createFromParcel(parcel: Parcel): Cellphone {
            return Cellphone(parcel)
        }

        override fun newArray(size: Int): Array<Cellphone?> {
            return arrayOfNulls(size)
        }
    }
}
