/*
 * Holds a package badge's type and text from JSON. ProviderPackage looks for a type of "tooltip".
 * Both strings are parcelled type first, then text.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProviderPackageBadge(
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProviderPackageBadge> {
        override fun createFromParcel(parcel: Parcel): ProviderPackageBadge {
            // Reads type then text, in the same order writeToParcel writes them.
            return ProviderPackageBadge(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProviderPackageBadge?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(text)
    }
}
