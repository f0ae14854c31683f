/*
 * Holds a start and end string pair that Gson maps from "start" and "end" and that Android can
 * pass between components as a Parcelable, writing and reading both strings in the same fixed
 * order.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepartureTimeDto(
    @SerializedName("start") var start: String,
    @SerializedName("end") var end: String
): Parcelable {
    /**
     * Reads the strings in the order writeToParcel wrote them, and the non-null assertions throw
     * if either slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepartureTimeDto> {
        override fun createFromParcel(parcel: Parcel) =
            DepartureTimeDto(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<DepartureTimeDto>(size)

    }
}
