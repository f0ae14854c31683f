/*
 * Holds the parameters of a flight search as read by Gson: request id, dates, origin, destination,
 * passenger counts per type, flags and cabin class. It parcels them as a flat sequence of 19
 * entries. Origin and Destination write their own fields inline in that sequence. The CREATOR must
 * read every value back in exactly the order that writeToParcel wrote it.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * flight_class is the only var property, so it can change after creation. A parcel always holds
 * the value it has at the moment writeToParcel runs.
 */
data class SearchParameters(
    @SerializedName("request_id")
    val request_id: String,
    @SerializedName("departure_date")
    val departure_date: String,
    @SerializedName("display_departure_date")
    val display_departure_date: String?,
    @SerializedName("return_date")
    val return_date: String?,
    @SerializedName("display_return_date")
    val display_return_date: String?,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("destination")
    val destination: Destination,
    @SerializedName("adult")
    val adult: Int,
    @SerializedName("senior")
    val senior: Int,
    @SerializedName("student")
    val student: Int,
    @SerializedName("child")
    val child: Int,
    @SerializedName("infant")
    val infant: Int,
    @SerializedName("passenger_count")
    val passenger_count: Int,
    @SerializedName("passenger_servisable_count")
    val passenger_servisable_count: Int,
    @SerializedName("is_one_way")
    val is_one_way: Boolean,
    @SerializedName("is_domestic")
    val is_domestic: Boolean,
    @SerializedName("is_direct")
    val is_direct: Boolean,
    @SerializedName("is_refundable")
    val is_refundable: Boolean,
    @SerializedName("flight_class")
    var flight_class: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(request_id)
        out.writeString(departure_date)
        out.writeString(display_departure_date)
        out.writeString(return_date)
        out.writeString(display_return_date)
        // These are written with no presence flag, so both must be non-null. Their CREATORs read
        // the fields back from this same position.
        origin.writeToParcel(out, flags)
        destination.writeToParcel(out, flags)
        // The passenger counts are copied as they are, with no check that passenger_count matches
        // the sum of the per-type counts.
        out.writeInt(adult)
        out.writeInt(senior)
        out.writeInt(student)
        out.writeInt(child)
        out.writeInt(infant)
        out.writeInt(passenger_count)
        out.writeInt(passenger_servisable_count)
        // Each Boolean is stored as an int, 1 for true and 0 for false. On reading, any nonzero
        // value becomes true.
        out.writeInt(if (is_one_way) 1 else 0)
        out.writeInt(if (is_domestic) 1 else 0)
        out.writeInt(if (is_direct) 1 else 0)
        out.writeInt(if (is_refundable) 1 else 0)
        out.writeString(flight_class)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchParameters> {
            override fun newArray(size: Int) = arrayOfNulls<SearchParameters>(size)
            // The arguments follow the write order exactly. If a field is added, removed or
            // reordered on one side only, every later value shifts, and a string position may then
            // hold an int. The required strings request_id, departure_date and flight_class use
            // !!, so a null string there throws.
            override fun createFromParcel(parcel: Parcel) = SearchParameters(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Origin.CREATOR.createFromParcel(parcel),
                Destination.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }
    }
}
