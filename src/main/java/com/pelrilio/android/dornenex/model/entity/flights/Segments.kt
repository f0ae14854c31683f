/*
 * Holds one segment's departure and arrival times, route, carrier, seat, duration and optional
 * delay, warning and attribute data, filled from JSON by Gson through the SerializedName keys. It
 * also implements Parcelable so instances can travel through an Android Parcel. The Parcel
 * constructor and writeToParcel must agree field by field on order and encoding. The optional
 * nested objects and the warning map carry a leading 1/0 presence flag, while the nullable strings
 * lean on Parcel's own null handling.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Segments (

	@field:SerializedName("departure_datetime") val departure_datetime : FlightDatetime,
	@field:SerializedName("arrival_datetime") val arrival_datetime : FlightDatetime,
	@field:SerializedName("display_arrival_datetime") val display_arrival_datetime : String,
	@field:SerializedName("display_departure_datetime") val display_departure_datetime : String,
	@field:SerializedName("class") val flight_class : String,
	@field:SerializedName("flight_number") val flight_number : String,
	@field:SerializedName("origin") val origin : String,
	@field:SerializedName("destination") val destination : String,
	@field:SerializedName("marketing_airline") val marketing_airline : String,
	@field:SerializedName("operating_airline") val operating_airline : String,
	@field:SerializedName("available_seats") val available_seats : Int,
	@field:SerializedName("duration") val duration : Duration,
	@field:SerializedName("is_train") val is_train : Boolean,
	@field:SerializedName("is_bus") val is_bus : Boolean,
	@field:SerializedName("segment_delay") val segment_delay : SegmentDelay?,
	@field:SerializedName("segment_warning") val segment_warning : Map<String,String>?,
	@field:SerializedName("segment_attributes") val segment_attributes : SegmentAttributes?,
	@field:SerializedName("stop_type") val stopType : String?,
	@field:SerializedName("origin_terminal") val origin_terminal : String?,
	@field:SerializedName("destination_terminal") val destination_terminal : String?,
	@field:SerializedName("is_virtual_interlining") val isVirtualInterlining : Boolean
): Parcelable{
	// Reads the fields in the same order writeToParcel writes them
	constructor(parcel: Parcel) : this(
		FlightDatetime.CREATOR.createFromParcel(parcel),
		FlightDatetime.CREATOR.createFromParcel(parcel),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt(),
		Duration.CREATOR.createFromParcel(parcel),
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		if(parcel.readInt() != 0) {
			// Reached only when the presence flag written before the delay is nonzero; otherwise
			// nothing else was written for this field.
			SegmentDelay.CREATOR.createFromParcel(parcel)
		}else { null },
		if(parcel.readInt() != 0){
			// The map is read as a count followed by that many key/value string pairs, matching
			// writeToParcel.
			val size = parcel.readInt()
			// LinkedHashMap keeps the pairs in the order they were written, so iteration order
			// survives a round trip.
			val map = LinkedHashMap<String, String>(size)
			for (i in 0 until size){
				// A null key or value read back is replaced rather than kept, and a repeated key
				// overwrites the earlier entry.
				map.put(parcel.readString() ?: "", parcel.readString() ?: "")
			}
			map
		}else{ null },
		if(parcel.readInt() != 0){
			SegmentAttributes.CREATOR.createFromParcel(parcel)
		}else{ null },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0
	)

	// Any field added, removed or reordered here must be changed identically in the Parcel
	// constructor, or every later field is read from the wrong position.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		departure_datetime.writeToParcel(parcel, flags)
		arrival_datetime.writeToParcel(parcel, flags)
		parcel.writeString(display_arrival_datetime)
		parcel.writeString(display_departure_datetime)
		parcel.writeString(flight_class)
		parcel.writeString(flight_number)
		parcel.writeString(origin)
		parcel.writeString(destination)
		parcel.writeString(marketing_airline)
		parcel.writeString(operating_airline)
		parcel.writeInt(available_seats)
		duration.writeToParcel(parcel, flags)
		// Booleans travel as ints, 1 for true and 0 for false, and are read back by comparing with
		// 0.
		parcel.writeInt(if (is_train) 1 else 0)
		parcel.writeInt(if (is_bus) 1 else 0)
		if(segment_delay != null){
			parcel.writeInt(1)
			segment_delay.writeToParcel(parcel, flags)
		}else{
			parcel.writeInt(0)
		}
		// For {"A":"x"} this writes 1, then 1 for the size, then "A", "x"; a null map writes only
		// 0.
		if(segment_warning != null){
			parcel.writeInt(1)
			parcel.writeInt(segment_warning.size)
			segment_warning.forEach {
				parcel.writeString(it.key)
				parcel.writeString(it.value)
			}
		}else{
			parcel.writeInt(0)
		}
		if(segment_attributes != null){
			parcel.writeInt(1)
			segment_attributes.writeToParcel(parcel, flags)
		}else{
			parcel.writeInt(0)
		}
		// These nullable strings get no presence flag because Parcel.writeString accepts null and
		// readString returns it.
		parcel.writeString(stopType)
		parcel.writeString(origin_terminal)
		parcel.writeString(destination_terminal)
		parcel.writeInt(if (isVirtualInterlining) 1 else 0)
	}

	// Returning 0 reports that the parcel carries no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Android looks up a static field named CREATOR to rebuild Parcelable objects, which a
	// companion object with that name provides.
	companion object CREATOR : Parcelable.Creator<Segments> {
		override fun createFromParcel(parcel: Parcel): Segments {
			return Segments(parcel)
		}

		override fun newArray(size: Int): Array<Segments?> {
			return arrayOfNulls(size)
		}
	}
}
