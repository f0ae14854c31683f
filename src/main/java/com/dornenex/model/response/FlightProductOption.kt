/*
 * Holds an option's value and its display label, written to a Parcel as two strings and read back
 * in the same order, value first. FlightProductFormValue reads both option lists and single
 * station options of this type through CREATOR.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductOption(
    @SerializedName("value") val value: String? = null,
    @SerializedName("label") val label: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        value = parcel.readString(),
        label = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(value)
        writeString(label)
    }

    /**
     * Zero because only strings are written, never file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightProductOption> = object : Parcelable.Creator<FlightProductOption> {
            override fun createFromParcel(parcel: Parcel) = FlightProductOption(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FlightProductOption>(size)
        }
    }
}
