/*
 * Shows reservation history items as a RecyclerView list, one inflated ear-style card per item,
 * and passes the caller's callbacks on to each HistoryViewHolder. The card count and each bind
 * read the same private list, which setItems rebuilds.
 */
package com.pelrilio.android.dornenex.ui.views

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.ReservationHistoryItem
import app.databinding.ListItemFlightEarBinding

class HistoryAdapter(
    private val onEarClick: () -> Unit,
    private val onEarTouch: (MotionEvent) -> Boolean,
    private val onClose: () -> Unit,
    private val onDetails: (ReservationHistoryItem)-> Unit,
    private val onDismissed: () -> Unit
) :
    RecyclerView.Adapter<HistoryViewHolder>() {

    private val itemsList = arrayListOf<ReservationHistoryItem>()

    /**
     * Copies the entries into the adapter's own list and redraws every row, so later changes to
     * the caller's list object do not reach the adapter.
     */
    fun setItems(list: List<ReservationHistoryItem>) {
        itemsList.clear()
        itemsList.addAll(list)
        notifyDataSetChanged()
    }

    private var highlighted = false
    private var minWidth = 0

    /**
     * Notifies only when the flag really changes and skips the notify on an empty list, so calling
     * it again with the same value causes no rebind.
     */
    fun setHighlighted(highlight: Boolean){
        if (highlighted != highlight) {
            this.highlighted = highlight
            if (itemsList.isNotEmpty())
                notifyItemRangeChanged(0, itemsList.size)
        }
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // The ear callbacks are passed on every bind because the holder decides per position
        // whether to attach them; close, details and dismiss are fixed when the holder is created.
        holder.bind(itemsList[position], position, onEarClick, onEarTouch)

        if(minWidth > 0)
            holder.itemView.minimumWidth = minWidth
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding: ListItemFlightEarBinding = ListItemFlightEarBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return HistoryViewHolder(binding, onClose, onDetails, onDismissed)
    }

    override fun getItemCount() : Int = itemsList.size



}
