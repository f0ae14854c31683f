/*
 * Holds optional lists of Baggage for the departure and return legs, parsed from JSON, and
 * flattens them into a Parcel. Each list is written as a presence flag, then its size, then each
 * Baggage in order, with departure before return. The Parcel constructor reads the same layout and
 * rebuilds ArrayLists, leaving null wherever the flag was 0.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.flights.Baggage
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BookBagggages(
    @SerializedName("departure") val departureBaggages: List<Baggage>?,
    @SerializedName("return") val returnBaggages: List<Baggage>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt().let { size ->
                ArrayList<Baggage>(size).apply {
                    for (i in 0 until size) {
                        add(Baggage.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt().let { size ->
                ArrayList<Baggage>(size).apply {
                    for (i in 0 until size) {
                        add(Baggage.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    /**
     * Departure must be written before return, because the constructor fills its arguments in that
     * order from the same stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        departureBaggages?.let { value ->
            parcel.writeInt(1)
            parcel.writeInt(value.size)
            value.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        returnBaggages?.let { value ->
            parcel.writeInt(1)
            parcel.writeInt(value.size)
            value.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the same text a data class would generate, listing both lists with their contents.
     */
    override fun toString(): String {
        return "BookBagggages(departureBaggages=$departureBaggages, returnBaggages=$returnBaggages)"
    }

    companion object CREATOR : Parcelable.Creator<BookBagggages> {
        override fun createFromParcel(parcel: Parcel): BookBagggages {
            return BookBagggages(parcel)
        }

        override fun newArray(size: Int): Array<BookBagggages?> {
            return arrayOfNulls(size)
        }
    }
}
