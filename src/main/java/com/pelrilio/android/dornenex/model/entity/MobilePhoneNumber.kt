/*
 * Pairs a country code with a phone number and names both for Gson. It parcels them as two strings
 * in countryCode-then-phone order, and createFromParcel reads them back in that order. Both are
 * non-null, so a null read would throw at !!.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MobilePhoneNumber(
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("phone")
    val phone: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryCode)
        out.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobilePhoneNumber> {
            override fun createFromParcel(parcel: Parcel): MobilePhoneNumber {
                return MobilePhoneNumber(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MobilePhoneNumber?> {
                return arrayOfNulls(size)
            }
        }
    }
}
