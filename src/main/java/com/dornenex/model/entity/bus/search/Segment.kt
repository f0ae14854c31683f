/*
 * Describes one bus journey leg parsed from JSON by Gson through the serialized names, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order. Nested objects delegate to
 * their own CREATOR and writeToParcel, and nullable lists or objects are preceded by an int
 * presence flag. arrivalDay and arrivalTime are recomputed from arrivalDate on each access.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Segment(
        @SerializedName("arrival_date") val arrivalDate: String,
        @SerializedName("bus_info") val busInfo: BusInfo,
        @SerializedName("company") val company: Company,
        @SerializedName("departure_date") val departureDate: String,
        @SerializedName("destination") val destination: String,
        @SerializedName("journey_time_diff") val journeyTimeDiff: JourneyTimeDiff,
        @SerializedName("origin") val origin: String,
        @SerializedName("seats_available") val seatsAvailable: Int,
        @SerializedName("seats_info") var seatsInfo: List<BusSeatInfo>?,
        @SerializedName("stops") val stops: List<Stop>?,
        @SerializedName("type") val type: String,
        @SerializedName("info") val busInfoAboutJourney: BusInfoAboutJourney?,
        @SerializedName("journey_description") val journeyDescription : String?
) : Parcelable {
    /**
     * Splits arrivalDate on single spaces and keeps the first token; a value with no space comes
     * back whole, and split never yields an empty list, so first() does not throw.
     */
    val arrivalDay : String
        get() {
            val array = arrivalDate.split(" ")
            return array.first()
        }
    /**
     * Keeps the first five characters of the last space-separated token, so a value like "D
     * 14:30:00" gives "14:30"; with no space it trims the whole string instead.
     */
    val arrivalTime : String?
        get() {
            val array = arrivalDate.split(" ")
            return array.lastOrNull()?.take(5)
        }
    /**
     * Rebuilds a Segment by reading the parcel in the order writeToParcel wrote it; the non-null
     * strings use !!, so a null string read at those positions makes this throw.
     */
    constructor(
            parcel: Parcel
    ) : this(
            parcel.readString()!!,
            BusInfo.CREATOR.createFromParcel(parcel),
            Company.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            JourneyTimeDiff.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<BusSeatInfo>(size).apply {
                    repeat(size) { add(BusSeatInfo.CREATOR.createFromParcel(parcel)) }
                }
            },
            if(parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val temp = ArrayList<Stop>(size)
                repeat(size) { temp.add(Stop.CREATOR.createFromParcel(parcel)) }
                temp
            },
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else BusInfoAboutJourney.CREATOR.createFromParcel(parcel),
            parcel.readString()
    )

    /**
     * Writes each nullable list as a flag, then its size, then its items: two seats become 1, 2
     * and then both seat records, while a null list is just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arrivalDate)
        busInfo.writeToParcel(parcel, flags)
        company.writeToParcel(parcel, flags)
        parcel.writeString(departureDate)
        parcel.writeString(destination)
        journeyTimeDiff.writeToParcel(parcel, flags)
        parcel.writeString(origin)
        parcel.writeInt(seatsAvailable)
        if(seatsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatsInfo!!.size)
            for (item in seatsInfo!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if(stops == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stops.size)
            for (item in stops) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
        if(busInfoAboutJourney == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            busInfoAboutJourney.writeToParcel(parcel, flags)
        }
        parcel.writeString(journeyDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            return Segment(parcel)
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }

}
