/*
 * Holds one flight segment, mapped from JSON keys by Gson's @SerializedName, and carries it
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, reached through the CREATOR companion, reads them back in exactly
 * that order, so the two sequences must change together. Nested objects write themselves into the
 * same parcel and are read back through their own CREATOR. Booleans travel as 0/1 ints, and each
 * nullable object or the map is preceded by a 0/1 presence flag.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.flights.SegmentAttributes

/**
 * The private display_* and is_* fields are not exposed, and in the shown code they are used only
 * when parcelling.
 */
data class Segments(
    @SerializedName("departure_datetime") val departureDatetime: FlightDatetime,
    @SerializedName("arrival_datetime") val arrivalDatetime: FlightDatetime,
    @SerializedName("display_arrival_datetime") private val display_arrival_datetime: String,
    @SerializedName("display_departure_datetime") private val display_departure_datetime: String,
    @SerializedName("class") val flightClass: String,
    @SerializedName("flight_number") val flightNumber: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("marketing_airline") val marketingAirline: String,
    @SerializedName("operating_airline") val operatingAirline: String,
    @SerializedName("available_seats") val availableSeats: Int,
    @SerializedName("duration") val duration: Duration,
    @SerializedName("is_train") private val is_train: Boolean,
    @SerializedName("is_bus") private val is_bus: Boolean,
    @SerializedName("segment_delay") val segmentDelay: SegmentDelay?,
    @SerializedName("segment_warning") val segmentWarning: Map<String,String>?,
    @SerializedName("segment_attributes") val segmentAttributes: SegmentAttributes?,
    @SerializedName("stop_type") val stopType: String?,
    @SerializedName("origin_terminal") val originTerminal :String?,
    @SerializedName("destination_terminal") val destinationTerminal :String?,
    @SerializedName("is_virtual_interlining") val isVirtualInterlining: Boolean,
    @SerializedName("cabin_class") val cabinClass: String?,
    @SerializedName("brand_name") val brandName: String? = null,
) : Parcelable {

    /** Marketing airline code followed by the flight number (e.g. "XX1234"), as the calendar title shows it. */
    val marketingAirlineAndFlightNumber: String get() = "$marketingAirline$flightNumber"
    // Each read must match the type and position of its write in writeToParcel, or every later
    // field comes from the wrong offset. The !! on the non-null strings throws if a null was
    // written there.
    constructor(parcel: Parcel) : this(
        departureDatetime = FlightDatetime.CREATOR.createFromParcel(parcel),
        arrivalDatetime = FlightDatetime.CREATOR.createFromParcel(parcel),
        display_arrival_datetime = parcel.readString()!!,
        display_departure_datetime = parcel.readString()!!,
        flightClass = parcel.readString()!!,
        flightNumber = parcel.readString()!!,
        origin = parcel.readString()!!,
        destination = parcel.readString()!!,
        marketingAirline = parcel.readString()!!,
        operatingAirline = parcel.readString()!!,
        availableSeats = parcel.readInt(),
        duration = Duration.CREATOR.createFromParcel(parcel),
        is_train = parcel.readInt() != 0,
        is_bus = parcel.readInt() != 0,
        segmentDelay = if (parcel.readInt() != 0) SegmentDelay.CREATOR.createFromParcel(parcel) else null,
        segmentWarning = if (parcel.readInt() != 0) { // If not null
            val size = parcel.readInt() // Read size of the map
            // LinkedHashMap keeps the pairs in the order they were written, which is the source
            // map's iteration order.
            val map = LinkedHashMap<String, String>(size)
            // Reads exactly size pairs, matching the write loop. Size 0 gives an empty map, which
            // stays distinct from the null case.
            for (i in 0 until size) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                map[key] = value
            }
            map
        } else null,
        segmentAttributes = if (parcel.readInt() != 0) SegmentAttributes.CREATOR.createFromParcel(parcel) else null,
        stopType = parcel.readString(),
        originTerminal = parcel.readString(),
        destinationTerminal = parcel.readString(),
        isVirtualInterlining = parcel.readInt() != 0,
        cabinClass = parcel.readString(),
        brandName = parcel.readString()
    )

    // Writes fields in the order the Parcel constructor reads them. Nullable strings need no flag
    // because Parcel strings may be null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The nested FlightDatetime and Duration must write exactly what their CREATORs later
            // consume, or the following fields shift.
            departureDatetime.writeToParcel(this,flags)
            arrivalDatetime.writeToParcel(this,flags)
            writeString(display_arrival_datetime)
            writeString(display_departure_datetime)
            writeString(flightClass)
            writeString(flightNumber)
            writeString(origin)
            writeString(destination)
            writeString(marketingAirline)
            writeString(operatingAirline)
            writeInt(availableSeats)
            duration.writeToParcel(this,flags)
            // Stored as 1/0, and the reader treats any non-zero int as true.
            writeInt(if (is_train) 1 else 0)
            writeInt(if (is_bus) 1 else 0)

            // A null delay writes only 0. A present one writes 1 followed by the delay's own
            // fields.
            if (segmentDelay == null) {
                writeInt(0) // Indicating null
            } else {
                writeInt(1) // Not null
                segmentDelay.writeToParcel(this, flags)
            }

            // Handling nullable Map
            if (segmentWarning == null) {
                writeInt(0) // Indicating null
            } else {
                writeInt(1) // Not null
                writeInt(segmentWarning.size) // Writing size of the map
                for ((key, value) in segmentWarning) { // Writing each key-value pair
                    writeString(key)
                    writeString(value)
                }
            }

            if (segmentAttributes == null) {
                writeInt(0) // Indicating null
            } else {
                writeInt(1) // Not null
                segmentAttributes.writeToParcel(this, flags)
            }

            // Written with no flag, and readString returns a null back as null.
            writeString(stopType)
            writeString(originTerminal)
            writeString(destinationTerminal)
            writeInt(if(isVirtualInterlining) 1 else 0)
            writeString(cabinClass)
            writeString(brandName)
        }
    }

    // 0 means the flattened data holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The Android framework looks up the static CREATOR field to rebuild Segments from a Parcel.
    companion object CREATOR : Parcelable.Creator<Segments> {
        override fun createFromParcel(parcel: Parcel): Segments {
            return Segments(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Segments?> {
            return arrayOfNulls(size)
        }
    }
}
