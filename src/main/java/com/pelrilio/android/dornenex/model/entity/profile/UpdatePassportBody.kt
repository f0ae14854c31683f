/*
 * Holds a passport's id, country, expiration date and number, mapped by Gson to the JSON keys in
 * the annotations and passed between Android components as a Parcelable. writeToParcel and the
 * CREATOR must agree on field order, so a new field has to be written and read at the same
 * position in both.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdatePassportBody(
    @SerializedName("id")
    private val id: Int = 0,
    @SerializedName("country")
    private val country: String = "",
    @SerializedName("expirationDate")
    private val expirationDate: String = "",
    @SerializedName("number")
    private val number: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is one int followed by three strings, and createFromParcel reads them back in
        // exactly this sequence.
        parcel.writeInt(id)
        parcel.writeString(country)
        parcel.writeString(expirationDate)
        parcel.writeString(number)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePassportBody> = object : Parcelable.Creator<UpdatePassportBody> {
            override fun createFromParcel(parcel: Parcel): UpdatePassportBody {
                return UpdatePassportBody(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UpdatePassportBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
