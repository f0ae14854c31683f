/*
 * Groups an optional carry-on allowance with an optional list of baggage entries, and parcels them
 * by nesting CarryOn's own parcel format. Each field starts with an int flag, 0 for null and 1 for
 * present, and the list also writes its size before its elements.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BaggageInfo(
    @SerializedName("carryOn") val carryOn: CarryOn?,
    @SerializedName("firstBaggageCollection") val firstBaggageCollection: List<CarryOn>?
) : Parcelable {
    /**
     * The first flag decides whether a CarryOn record follows, and the second decides whether a
     * count and that many records follow. For a list of two entries, the ints read are 1 and then
     * 2, followed by two CarryOn records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
            .takeIf { it != 0 }
            ?.run { CarryOn.createFromParcel(parcel) },
        if (parcel.readInt() == 0) {
            null
        } else {
            with(parcel.readInt()) {
                MutableList(this) {
                    CarryOn.createFromParcel(parcel)
                }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (carryOn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carryOn.writeToParcel(out, flags)
        }
        if (firstBaggageCollection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(firstBaggageCollection.size)
            firstBaggageCollection.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BaggageInfo> {
        override fun createFromParcel(parcel: Parcel): BaggageInfo {
            return BaggageInfo(parcel)
        }

        override fun newArray(size: Int): Array<BaggageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
