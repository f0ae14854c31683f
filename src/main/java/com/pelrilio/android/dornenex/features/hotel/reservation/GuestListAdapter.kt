/*
 * Shows reservation guests as rows in a RecyclerView. setGuests swaps in a whole new list and asks
 * for every row to be redrawn. Each row shows a one-based number, an adult or child label and the
 * guest's full name. Every row except the last also shows a divider.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTwoLabelBinding

class GuestListAdapter :
    RecyclerView.Adapter<GuestListAdapter.GuestViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setGuests is called. It is replaced as a
     * whole, never changed item by item.
     */
    private var guests = listOf<HotelReservationDetailUIModel.GuestInfo.Guest>()

    fun setGuests(guests: List<HotelReservationDetailUIModel.GuestInfo.Guest>) {
        this.guests = guests
        // A full redraw is needed because isLast depends on the list size. Without it, the row
        // that used to be last would keep its hidden divider after more guests are added.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestViewHolder {
        val view =
            ItemTwoLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuestViewHolder(view)
    }

    override fun onBindViewHolder(holder: GuestViewHolder, position: Int) {
        // isLast is worked out against the current list. With 3 guests, only position 2 gets true.
        holder.bind(guests[position], position, position == guests.size - 1)
    }

    override fun getItemCount() = guests.size

    inner class GuestViewHolder(private val binding: ItemTwoLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            guest: HotelReservationDetailUIModel.GuestInfo.Guest,
            position: Int,
            isLast: Boolean
        ) {
            // guest.index is stored from zero, so index 0 is shown as "1. " followed by the adult
            // or child label.
            binding.valueText.text =
                "${guest.index + 1}. ${if (guest.isAdult) "Yetişkin" else "Çocuk"}"
            binding.titleText.text = guest.fullName
            // The last row hides its divider
            binding.divider.isVisible = isLast.not()
        }
    }
}
