/*
 * Holds a search result's departure and return flight lists, which Gson reads from the "departure"
 * and "return" keys, and carries them between Android components as a Parcelable. writeToParcel
 * and FlightsCreator.createFromParcel must stay in step. Each list is written as a presence int,
 * then its size, then every FlightInfo in order, with departures before returns. The creator reads
 * that same sequence back.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to null, so an instance built with no arguments, or from JSON without the
 * keys, parcels as two lone 0 ints.
 */
class Flights(

        @SerializedName("departure")
        var departures: List<FlightInfo>? = null,
        @SerializedName("return")
        var returns: List<FlightInfo>? = null

) : Parcelable {

    /**
     * Equality compares the two lists with List equality, which checks length, order and each
     * element's equals; hashCode below uses the same two values with 0 for null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Flights) return false

        if (departures != other.departures) return false
        if (returns != other.returns) return false

        return true
    }

    override fun hashCode(): Int {
        var result = departures?.hashCode() ?: 0
        result = 31 * result + (returns?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Flights(departures=$departures, returns=$returns)"
    }

    // Parcelable implementation

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the int 0. A list writes 1 and then its size, even when it is
        // empty, so an empty list comes back empty rather than null. Example: two departures write
        // 1, 2, then both FlightInfo entries.
        when (departures) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(departures!!.size)
                departures!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        when (returns) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(returns!!.size)
                returns!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    class FlightsCreator : Parcelable.Creator<Flights> {
        override fun createFromParcel(parcel: Parcel): Flights {
            // The first int chooses between null and a list, and the size read next bounds the
            // loop. Each FlightInfo then reads its own fields from the parcel, so the order here
            // must match writeToParcel exactly.
            val departures = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    val array = mutableListOf<FlightInfo>()
                    (0 until size).forEach {_ ->
                        array.add(FlightInfo.CREATOR.createFromParcel(parcel))
                    }
                    array
                }
            }

            val returns = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    val array = mutableListOf<FlightInfo>()
                    (0 until size).forEach {_ ->
                        array.add(FlightInfo.CREATOR.createFromParcel(parcel))
                    }
                    array
                }
            }

            return Flights(departures, returns)
        }

        override fun newArray(size: Int): Array<Flights?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flights> = FlightsCreator()
    }

}
