/*
 * Carries a price, its currency label and a list of detail entries parsed from JSON, and flattens
 * them into a Parcel as a float, a string, a count, and then each detail written by
 * AssuranceDetails itself. Reading follows the same sequence, so the count must be written before
 * the items.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Assurance(
    @SerializedName("price") val price: Float,
    @SerializedName("displayed_currency") val currency: String,
    @SerializedName("details") val details: List<AssuranceDetails>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readString()!!,
        arrayListOf<AssuranceDetails>().apply {
            // A count of 0 gives an empty list, never null, and the list read back is always an
            // ArrayList, whatever list type was written.
            parcel.readInt().let { count ->
                for (i in 0 until count) {
                    add(AssuranceDetails.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(price)
        parcel.writeString(currency)
        parcel.writeInt(details.size)
        details.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Assurance> {
        override fun createFromParcel(parcel: Parcel): Assurance {
            return Assurance(parcel)
        }

        override fun newArray(size: Int): Array<Assurance?> {
            return arrayOfNulls(size)
        }
    }
}
