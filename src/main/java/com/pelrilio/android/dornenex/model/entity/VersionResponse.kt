/*
 * Carries the app-version check from the server: the current and minimum versions, a list of bad
 * version numbers and a force-update flag. It copies all four through a Parcel.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Version Response class
 */

class VersionResponse(
    @SerializedName("current_version") val currentVersion: Int,
    @SerializedName("force_to_update") val forceToUpdate: Boolean,
    @SerializedName("bad_versions") val badVersions: IntArray,
    @SerializedName("min_version") var minVersion: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The fields are written in the order createFromParcel reads them; writeIntArray stores the
     * array length before its elements.
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeInt(currentVersion)
        output.writeInt(if (forceToUpdate) 1 else 0)
        output.writeIntArray(badVersions)
        output.writeInt(minVersion)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VersionResponse> = object :
            Parcelable.Creator<VersionResponse> {

            override fun createFromParcel(input: Parcel): VersionResponse {
                // Constructor arguments are evaluated left to right, which keeps the reads in the
                // same order as the writes.
                return VersionResponse(
                    input.readInt(),
                    input.readInt() != 0,
                    input.createIntArray()!!,
                    input.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<VersionResponse?>(size)
        }
    }
}
