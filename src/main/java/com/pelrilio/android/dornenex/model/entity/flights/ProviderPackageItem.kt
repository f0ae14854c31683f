/*
 * A flight provider package entry that Gson fills from the "description" and "name" JSON keys and
 * that can be passed through a Parcel. The fields are written and read in the same order,
 * description first and then name.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProviderPackageItem(
    @SerializedName("description")
    val description: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(name)
    }

    /**
     * Gives only the description, so showing the object as text, for example through string
     * concatenation, shows the description and never the name.
     */
    override fun toString(): String {
        return description
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ProviderPackageItem> {
            override fun newArray(size: Int) = arrayOfNulls<ProviderPackageItem>(size)
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // A null string read back from the parcel becomes an empty string, so the non-null
                // fields can still be built.
                ProviderPackageItem(readString() ?: "", readString() ?: "")
            }
        }
    }

}
