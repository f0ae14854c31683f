/*
 * Holds one page of bus ticket bookings parsed from JSON with Gson, along with the item count,
 * page count and current page number, so the page can travel inside Android Parcels. writeToParcel
 * writes the three counters first and then the optional bookings list. The CREATOR reads back the
 * same sequence in the same order, so any change to one side needs the same change on the other.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.pelrilio.android.dornenex.model.entity.bus.ticket.BusTicket
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class BusTicketResponse(
    @SerializedName("total_item")
    val totalItem: Int,
    @SerializedName("total_page")
    val totalPage: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("bookings")
    val bookings: List<BusTicket>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalItem)
        parcel.writeInt(totalPage)
        parcel.writeInt(currentPage)
        // Null marker, then size and items
        if (bookings == null) {
            // A lone 0 marks a missing list, while an empty but present list writes 1 and then
            // size 0. This keeps the two cases distinct when the list is read back.
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(bookings.size)
        for (ticket in bookings) {
            ticket.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusTicketResponse> {
        override fun createFromParcel(parcel: Parcel): BusTicketResponse {
            val totalItem = parcel.readInt()
            val totalPage = parcel.readInt()
            val currentPage = parcel.readInt()
            val bookings: ArrayList<BusTicket>?
            if (parcel.readInt() == 0) {
                bookings = null
            } else {
                val size = parcel.readInt()
                bookings = ArrayList(size)
                repeat(size) {
                    bookings.add(parcelableCreator<BusTicket>().createFromParcel(parcel))
                }
            }
            return BusTicketResponse(totalItem, totalPage, currentPage, bookings)
        }

        override fun newArray(size: Int): Array<BusTicketResponse?> {
            return arrayOfNulls(size)
        }
    }
}
