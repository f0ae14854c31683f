/*
 * Pairs two strings, the when and do fields, kept in backticks because both names are Kotlin
 * keywords, and copies them through a Parcel as two strings in fixed order. A null string survives
 * the round trip because readString returns null for what writeString wrote as null.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightProductEvent(
    @SerializedName("when") val `when`: String? = null,
    @SerializedName("do") val `do`: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        `when` = parcel.readString(),
        `do` = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(`when`)
        writeString(`do`)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightProductEvent> = object : Parcelable.Creator<FlightProductEvent> {
            override fun createFromParcel(parcel: Parcel) = FlightProductEvent(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FlightProductEvent>(size)
        }
    }
}
