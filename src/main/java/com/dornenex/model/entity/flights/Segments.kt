package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.flights.SegmentAttributes

data class Segments(
    @SerializedName("departure_datetime") val departure_datetime: FlightDatetime,
    @SerializedName("arrival_datetime") val arrival_datetime: FlightDatetime,
    @SerializedName("display_arrival_datetime") private val display_arrival_datetime: String,
    @SerializedName("display_departure_datetime") private val display_departure_datetime: String,
    @SerializedName("class") val flight_class: String,
    @SerializedName("flight_number") val flight_number: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("marketing_airline") val marketing_airline: String,
    @SerializedName("operating_airline") private val operating_airline: String,
    @SerializedName("available_seats") val available_seats: Int,
    @SerializedName("duration") val duration: Duration,
    @SerializedName("is_train") private val is_train: Boolean,
    @SerializedName("is_bus") private val is_bus: Boolean,
    @SerializedName("segment_delay") val segment_delay: SegmentDelay?,
    @SerializedName("segment_warning") val segment_warning: Map<String,String>?,
    @SerializedName("segment_attributes") val segment_attributes: SegmentAttributes?,
    @SerializedName("stop_type") val stopType: String?,
    @SerializedName("origin_terminal") val origin_terminal :String?,
    @SerializedName("destination_terminal") val destination_terminal :String?,
    @SerializedName("is_virtual_interlining") val isVirtualInterlining: Boolean,
    @SerializedName("cabin_class") val cabinClass: String?,
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them, so any field added or moved
    // must change both places together. Each readString()!! throws if the parcel holds null where
    // a non-null string is required.
    constructor(parcel: Parcel) : this(
        departure_datetime = FlightDatetime.CREATOR.createFromParcel(parcel),
        arrival_datetime = FlightDatetime.CREATOR.createFromParcel(parcel),
        display_arrival_datetime = parcel.readString()!!,
        display_departure_datetime = parcel.readString()!!,
        flight_class = parcel.readString()!!,
        flight_number = parcel.readString()!!,
        origin = parcel.readString()!!,
        destination = parcel.readString()!!,
        marketing_airline = parcel.readString()!!,
        operating_airline = parcel.readString()!!,
        available_seats = parcel.readInt(),
        duration = Duration.CREATOR.createFromParcel(parcel),
        is_train = parcel.readInt() != 0,
        is_bus = parcel.readInt() != 0,
        segment_delay = if (parcel.readInt() != 0) SegmentDelay.CREATOR.createFromParcel(parcel) else null,
        segment_warning = if (parcel.readInt() != 0) { // If not null
            // The size was written before the entries, so it tells how many key/value pairs
            // follow. An empty map arrives as flag 1 followed by size 0.
            val size = parcel.readInt() // Read size of the map
            // LinkedHashMap keeps the pairs in the order they were written.
            val map = LinkedHashMap<String, String>(size)
            for (i in 0 until size) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                map[key] = value
            }
            map
        } else null,
        segment_attributes = if (parcel.readInt() != 0) SegmentAttributes.CREATOR.createFromParcel(parcel) else null,
        stopType = parcel.readString(),
        origin_terminal = parcel.readString(),
        destination_terminal = parcel.readString(),
        isVirtualInterlining = parcel.readInt() != 0,
        cabinClass = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // These nested values are non-null and are written with no presence flag, so the
            // reader calls their CREATOR directly.
            departure_datetime.writeToParcel(this,flags)
            arrival_datetime.writeToParcel(this,flags)
            writeString(display_arrival_datetime)
            writeString(display_departure_datetime)
            writeString(flight_class)
            writeString(flight_number)
            writeString(origin)
            writeString(destination)
            writeString(marketing_airline)
            writeString(operating_airline)
            writeInt(available_seats)
            duration.writeToParcel(this,flags)
            // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
            writeInt(if (is_train) 1 else 0)
            writeInt(if (is_bus) 1 else 0)

            // A 0/1 presence flag comes before each nullable nested object. The reader checks this
            // flag before calling the CREATOR.
            if (segment_delay == null) {
                writeInt(0) // Indicating null
            } else {
                writeInt(1) // Not null
                segment_delay.writeToParcel(this, flags)
            }

            // Handling nullable Map
            if (segment_warning == null) {
                writeInt(0) // Indicating null
            } else {
                writeInt(1) // Not null
                // The size goes first so the reader knows how many pairs to read back.
                writeInt(segment_warning.size) // Writing size of the map
                for ((key, value) in segment_warning) { // Writing each key-value pair
                    writeString(key)
                    writeString(value)
                }
            }

            if (segment_attributes == null) {
                writeInt(0) // Indicating null
            } else {
                writeInt(1) // Not null
                segment_attributes.writeToParcel(this, flags)
            }

            // These nullable strings need no flag because writeString accepts null and readString
            // returns it.
            writeString(stopType)
            writeString(origin_terminal)
            writeString(destination_terminal)
            writeInt(if(isVirtualInterlining) 1 else 0)
            writeString(cabinClass)
        }
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Segments> {
        override fun createFromParcel(parcel: Parcel): Segments {
            return Segments(parcel)
        }

        override fun newArray(size: Int): Array<Segments?> {
            return arrayOfNulls(size)
        }
    }
}
