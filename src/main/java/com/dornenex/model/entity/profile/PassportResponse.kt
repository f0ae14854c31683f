/*
 * Holds one passport record, with a nested CountryPassport and a countryName that has no
 * SerializedName, and copies it through a Parcel. writeToParcel writes the five leading fields,
 * then lets the country write itself inline, then writes countryName. createFromParcel reads
 * everything back in that same order.
 */
package com.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PassportResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("expirationDate") val expirationDate: String,
    @SerializedName("number") val number: String,
    @SerializedName("countryImage") val countryImage: String,
    @SerializedName("country") private val country: CountryPassport,
    var countryName: String
) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        p1: Int
    ) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(expirationDate)
        parcel.writeString(number)
        parcel.writeString(countryImage)
        country.writeToParcel(parcel,p1)
        parcel.writeString(countryName)
    }

    companion object CREATOR : Parcelable.Creator<PassportResponse> {
        override fun createFromParcel(parcel: Parcel): PassportResponse {
            // The country is read with the creator that parcelableCreator finds for
            // CountryPassport. That creator must consume exactly what country.writeToParcel wrote,
            // or countryName would be read from the wrong position. Null strings become empty
            // strings.
            return PassportResponse(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcelableCreator<CountryPassport>().createFromParcel(parcel),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<PassportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
