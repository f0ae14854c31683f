/*
 * Holds optional departure and return strings for provider packages, both null by default. They
 * are parcelled as two nullable strings in a fixed order, and the class compares and hashes by
 * both values.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProviderPackagesInsideMatrix(@SerializedName("departure") val departureFlight: String? = null,
                                   @SerializedName("return") val returnFlight: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProviderPackagesInsideMatrix> {
        override fun createFromParcel(parcel: Parcel): ProviderPackagesInsideMatrix {
            // Reads departure first and return second. Android's readString gives null back for a
            // string written as null, so no presence flag is needed.
            return ProviderPackagesInsideMatrix(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<ProviderPackagesInsideMatrix?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderPackagesInsideMatrix) return false

        if (departureFlight != other.departureFlight) return false
        if (returnFlight != other.returnFlight) return false

        return true
    }

    override fun hashCode(): Int {
        // Null values count as 0, for example when both are null the hash is 31*0+0 = 0.
        var result = departureFlight?.hashCode() ?: 0
        result = 31 * result + (returnFlight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProviderPackagesInsideMatrix(departureFlight=$departureFlight, returnFlight=$returnFlight)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(departureFlight)
        dest.writeString(returnFlight)
    }
}
