/*
 * Wraps an optional departure and return provider-package pair together with an optional package
 * flag. Both fields default to null. Each field is parcelled behind its own 0/1 presence flag so
 * that null is restored as null. Equality and hashing compare both fields by value.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProviderPackagesData(
    @SerializedName("provider_packages") val providerPackages: ProviderPackagesInsideMatrix? = null,
    @SerializedName("is_package") val isPackage: Boolean? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProviderPackagesData> {
        override fun createFromParcel(dest: Parcel): ProviderPackagesData {
            // Reads the two presence flags in write order, and each flag is followed by its value
            // only when it is non-zero.
            return ProviderPackagesData(
                if (dest.readInt() == 0) null else {
                    ProviderPackagesInsideMatrix.CREATOR.createFromParcel(dest)
                },
                if (dest.readInt() == 0) null else {
                    // The boolean travels as an int after its flag, so true is written as 1,1,
                    // false as 1,0 and null as a single 0.
                    dest.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<ProviderPackagesData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderPackagesData) return false

        if (providerPackages != other.providerPackages) return false
        if (isPackage != other.isPackage) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash, so two all-null instances hash alike and also compare
        // equal.
        var result = providerPackages?.hashCode() ?: 0
        result = 31 * result + (isPackage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProviderPackagesData(providerPackagesInsideMatrix=$providerPackages, isPackage=$isPackage)"
    }

    /**
     * The write order here must match the reads in createFromParcel, or the later field would be
     * read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (providerPackages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            providerPackages.writeToParcel(dest, flags)
        }
        if (isPackage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPackage) 1 else 0)
        }
    }
}
