/*
 * Holds a warning text together with the size, font and color values that accompany it, as Gson
 * reads them from JSON. It parcels them in declaration order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightActiveWarning(
    @SerializedName("text")
    val text: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("font")
    val font: String,
    @SerializedName("color")
    val color: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightActiveWarning> {
            // The three strings are read with !!, which holds for parcels from writeToParcel
            // because those properties are non-null. size sits between text and font in both
            // methods.
            override fun createFromParcel(parcel: Parcel): FlightActiveWarning =
                FlightActiveWarning(
                    parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!
                )
            override fun newArray(size: Int): Array<FlightActiveWarning?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(size)
        dest.writeString(font)
        dest.writeString(color)
    }

    override fun describeContents(): Int = 0
}
