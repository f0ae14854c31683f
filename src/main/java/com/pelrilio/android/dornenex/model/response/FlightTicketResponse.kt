/*
 * Holds one page of History entries together with the item total, page total and current page
 * number. For a Parcel it writes the three ints, then a presence flag and, when data is non-null,
 * the count and each History.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.History

data class FlightTicketResponse(
    @SerializedName("total_item") val totalItem: Int,
    @SerializedName("total_page") val totalPage: Int,
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("data") val data: List<History>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FlightTicketResponse> {
        override fun createFromParcel(parcel: Parcel): FlightTicketResponse {
            // Kotlin evaluates arguments from left to right, so the three ints are read in the
            // order totalItem, totalPage, currentPage, matching the writer.
            return FlightTicketResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let {
                    // A 0 flag restores null. A list that was empty is written as 1 and then 0, so
                    // it comes back as an empty list.
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<History>(size)
                        repeat(size) {
                            list.add(History.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FlightTicketResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalItem)
        parcel.writeInt(totalPage)
        parcel.writeInt(currentPage)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
