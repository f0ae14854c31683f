/*
 * Maps one page of a paged booking list from JSON, with snake_case counters for items, pages and
 * current page plus the BusTicket entries.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.bus.ticket.BusTicket
import kotlinx.parcelize.Parcelize

@Parcelize data class BusTicketResponse(
    @SerializedName("total_item")
    val totalItem: Int,
    @SerializedName("total_page")
    val totalPage: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("bookings")
    val bookings: List<BusTicket>?
) : Parcelable
