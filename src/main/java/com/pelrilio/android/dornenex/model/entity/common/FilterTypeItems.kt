/*
 * Holds the filter and sort payloads for bus and flight searches. They map to JSON through Gson's
 * SerializedName keys and pass between Android components as Parcelables. FilterBusDto and
 * FilterFlightDto nest PriceFilterDto, DurationFilterRange and time-parameter objects. Each
 * writeToParcel writes its fields in a fixed order, and the matching Parcel constructor must read
 * them back in exactly that order. A nullable nested object or nullable Int is framed by an int
 * flag: 1 followed by the payload, or a lone 0 for null.
 */
package com.pelrilio.android.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.dto.bus.FilterTimeParameterValues

/**
 * Has no members of its own and only groups the nested DTO classes.
 */
class FilterTypeItems {
    data class FilterBusDto(
        @SerializedName("seat_types")                var seatTypes: List<String>?                  = null,
        @SerializedName("price")                     var price: PriceFilterDto?                    = null,
        @Transient @SerializedName("timeParameters") var timeParameter: FilterTimeParameter?       = null,
        @SerializedName("departure_time")            var departureTime: FilterTimeParameterValues? = null,
        @SerializedName("origin_locations")          var originLocations: List<String>?            = null,
        @SerializedName("destination_locations")     var destinationLocations: List<String>?       = null,
        @SerializedName("companies")                 var companies: List<String>?                  = null
    ) : Parcelable {
        /**
         * Reads in the same order writeToParcel writes: the seat type list, three flag-framed
         * objects (price, time parameter, departure time), then the origin, destination and
         * company lists; a list written as null comes back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.readInt().let { if (it != 0) PriceFilterDto.createFromParcel(parcel) else null },
            parcel.readInt().let { if (it != 0) FilterTimeParameter.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt().let { if (it != 0) FilterTimeParameterValues.CREATOR.createFromParcel(parcel) else null },
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        ) {
        }





        /**
         * Lists count only when non-empty, so an empty list acts like null, while price and
         * timeParameter count as soon as they are non-null; for example PriceFilterDto(null, null)
         * alone makes this return true.
         */
        fun isActive(): Boolean {

            return seatTypes?.isNotEmpty() == true ||
                   price            != null      ||
                   timeParameter    != null      ||
                   originLocations?.isNotEmpty() == true ||
                   destinationLocations?.isNotEmpty() == true ||
                   companies?.isNotEmpty() == true
        }

        // Uses the serialized field names
        override fun toString(): String {
            // Labels each value with its JSON key rather than its property name, so timeParameter
            // prints as timeParameters.
            return "FilterBusDto(seat_types=$seatTypes, price=$price, timeParameters=$timeParameter, " +
                    "departure_time=$departureTime, origin_locations=$originLocations, " +
                    "destination_locations=$destinationLocations, companies=$companies)"
        }

        /**
         * The flags argument is not used, and nested objects are always written with flags 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(seatTypes)
            parcel.apply {
                // The elvis branch runs only when price is null, because the let block ends with
                // writeToParcel, which returns Unit and not null; a non-null price writes 1 and
                // then its own fields.
                price?.let {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                timeParameter?.let {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                departureTime?.let {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } ?: writeInt(0)
            }
            // The three lists follow the nested objects; writeStringList encodes a null list so
            // that createStringArrayList returns null for it.
            parcel.writeStringList(originLocations)
            parcel.writeStringList(destinationLocations)
            parcel.writeStringList(companies)
        }

        /**
         * Returns 0 because none of these fields holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Parcelable framework can find it as the class's static CREATOR
         * field.
         */
        companion object CREATOR : Parcelable.Creator<FilterBusDto> {
            override fun createFromParcel(parcel: Parcel): FilterBusDto {
                return FilterBusDto(parcel)
            }

            /**
             * Returns an array of nulls that the caller fills.
             */
            override fun newArray(size: Int): Array<FilterBusDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the bus filter, all seven fields are serialized to JSON, and the durationRange key is
     * written in camel case.
     */
    data class FilterFlightDto(
        @SerializedName("transfer")         var transfers: List<String>?           = null,
        @SerializedName("airline")          var airlines: List<String>?            = null,
        @SerializedName("time_segment")     var timeSegment: FilterTimeParameter?  = null,
        @SerializedName("ticket_price")     var ticketPrice: PriceFilterDto?       = null,
        @SerializedName("durationFilterRange") var durationRange: DurationFilterRange? = null,
        @SerializedName("airport") var airports: List<String>?  = null,
        @SerializedName("baggage")  var baggage: List<String>?  = null

    ) : Parcelable {
        /**
         * Mirrors writeToParcel: transfers and airlines lists, then the time segment, ticket price
         * and duration range, each framed by a flag, then the airport and baggage lists.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readInt().let { if (it != 0) FilterTimeParameter.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt().let { if (it != 0) PriceFilterDto.createFromParcel(parcel) else null },
            parcel.readInt().let { if (it != 0) DurationFilterRange.createFromParcel(parcel) else null },
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        ) {
        }

        /**
         * airlines counts when it is non-null even if empty, whereas transfers, airports and
         * baggage need at least one element; for example airlines = emptyList() alone returns
         * true.
         */
        fun isActive(): Boolean {
            return transfers?.isNotEmpty() == true ||
                    airlines            != null ||
                    timeSegment         != null ||
                    airports?.isNotEmpty() == true ||
                    baggage?.isNotEmpty() == true ||
                    ticketPrice != null  || durationRange != null
        }

        // Uses the serialized field names
        override fun toString(): String {
            // Prints the JSON keys (transfer, airline, time_segment and so on) instead of the
            // property names.
            return "FilterFlightDto(transfer=$transfers, airline=$airlines, time_segment=$timeSegment, " +
                    "ticket_price=$ticketPrice, durationFilterRange=$durationRange, airport=$airports, " +
                    "baggage=$baggage)"
        }

        /**
         * Any change to this order must be matched in the Parcel constructor above, or every later
         * field is read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(transfers)
            parcel.writeStringList(airlines)
            // Writes 1 followed by the nested payload, or only 0 when the value is null.
            parcel.apply {
                timeSegment?.let {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                ticketPrice?.let {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                durationRange?.let {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } ?: writeInt(0)
            }
            // airports and baggage come after the three framed objects, matching the constructor's
            // last two reads.
            parcel.writeStringList(airports)
            parcel.writeStringList(baggage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FilterFlightDto> {
            override fun createFromParcel(parcel: Parcel): FilterFlightDto {
                return FilterFlightDto(parcel)
            }

            override fun newArray(size: Int): Array<FilterFlightDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Either bound may be absent; each bound is parcelled as a flag followed by its value when
     * present.
     */
    data class PriceFilterDto(
        @SerializedName("min") val minPrice: Int? = null,
        @SerializedName("max") val maxPrice: Int? = null
    ) : Parcelable {
        /**
         * Kotlin evaluates the arguments left to right, so min's flag and value are read before
         * max's; the value is read only when its flag is non-zero.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null }
        ) {
        }

        override fun toString(): String {
            return "PriceFilterDto(min=$minPrice, max=$maxPrice)"
        }

        /**
         * For min = 100 and max = null this writes three ints: 1, 100, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                minPrice?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
            parcel.apply {
                maxPrice?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PriceFilterDto> {
            override fun createFromParcel(parcel: Parcel): PriceFilterDto {
                return PriceFilterDto(parcel)
            }

            override fun newArray(size: Int): Array<PriceFilterDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds optional upper limits under the JSON keys departure and return, using the same
     * flag-and-value encoding as PriceFilterDto.
     */
    data class DurationFilterRange(
        @SerializedName("departure")  val departureMax: Int? = null,
        @SerializedName("return")     val returnMax: Int? = null
    ) : Parcelable {
        /**
         * Reads the departure flag and value first, then the return pair, in the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null }
        ) {
        }

        override fun toString(): String {
            // The printed labels departureMaxValue and returnMaxValue match neither the property
            // names nor the JSON keys.
            return "DurationFilterRange(departureMaxValue=$departureMax, returnMaxValue=$returnMax)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                departureMax?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
            parcel.apply {
                returnMax?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DurationFilterRange> {
            override fun createFromParcel(parcel: Parcel): DurationFilterRange {
                return DurationFilterRange(parcel)
            }

            override fun newArray(size: Int): Array<DurationFilterRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All three fields are non-null, so a sort entry must always carry a field, a direction and a
     * default marker.
     */
    data class SortDto(
        @SerializedName("field") val field: String,
        @SerializedName("direction") val direction: String,
        @SerializedName("isDefaultItem") val defaultItem: Boolean

    ) : Parcelable {


        /**
         * The !! calls throw a NullPointerException if the Parcel holds a null string at either
         * position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        ) {
        }

        override fun toString(): String {
            return "SortDto(field=$field, direction=$direction, isDefaultItem=$defaultItem)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(field)
            parcel.writeString(direction)
            // The Boolean is stored as 1 or 0, and the constructor reads any non-zero value as
            // true.
            parcel.writeInt(if (defaultItem) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SortDto> {
            override fun createFromParcel(parcel: Parcel): SortDto {
                return SortDto(parcel)
            }

            override fun newArray(size: Int): Array<SortDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
