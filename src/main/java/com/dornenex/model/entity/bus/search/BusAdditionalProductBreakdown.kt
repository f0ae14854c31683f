/*
 * Carries the price parts of an additional product, read from JSON by Gson, together with an
 * optional list of extra name/value pairs. The three amounts and the currency are parcelled in a
 * fixed order. The extras are written after them as a presence flag, a count and then each extra's
 * own record. The Parcel constructor reads the values back in exactly that sequence.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusAdditionalProductBreakdown(
    @SerializedName("base")
    val base: Double,
    @SerializedName("tax")
    val tax: Double,
    @SerializedName("total")
    val total: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("extras")
    val extras: MutableList<BusAdditionalProductExtra>?
) : Parcelable {
    /**
     * Rebuilds the object in write order. currency uses !!, so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let {
            mutableListOf<BusAdditionalProductExtra>().apply {
                repeat(parcel.readInt()) {
                    add(BusAdditionalProductExtra.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(base)
        parcel.writeDouble(tax)
        parcel.writeDouble(total)
        parcel.writeString(currency)
        // The presence flag comes first and then the size, so an empty list reads back as empty
        // rather than null.
        parcel.writeInt(extras?.let { 1 } ?: 0)
        extras?.let {
            parcel.writeInt(it.size)
            it.onEach { extra -> extra.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusAdditionalProductBreakdown> {
        override fun createFromParcel(parcel: Parcel): BusAdditionalProductBreakdown {
            return BusAdditionalProductBreakdown(parcel)
        }

        override fun newArray(size: Int): Array<BusAdditionalProductBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
