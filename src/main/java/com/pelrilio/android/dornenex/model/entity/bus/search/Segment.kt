/*
 * Holds one leg of a bus search result, as deserialized by Gson, and lets it travel through
 * Android parcels or become a calendar SearchItem. The nested BusInfo, Company and JourneyTimeDiff
 * are written and read with no presence flag, so they must be non-null. Optional values are
 * written as a leading int of 1 or 0, followed by their data only when the int is 1. writeToParcel
 * and createFromParcel must stay in the same field order, or every later read goes out of step.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import calendar.SearchItem
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources
import dateformat.DateFormats

data class Segment(
    @SerializedName("arrival_date")
    val arrivalDate: String,
    @SerializedName("bus_info")
    val busInfo: BusInfo,
    @SerializedName("company")
    val company: Company,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("journey_time_diff")
    val journeyTimeDiff: JourneyTimeDiff,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("seats_available")
    val seatsAvailable: Int,
    @SerializedName("seats_info")
    val seatsInfo: List<BusSeatInfo>?,
    @SerializedName("stops")
    val stops: List<Stop>?,
    @SerializedName("type")
    val type: String,
    @SerializedName("info")
    val busInfoAboutJourney: BusInfoAboutJourney?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            // Arguments are read in constructor order, which is also the order writeToParcel
            // writes in. The !! on each readString throws if a null string was written for that
            // field.
            return Segment(
                parcel.readString()!!,
                BusInfo.createFromParcel(parcel),
                Company.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                JourneyTimeDiff.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() != 0) ArrayList<BusSeatInfo>().apply { val count = parcel.readInt(); for(i in 0 until count) { add(BusSeatInfo.createFromParcel(parcel)) } }else null,
                if (parcel.readInt() != 0) ArrayList<Stop>().apply { val count = parcel.readInt(); for(i in 0 until count) { add(Stop.createFromParcel(parcel)) } }else null,
                parcel.readString()!!,
                if (parcel.readInt() != 0) BusInfoAboutJourney.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For each nullable list, a null list writes one 0. A list writes 1, then its size, then each
     * element. So a null stops list is stored as just 0. Two stops are stored as 1, 2 and then two
     * Stop records. An empty list is stored as 1, 0 and reads back as an empty list, not null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arrivalDate)
        busInfo.writeToParcel(out, flags)
        company.writeToParcel(out, flags)
        out.writeString(departureDate)
        out.writeString(destination)
        journeyTimeDiff.writeToParcel(out, flags)
        out.writeString(origin)
        out.writeInt(seatsAvailable)
        seatsInfo?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { i -> i.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        stops?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { i -> i.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        out.writeString(type)
        // busInfoAboutJourney is written last, so createFromParcel reads its flag last.
        busInfoAboutJourney?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Returns null when either date cannot be parsed.
    fun toSearchItem(): SearchItem? {
        return try {
            // The pattern is day.month.year then 24-hour time. Both date strings must match it, or
            // parse throws and the catch turns the failure into null.
            val formatter = DateFormats.create("dd.MM.yyyy HH:mm")
            val departureDate = formatter.parse(this.departureDate)
            val arrivalDate = formatter.parse(this.arrivalDate)
            // The title text is built from origin, destination and company name. The two times are
            // the parsed values' time fields, departure first. The catch also covers any exception
            // thrown by StringResources.format.
            SearchItem("Tripnest $origin - $destination (${this.company.name}) ",
                departureDate.time, arrivalDate.time, StringResources.format(
                    R.string.bus_to, origin, destination
                ), destination)
        } catch (e: Exception) {
            null
        }
    }
}
