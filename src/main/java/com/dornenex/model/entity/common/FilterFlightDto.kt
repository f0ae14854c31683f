/*
 * Gathers the optional flight search filters for Gson and for Android parcelling, and counts how
 * many of them are set. Lists use the string-list parcel calls, time_segment goes through Java
 * serialization, and the price and duration objects are each written as a presence flag followed
 * by their own parcel data. The secondary constructor must read fields in the order writeToParcel
 * writes them.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.google.gson.annotations.SerializedName

data class FilterFlightDto(
    @SerializedName("transfer") var transfer: List<String>? = null,
    @SerializedName("airline") var airline: List<String>? = null,
    @SerializedName("time_segment") var time_segment: Pair<FilterTimeParameter, FilterTimeParameter>? = null,
    @SerializedName("ticket_price") var ticket_price: PriceFilterDto? = null,
    @SerializedName("durationFilterRange") var durationFilterRange: DurationFilterRange? = null,
    @SerializedName("airport") var airport: List<String>? = null,
    @SerializedName("baggage") var baggage: List<String>? = null,
) : Parcelable {

    /**
     * The cast of readSerializable is unchecked, and a null time_segment written by
     * writeSerializable comes back as null without any separate flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readSerializable() as Pair<FilterTimeParameter, FilterTimeParameter>?,
        if (parcel.readInt() == 0) null else PriceFilterDto.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DurationFilterRange.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(transfer)
        parcel.writeStringList(airline)
        parcel.writeSerializable(time_segment)
        if (ticket_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The assertion is needed because a mutable property cannot be smart-cast after its
            // null check.
            ticket_price!!.writeToParcel(parcel, flags)
        }
        if (durationFilterRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            durationFilterRange!!.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(airport)
        parcel.writeStringList(baggage)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Counts each set condition once, up to seven: the transfer, airport and baggage lists count
     * only when they are non-empty, but airline counts whenever it is non-null. For example,
     * transfer = [], airline = [] and ticket_price set together give 2.
     */
    val countActiveFilters: Int
        get() {
            return listOf(
                !transfer.isNullOrEmpty(),
                airline != null,
                time_segment != null,
                !airport.isNullOrEmpty(),
                !baggage.isNullOrEmpty(),
                ticket_price != null,
                durationFilterRange != null
            ).count { it }
        }

    /**
     * Recomputes the count on each access.
     */
    val hasActiveFilters: Boolean get() = countActiveFilters > 0


    companion object CREATOR : Parcelable.Creator<FilterFlightDto> {
        override fun createFromParcel(parcel: Parcel) =
            FilterFlightDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FilterFlightDto>(size)

    }
}
