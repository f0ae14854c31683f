/*
 * Describes a passport country by name, code, slug, ISO code and a selected flag. It is mapped
 * from JSON by Gson and passed in a Parcel, with the four strings first and the flag last.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PassportCountry(
    @SerializedName("countryName")
    val countryName: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("countrySlug")
    val countrySlug: String? = null,
    @SerializedName("isoCode")
    val isoCode: String? = null,
    @SerializedName("selected")
    val selected: Boolean = false
) : Parcelable {
    /**
     * Reads the strings in the order they were written. The Boolean travels as an int, and any
     * nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Each string may be null; writeString records that, so readString returns null again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
        parcel.writeString(countrySlug)
        parcel.writeString(isoCode)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassportCountry> {
        override fun createFromParcel(parcel: Parcel): PassportCountry {
            return PassportCountry(parcel)
        }

        override fun newArray(size: Int): Array<PassportCountry?> {
            return arrayOfNulls(size)
        }
    }
}
