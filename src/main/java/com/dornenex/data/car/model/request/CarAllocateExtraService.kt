/*
 * Request item pairing an extra service slug with a count, serialized to JSON under those keys by
 * Gson and parcelled as a string followed by an int.
 */
package com.dornenex.data.car.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarAllocateExtraService(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("count")
    val count: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(slug)
            writeInt(count)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarAllocateExtraService> {
        /**
         * Reads in the same order writeToParcel wrote; the !! throws a NullPointerException if a
         * null string is read.
         */
        override fun createFromParcel(parcel: Parcel): CarAllocateExtraService {
            return CarAllocateExtraService(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarAllocateExtraService?> {
            return arrayOfNulls(size)
        }
    }

}
