/*
 * Pairs a request id with a bus filter and an optional sort. Gson serializes it, and parceling is
 * delegated to the nested types' own Parcelable code.
 */
package com.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterBusRequest(
    @SerializedName("request_id")
    private val request_id: String = "",
    @SerializedName("filter")
    private val filter: FilterTypeBus = FilterTypeBus(),
    @SerializedName("sort")
    private val sort: SortBus? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        FilterTypeBus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SortBus.CREATOR.createFromParcel(parcel),
    ) {
    }

    /**
     * The filter is written with no presence flag because it can't be null, while sort is preceded
     * by 1 or 0. With sort null, the parcel holds request_id, the filter's fields and a 0, and the
     * reader stops there and returns null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(request_id)
        filter.writeToParcel(parcel, flags)
        if (sort == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        sort.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterBusRequest> {
        override fun createFromParcel(parcel: Parcel): FilterBusRequest {
            return FilterBusRequest(parcel)
        }

        override fun newArray(size: Int): Array<FilterBusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
