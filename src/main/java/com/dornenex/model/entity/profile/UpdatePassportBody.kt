/*
 * Holds id, country, expiration date and number for a passport update under Gson names. It copies
 * them through a Parcel, writing and reading the four values in the same order.
 */
package com.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Here country is a plain string, unlike the nested CountryPassport in PassportResponse. All
 * fields are private and have defaults, so an empty instance has id 0 and three empty strings.
 */
data class UpdatePassportBody(
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("country") private val country: String = "",
    @SerializedName("expirationDate") private val expirationDate: String = "",
    @SerializedName("number") private val number: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(id)
        parcel.writeString(country)
        parcel.writeString(expirationDate)
        parcel.writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<UpdatePassportBody> {
        override fun createFromParcel(parcel: Parcel): UpdatePassportBody {
            // Null strings read from the parcel become empty strings.
            return UpdatePassportBody(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<UpdatePassportBody?> {
            return arrayOfNulls(size)
        }
    }

}
