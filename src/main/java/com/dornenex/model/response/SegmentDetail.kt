/*
 * Describes one flight segment: times, class, flight number, airports, seats, duration, airlines,
 * delay, warning texts and a train flag. Every field is non-null, so the Parcel layout has no
 * presence flags. Fields are written in a fixed order, and the creator's constructor arguments,
 * evaluated left to right, read them back in that same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.Duration
import com.dornenex.model.entity.flights.FlightDatetime
import com.dornenex.model.entity.flights.SegmentDelay
import com.google.gson.annotations.SerializedName

class SegmentDetail(
		@SerializedName("type") private val type: String,
		@SerializedName("departure_datetime") private val departure_datetime: FlightDatetime,
		@SerializedName("arrival_datetime") private val arrival_datetime: FlightDatetime,
		@SerializedName("class") private val flightClass: String,
		@SerializedName("flight_number") private val flight_number: String,
		@SerializedName("origin") private val origin: AirportDetail,
		@SerializedName("available_seats") private val availableSeats: Int,
		@SerializedName("duration") private val duration: Duration,
		@SerializedName("destination") private val destination: AirportDetail,
		@SerializedName("marketing_airline") private val marketing_airline: Airlines,
		@SerializedName("operating_airline") private val operating_airline: Airlines,
		@SerializedName("segment_delay") private val segment_delay: SegmentDelay,
		@SerializedName("segment_warning") private val segment_warning: Map<String,String>,
        @SerializedName("is_train") private val isTrain: Boolean) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Strings are written without a flag because these fields are non-null; the reader asserts
		// non-null on the three strings, so a null in one of those slots throws a
		// NullPointerException.
		dest.writeString(type)
		departure_datetime.writeToParcel(dest, flags)
		arrival_datetime.writeToParcel(dest, flags)
		dest.writeString(flightClass)
		dest.writeString(flight_number)
		origin.writeToParcel(dest, flags)
		dest.writeInt(availableSeats)
		duration.writeToParcel(dest, flags)
		destination.writeToParcel(dest, flags)
		marketing_airline.writeToParcel(dest, flags)
		operating_airline.writeToParcel(dest, flags)
		segment_delay.writeToParcel(dest, flags)
		// The warning map is stored as a count followed by alternating key and value strings; a
		// map of two warnings writes 2, key1, value1, key2, value2.
		dest.writeInt(segment_warning.size)
		segment_warning.forEach {
			dest.writeString(it.key)
			dest.writeString(it.value)
		}
        // The Boolean travels as an int, 1 for true and 0 for false, and any non-zero value reads
        // back as true.
        dest.writeInt(if (isTrain) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<SegmentDetail> {
		/**
		 * The suppression covers the cast of the rebuilt map, typed with nullable keys and values,
		 * to Map<String, String>.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel) = SegmentDetail(
				parcel.readString()!!,
				FlightDatetime.CREATOR.createFromParcel(parcel),
				FlightDatetime.CREATOR.createFromParcel(parcel),
				parcel.readString()!!,
				parcel.readString()!!,
				AirportDetail.CREATOR.createFromParcel(parcel),
				parcel.readInt(),
				Duration.CREATOR.createFromParcel(parcel),
				AirportDetail.CREATOR.createFromParcel(parcel),
				Airlines.CREATOR.createFromParcel(parcel),
				Airlines.CREATOR.createFromParcel(parcel),
				SegmentDelay.CREATOR.createFromParcel(parcel),
				parcel.readInt().let { size ->
					// Entries are stored as read, without replacing missing strings
					LinkedHashMap<String?, String?>(size).apply {
						repeat(size) {
							put(parcel.readString(), parcel.readString())
						}
					} as Map<String, String>
				},
                parcel.readInt() != 0)

		override fun newArray(size: Int): Array<SegmentDetail?> = arrayOfNulls(size)
	}
}
