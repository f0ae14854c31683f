/*
 * Carries a version-check response: the current version, a force-update flag, the list of bad
 * version numbers and the minimum version. The snake_case JSON keys sit on the backing fields. All
 * four values are parceled, and writeToParcel and createFromParcel must use the same order.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VersionResponse(
    @field:SerializedName("current_version") val currentVersion: Int,
    @field:SerializedName("force_to_update") val isForceToUpdate: Boolean,
    @field:SerializedName("bad_versions") val badVersions: IntArray,
    @field:SerializedName("min_version") private var minVersion: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(currentVersion)
        dest.writeInt(if (isForceToUpdate) 1 else 0)
        // writeIntArray writes the array's length and then its elements; createIntArray reads them
        // back into a new array.
        dest.writeIntArray(badVersions)
        dest.writeInt(minVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionResponse> = object : Parcelable.Creator<VersionResponse> {
            override fun createFromParcel(`in`: Parcel): VersionResponse {
                val currentVersion = `in`.readInt()
                // The flag was written as 1 or 0, so any non-zero value is read as true.
                val forceToUpdate = `in`.readInt() != 0
                val badVersions = `in`.createIntArray()
                val minVersion = `in`.readInt()
                return VersionResponse(currentVersion, forceToUpdate, badVersions, minVersion)
            }

            override fun newArray(size: Int): Array<VersionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
