/*
 * Describes a country by code, name, numeric dialling prefix and flag image URL, with Turkish
 * defaults when no value is set. A hand-written Parceler replaces the generated one, so the read
 * order in create must mirror write.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Country: Parcelable {
    @SerializedName("code")
    var code = "TR"

    @SerializedName("name")
    var name = "Türkiye"

    @SerializedName("phoneNumberPrefix")
    var phoneNumberPrefix = 90

    @SerializedName("countryImage")
    var countryImage = "https://cdn2.travel.example/img/country_flags/TR.png"

    fun getFormattedPhoneNumberPrefix(): String {
        // Adds a plus sign to the stored number, for example 90 becomes "+90".
        return "+${phoneNumberPrefix}"
    }

    companion object : Parceler<Country> {
        override fun create(parcel: Parcel): Country = Country().apply {
            // If a string in the parcel is null, the field keeps the default it was built with.
            code = parcel.readString() ?: code
            name = parcel.readString() ?: name
            // The prefix is a primitive int, so it is read as is, with no fallback to a default.
            phoneNumberPrefix = parcel.readInt()
            countryImage = parcel.readString() ?: countryImage
        }

        override fun Country.write(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeInt(phoneNumberPrefix)
            parcel.writeString(countryImage)
        }
    }
}
