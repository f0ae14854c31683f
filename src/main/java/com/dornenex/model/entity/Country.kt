package com.dornenex.model.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A new instance holds the Türkiye values until they are assigned.
 */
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

    /**
     * With the default prefix 90, this returns "+90".
     */
    fun getFormattedPhoneNumberPrefix(): String {
        return "+${phoneNumberPrefix}"
    }
}
