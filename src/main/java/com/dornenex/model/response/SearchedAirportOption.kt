/*
 * Holds two optional lists of searched airports, one for origins and one for destinations, and
 * serves one of them by flight leg type. Parceling writes each list as a presence flag, then its
 * count, then each airport in order. The creator reads origin and then destination back with the
 * same layout, so both sides must change together.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchedAirport
import com.google.gson.annotations.SerializedName

class SearchedAirportOption(@SerializedName("origin") private val origin: List<SearchedAirport>?,
                            @SerializedName("destination") private val destination: List<SearchedAirport>?): Parcelable {

    /**
     * Landing picks the destination list and every other leg type picks origin; a missing list
     * comes back as an empty list, so callers never receive null from here.
     */
    fun getAirportsByType(airportType: FlightLegType): List<SearchedAirport> {
        return if (airportType == FlightLegType.Landing) {
            destination
        } else {
            origin
        }?: emptyList()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (origin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count precedes the items so the reader knows how many airports to read; an empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            writeInt(origin.size)

            origin.forEach {
                it.writeToParcel(this, flags)
            }
        }

        if (destination == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(destination.size)

            destination.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchedAirportOption> {
        override fun createFromParcel(parcel: Parcel): SearchedAirportOption {
            val origin = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SearchedAirport>(size).apply {
                    repeat(size) {
                        add(SearchedAirport.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val destination = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SearchedAirport>(size).apply {
                    repeat(size) {
                        add(SearchedAirport.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            return SearchedAirportOption(origin, destination)
        }

        override fun newArray(size: Int): Array<SearchedAirportOption?> = arrayOfNulls(size)
    }
}
