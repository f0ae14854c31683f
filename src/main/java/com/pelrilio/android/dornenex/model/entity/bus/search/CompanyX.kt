/*
 * Carries a company name and slug mapped from JSON keys and passed between Android components as a
 * Parcelable. Both strings are written in declaration order and read back in that order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompanyX(
    @SerializedName("name")
    val name: String,
    @SerializedName("slug")
    val slug: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(slug)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<CompanyX> = object : Parcelable.Creator<CompanyX> {
            override fun createFromParcel(source: Parcel): CompanyX {
                // Both properties are non-null, so !! throws if either string read back is null.
                return CompanyX(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<CompanyX?> {
                return arrayOfNulls(size)
            }
        }
    }
}
