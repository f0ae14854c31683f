/*
 * Holds one labelled line of a price breakdown, in which every field may be absent, and carries it
 * across Android components as a Parcelable. Each nullable number, boolean and nested object is
 * preceded by an int presence flag, while strings rely on writeString storing null. The Parcel
 * constructor must therefore read flags and values in the same order that writeToParcel writes
 * them.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceBreakDowns(
    @SerializedName("label") val label: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("addToPrice") val addToPrice: Boolean? = null,
    @SerializedName("billable") val billable: Billable? = null
) : Parcelable {
    /**
     * For each flagged field, a 0 yields null and the value is skipped, so a missing field costs a
     * single int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else Billable.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        price.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(currency)
        parcel.writeString(description)
        // For example, active = false writes 1 then 0 and reads back as false, while active = null
        // writes only 0 and reads back as null.
        active.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        addToPrice.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // The nested billable object follows its flag only when it is present, and its own
        // writeToParcel and CREATOR define its layout.
        billable.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceBreakDowns> {
        override fun createFromParcel(parcel: Parcel): PriceBreakDowns {
            return PriceBreakDowns(parcel)
        }

        override fun newArray(size: Int): Array<PriceBreakDowns?> {
            return arrayOfNulls(size)
        }
    }
}
