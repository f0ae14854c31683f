/*
 * Groups a departure and a return PriceRange with a maximum duration for each leg, as Gson reads
 * them from JSON. When parcelled, each PriceRange writes its own fields inline before the two
 * durations.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterBoundaries(
    @SerializedName("departurePrice")
    val departurePrice: PriceRange,
    @SerializedName("returnPrice")
    val returnPrice: PriceRange,
    @SerializedName("departureMaxDuration")
    val departureMaxDuration: Int,
    @SerializedName("returnMaxDuration")
    val returnMaxDuration: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterBoundaries> {
            // No presence flags are used because both ranges are non-null. Each range is rebuilt
            // by passing the same parcel to PriceRange.CREATOR, so the two ints are found only if
            // each range reads exactly what it wrote.
            override fun createFromParcel(parcel: Parcel): FilterBoundaries =
                FilterBoundaries(
                    PriceRange.CREATOR.createFromParcel(parcel),
                    PriceRange.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt()
                )
            override fun newArray(size: Int): Array<FilterBoundaries?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here (departure range, return range, then the two durations) is the contract
        // the creator above reads by.
        departurePrice.writeToParcel(dest, flags)
        returnPrice.writeToParcel(dest, flags)
        dest.writeInt(departureMaxDuration)
        dest.writeInt(returnMaxDuration)
    }

    override fun describeContents(): Int = 0
}
