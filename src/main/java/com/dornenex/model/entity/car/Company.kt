/*
 * Holds a company's name, logo URI and slug mapped from JSON and makes them Parcelable.
 * writeToParcel writes the three strings in a fixed order, and CompanyCreator reads them back in
 * that order. CarReservationModel embeds this layout inline in its own parcel, so any change here
 * also changes that format.
 */
package com.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("name") val name: String?,
    @SerializedName("logoUri") val logoURI: String?,
    @SerializedName("slug") val slug: String?
) : Parcelable {
    override fun toString(): String {
        return "Company(name=$name, logoURI=$logoURI, slug=$slug)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(logoURI)
        dest.writeString(slug)
    }

    class CompanyCreator : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            val name = parcel.readString()
            val logoURL = parcel.readString()
            val slug = parcel.readString()

            return Company(name, logoURL, slug)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = CompanyCreator()
    }
}
