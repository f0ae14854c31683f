/*
 * Holds one package item's description and a private name, both parsed from JSON. Only the
 * description is exposed, and ProviderPackage joins these descriptions into its summary.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProviderPackageItem (@SerializedName("description") val description: String,
                           @SerializedName("name") private val name: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProviderPackageItem> {
        override fun createFromParcel(parcel: Parcel): ProviderPackageItem {
            return ProviderPackageItem(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProviderPackageItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Returns only the description, so string conversion never shows the name.
     */
    override fun toString(): String {
        return description
    }

    /**
     * The private name is still parcelled after the description, so it survives a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(name)
    }
}
