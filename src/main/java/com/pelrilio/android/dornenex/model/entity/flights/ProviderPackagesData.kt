/*
 * Wraps an optional ProviderPackagesInsideMatrix, read by Gson from the "provider_packages" key,
 * and makes it parcelable. A leading int marks whether the nested object is present. When it is
 * present, its own fields follow in the same parcel.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProviderPackagesData(
    @SerializedName("provider_packages")
    val providerPackagesInsideMatrix: ProviderPackagesInsideMatrix? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for absent and 1 for present, so the reader knows whether any nested fields
        // follow. Without the flag, a null value could not be told apart from a real one.
        if (providerPackagesInsideMatrix == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            providerPackagesInsideMatrix.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderPackagesData> {
            override fun newArray(size: Int) = arrayOfNulls<ProviderPackagesData>(size)
            override fun createFromParcel(parcel: Parcel): ProviderPackagesData {
                return ProviderPackagesData(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The nested CREATOR reads the departure and return strings straight from
                        // the same parcel position. They must be read in the order that the nested
                        // writeToParcel wrote them.
                        ProviderPackagesInsideMatrix.CREATOR.createFromParcel(parcel)
                    }
                )
            }
        }
    }
}
