/*
 * Holds a rental company's name, logo URI and slug, filled by Gson and carried as a Parcelable.
 * The three nullable strings are written and read in the same fixed order, and writeString with
 * readString keeps a null as null, so a round trip returns equal field values.
 */
package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("name")
    val name: String?,
    @SerializedName("logoUri")
    val logoURI: String?,
    @SerializedName("slug")
    val slug: String?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(logoURI)
        parcel.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel) = Company(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Company>(size)
    }
}
