/*
 * Describes the criteria of a bus search, each nullable with a null default, so FilterBusRequest
 * can build an empty one without arguments. Gson sends the lists, price and departure_time under
 * their @SerializedName keys. timeParameters is @Transient, so Gson leaves it out of JSON by
 * default, but it still travels through the parcel. The Parcel constructor and writeToParcel walk
 * the same seven fields in the same order.
 */
package com.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.dto.bus.FilterTimeParameterValues
import com.dornenex.model.entity.common.PriceFilterDto
import com.google.gson.annotations.SerializedName

data class FilterTypeBus(
    @SerializedName("seat_types")
    private val seat_types: List<String>? = null,
    @SerializedName("price")
    private val price: PriceFilterDto? = null,
    @SerializedName("timeParameters")
    @Transient
    private val timeParameters: FilterTimeParameter? = null,
    @SerializedName("departure_time")
    private val departure_time: FilterTimeParameterValues? = null,
    @SerializedName("origin_locations")
    private val origin_locations: List<String>? = null,
    @SerializedName("destination_locations")
    private val destination_locations: List<String>? = null,
    @SerializedName("companies")
    private val companies: List<String>? = null
) : Parcelable {
    /**
     * A list written as null comes back as null, because writeStringList and createStringArrayList
     * keep that case. Each nullable object is parsed only after a nonzero presence int. The
     * departure_time check is the same test with its branches swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else PriceFilterDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FilterTimeParameter.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) FilterTimeParameterValues.CREATOR.createFromParcel(parcel) else null,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * Each nullable object gets a 1 or 0 marker before its body so the reader knows whether to
     * parse it. For example, with price null and departure_time set, the parcel gets the seat
     * list, 0, timeParameters' marker and body, then 1 and the departure fields, then three lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(seat_types)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (timeParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeParameters.writeToParcel(parcel, flags)
        }
        if (departure_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departure_time.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(origin_locations)
        parcel.writeStringList(destination_locations)
        parcel.writeStringList(companies)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterTypeBus> {
        override fun createFromParcel(parcel: Parcel): FilterTypeBus {
            return FilterTypeBus(parcel)
        }

        override fun newArray(size: Int): Array<FilterTypeBus?> {
            return arrayOfNulls(size)
        }
    }
}
