/*
 * Describes a country with a code, name, phone number prefix and flag image URL, all preset to one
 * default country so a new instance is usable before Gson or a parcel fills it in. writeToParcel
 * writes a leading marker int and then the four fields, and createFromParcel reads them back in
 * the same order.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Country (): Parcelable {

    @SerializedName("code") var code = "TR"
    @SerializedName("name") var name = "Türkiye"
    @SerializedName("phoneNumberPrefix") var phoneNumberPrefix = 90
    @SerializedName("countryImage") var countryImage = "https://cdn2.travelapp.example/img/country_flags/TR.png"


    /**
     * Puts a plus sign before the number, so the default prefix 90 yields "+90".
     */
    fun getPhoneNumberPrefixText(): String {
        return "+$phoneNumberPrefix"
    }

    // A marker is parcelled first, followed by the fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(phoneNumberPrefix)
        parcel.writeString(countryImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Country>{
        override fun createFromParcel(parcel: Parcel): Country {
            // The marker must still be read so the parcel position stays in step with what
            // writeToParcel wrote.
            parcel.readInt()
            return Country().apply {
                // A null string read from the parcel keeps the preset default instead of clearing
                // the field.
                code = parcel.readString() ?: code
                name = parcel.readString() ?: name
                phoneNumberPrefix = parcel.readInt()
                countryImage = parcel.readString() ?: countryImage
            }
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }

    }
}
