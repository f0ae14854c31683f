/*
 * Holds a company name and slug parsed by Gson, and parcels both strings in that order for the
 * private constructor to read back.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompanyX(
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String
) : Parcelable {

    /**
     * Both reads assert non-null, which holds for parcels made by writeToParcel because both
     * fields are non-null Strings.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        slug = parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(slug)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = CompanyXCreator()
    }

    class CompanyXCreator : Parcelable.Creator<CompanyX> {
        override fun createFromParcel(parcel: Parcel): CompanyX {
            return CompanyX(parcel)
        }

        override fun newArray(size: Int): Array<CompanyX?> {
            return arrayOfNulls(size)
        }
    }
}
