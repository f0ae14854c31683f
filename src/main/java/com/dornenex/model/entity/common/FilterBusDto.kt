/*
 * Gathers the optional bus search filters (seat types, price range, time parameters, departure
 * time window, origin and destination locations, companies) for Gson and for Android parcelling.
 * String lists go through writeStringList and createStringArrayList, which keep a null list null.
 * Each nested object is written as a presence flag followed by its own writeToParcel output. The
 * secondary constructor reads fields in the same order that writeToParcel writes them, so adding
 * or moving a field means changing both.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.dto.bus.FilterTimeParameterValues
import com.google.gson.annotations.SerializedName

data class FilterBusDto(
    @SerializedName("seat_types") val seat_types: List<String>? = null,
    @SerializedName("price") val price: PriceFilterDto? = null,
    @SerializedName("timeParameters") @Transient val timeParameters: FilterTimeParameter? = null,
    @SerializedName("departure_time") val departure_time: FilterTimeParameterValues? = null,
    @SerializedName("origin_locations") val origin_locations: List<String>? = null,
    @SerializedName("destination_locations") val destination_locations: List<String>? = null,
    @SerializedName("companies") val companies: List<String>? = null,
): Parcelable {
    /**
     * The reads mirror writeToParcel one to one: a list, then three flag-guarded objects, then
     * three lists.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else PriceFilterDto.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FilterTimeParameter.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FilterTimeParameterValues.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(seat_types)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }

        // A flag of 0 tells the reader to skip the nested creator and pass null.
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

        // These three lists come after the nested objects and have to be read back in this same
        // position and order.
        parcel.writeStringList(origin_locations)
        parcel.writeStringList(destination_locations)
        parcel.writeStringList(companies)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterBusDto> {
        override fun createFromParcel(parcel: Parcel) =
            FilterBusDto(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<FilterBusDto>(size)

    }
}
