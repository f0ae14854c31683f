/*
 * Holds one loyalty card record under Gson field names and copies it through an Android Parcel.
 * writeToParcel writes seven values in a fixed order and CREATOR.createFromParcel reads them back
 * in that same order. Adding or reordering a field means changing both sides together.
 */
package com.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. personId and
 * airlineLogo are private, so only Gson and the parcel code read them.
 */
data class LoyaltyCardListResponse(
    @SerializedName("personId") private val personId: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("airlineCode") val airlineCode: String = "",
    @SerializedName("airlineName") val airlineName: String = "",
    @SerializedName("airlineLogo") private val airlineLogo: String = "",
    @SerializedName("cardNumber") val cardNumber: String = "",
    @SerializedName("sortOrder") val sortOrder: Int? = null
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(personId)
        parcel.writeInt(id)
        parcel.writeString(airlineCode)
        parcel.writeString(airlineName)
        parcel.writeString(airlineLogo)
        parcel.writeString(cardNumber)
        // writeValue stores a type tag with the value, so a null sortOrder comes back as null and
        // needs no sentinel number.
        parcel.writeValue(sortOrder)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCardListResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCardListResponse {
            // The reads follow the write order exactly. A null string in the parcel becomes an
            // empty string, so the non-null fields always get a value.
            return LoyaltyCardListResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int): Array<LoyaltyCardListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
