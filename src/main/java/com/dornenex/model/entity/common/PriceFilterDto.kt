/*
 * Holds an optional minimum and maximum price that Gson maps from "min" and "max" and that Android
 * can parcel. Each nullable Int is written as a 0 or 1 flag, followed by the value only when it is
 * present.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceFilterDto(
    @SerializedName("min") val min: Int? = null,
    @SerializedName("max") val max: Int? = null
) : Parcelable {
    /**
     * The flag is read first and the value only when the flag is non-zero, matching the order in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, min 100 with max null writes 1, 100, 0.
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }

        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceFilterDto> {
        override fun createFromParcel(parcel: Parcel) =
            PriceFilterDto(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<PriceFilterDto>(size)
    }
}
