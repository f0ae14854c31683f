/*
 * Holds a set of search parameters as nullable fields that Gson fills from the JSON keys in
 * @SerializedName, and lets the same object be passed through Android Parcels. writeToParcel
 * writes every field in declaration order, and the Parcel constructor reads them back in exactly
 * that order. Both must change together, because adding, removing or reordering a field on one
 * side shifts every later read. Nested Origin and Destination values are written by their own
 * writeToParcel and rebuilt by their own CREATOR, so those formats must match as well.
 */
package com.dornenex.model.response.favorite

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.Destination
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key missing from the payload leaves its field null.
 * Besides flight fields, the class also carries stars, check-in and check-out dates, and guest and
 * room totals.
 */
data class FlightAppParams(
    @SerializedName("origin")
    val origin: Origin?,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("adult")
    val adult: Int?,
    @SerializedName("child")
    val child: Int?,
    @SerializedName("departure_date")
    val departureDate: String?,
    @SerializedName("departure_dates")
    val departureDates: List<String>?,
    @SerializedName("destination")
    val destination: Destination?,
    @SerializedName("destinations")
    val destinations: List<Destination>?,
    @SerializedName("display_departure_date")
    val displayDepartureDate: String?,
    @SerializedName("display_departure_dates")
    val displayDepartureDates: List<String>?,
    @SerializedName("display_return_date")
    val displayReturnDate: String?,
    @SerializedName("flight_class")
    val flightClass: String?,
    @SerializedName("infant")
    val infant: Int?,
    @SerializedName("is_direct")
    val isDirect: Boolean?,
    @SerializedName("is_domestic")
    val isDomestic: Boolean?,
    @SerializedName("is_one_way")
    val isOneWay: Boolean?,
    @SerializedName("is_refundable")
    val isRefundable: Boolean?,
    @SerializedName("origins")
    val origins: List<Origin>?,
    @SerializedName("passenger_count")
    val passengerCount: Int?,
    @SerializedName("passenger_servisable_count")
    val passengerServisableCount: Int?,
    @SerializedName("return_date")
    val returnDate: String?,
    @SerializedName("senior")
    val senior: Int?,
    @SerializedName("student")
    val student: Int?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("stars")
    val stars: Double?,
    @SerializedName("check_in_date")
    val checkInDate: String?,
    @SerializedName("check_out_date")
    val checkOutDate: String?,
    @SerializedName("total_guests")
    val totalGuests: Int?,
    @SerializedName("total_rooms")
    val totalRooms: Int?
) : Parcelable {
    // Rebuilds an instance by reading values in the same sequence writeToParcel wrote them.
    // Arguments are evaluated left to right, which keeps the reads aligned with the stream. Any
    // nonzero flag counts as present, and the following value is read only then, so a null field
    // uses up just one int.
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { Origin.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.run { Destination.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { MutableList(parcel.readInt()) { Destination.CREATOR.createFromParcel(parcel) } },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { MutableList(parcel.readInt()) { Origin.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() }
    )

    // Replaces the data class's generated toString. The first five labels use property names,
    // while the labels from departure_date onward use the JSON key spellings.
    override fun toString(): String {
        return "FlightAppParams(origin=$origin, provider=$provider, requestId=$requestId, adult=$adult, child=$child" +
            ", departure_date=$departureDate, departure_dates=$departureDates, destination=$destination" +
            ", destinations=$destinations, display_departure_date=$displayDepartureDate" +
            ", display_departure_dates=$displayDepartureDates, display_return_date=$displayReturnDate" +
            ", flight_class=$flightClass, infant=$infant, is_direct=$isDirect, is_domestic=$isDomestic" +
            ", is_one_way=$isOneWay, is_refundable=$isRefundable, origins=$origins, passenger_count=$passengerCount" +
            ", passenger_servisable_count=$passengerServisableCount, return_date=$returnDate, senior=$senior" +
            ", student=$student, version=$version, stars=$stars, check_in_date=$checkInDate" +
            ", check_out_date=$checkOutDate, total_guests=$totalGuests, total_rooms=$totalRooms)"
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes first so the reader knows whether to call Origin.CREATOR at all.
        if (origin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            origin.writeToParcel(parcel, flags)
        }
        // writeString handles null on its own, so plain strings carry no presence flag and are
        // read back with readString.
        parcel.writeString(provider)
        parcel.writeString(requestId)
        if (adult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adult)
        }
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(child)
        }
        parcel.writeString(departureDate)
        parcel.writeStringList(departureDates)
        if (destination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            destination.writeToParcel(parcel, flags)
        }
        // Writes flag 1, then the size, then each element. For three destinations the stream is 1,
        // 3 and three Destination payloads, which the constructor reads back with
        // MutableList(size).
        if (destinations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkNotNull(destinations).size)
            checkNotNull(destinations).forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(displayDepartureDate)
        parcel.writeStringList(displayDepartureDates)
        parcel.writeString(displayReturnDate)
        parcel.writeString(flightClass)
        if (infant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infant)
        }
        // A present false is written as 1 then 0, and true as 1 then 1.
        if (isDirect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDirect) 1 else 0)
        }
        if (isDomestic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDomestic) 1 else 0)
        }
        if (isOneWay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOneWay) 1 else 0)
        }
        if (isRefundable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRefundable) 1 else 0)
        }
        if (origins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(checkNotNull(origins).size)
            checkNotNull(origins).forEach { it.writeToParcel(parcel, flags) }
        }
        if (passengerCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passengerCount)
        }
        if (passengerServisableCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passengerServisableCount)
        }
        parcel.writeString(returnDate)
        if (senior == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(senior)
        }
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(student)
        }
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
        // This slot must use writeDouble because the constructor reads it with readDouble. Writing
        // an int here would misalign every field after it.
        if (stars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(stars)
        }
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        if (totalGuests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalGuests)
        }
        if (totalRooms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalRooms)
        }

    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The framework uses this creator to unparcel instances; it only forwards to the Parcel
    // constructor.
    class FlightParamsCreator : Parcelable.Creator<FlightAppParams> {
        override fun createFromParcel(parcel: Parcel): FlightAppParams {
            return FlightAppParams(parcel)
        }

        /**
         * Array slots start null and are filled in by the caller.
         */
        override fun newArray(size: Int): Array<FlightAppParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightAppParams> = FlightParamsCreator()
    }
}
