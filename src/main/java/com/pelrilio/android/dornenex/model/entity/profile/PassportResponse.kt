/*
 * Holds one passport record that Gson maps by the SerializedName keys. countryName has no
 * annotation, so Gson uses its property name as the key. In a Parcel the fields are stored in a
 * fixed sequence: an int, four strings, the nested CountryPassport written inline, and then
 * countryName. The parcel constructor reads back this exact sequence. PassportsListResponse writes
 * several of these back to back, so the order must match on both sides.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PassportResponse(
    @SerializedName("id") var id: Int,
    @SerializedName("code") var code: String,
    @SerializedName("expirationDate") var expirationDate: String,
    @SerializedName("number") var number: String,
    @SerializedName("countryImage") var countryImage: String,
    @SerializedName("country") var country: CountryPassport,
    var countryName: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        CountryPassport.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(expirationDate)
        parcel.writeString(number)
        parcel.writeString(countryImage)
        // The nested object is written in place rather than as a typed parcelable. Because of
        // this, no class name or null marker comes before it, and the country property must not be
        // null.
        country.writeToParcel(parcel, flags)
        parcel.writeString(countryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassportResponse> {
        override fun createFromParcel(parcel: Parcel): PassportResponse {
            return PassportResponse(parcel)
        }

        override fun newArray(size: Int): Array<PassportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
