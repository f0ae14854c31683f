/*
 * Represents one page of ticket history, parsed by Gson and passed as a Parcelable: total item
 * count, total page count, current page and an optional list of History entries. The three ints
 * are written first, then a 0/1 marker for the list, then its size and each entry.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.pelrilio.android.dornenex.model.entity.History
import com.google.gson.annotations.SerializedName

data class FlightTicketResponse(
        @SerializedName("total_item") val totalItem: Int,
        @SerializedName("total_page") val totalPage: Int,
        @SerializedName("current_page") val currentPage: Int,
        @SerializedName("data") val data: List<History>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else arrayListOf<History>().apply {
                // Reached only when the marker was 1. So a null data list reads back as null,
                // while an empty one comes back as an empty list.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(History.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(totalItem)
            writeInt(totalPage)
            writeInt(currentPage)
            if (data != null) {
                writeInt(1)
                writeInt(data.size)
                data.forEach { it.writeToParcel(this, flags) }
            } else writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightTicketResponse> {
        override fun createFromParcel(parcel: Parcel): FlightTicketResponse {
            return FlightTicketResponse(parcel)
        }

        override fun newArray(size: Int): Array<FlightTicketResponse?> {
            return arrayOfNulls(size)
        }
    }
}
