/*
 * Lists passenger wrappers in a RecyclerView, inflating one passenger search row per item. Each
 * row is bound with its number, the PNR and the editable flag given to the adapter, which all rows
 * share.
 */
package com.pelrilio.android.dornenex.features.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PassengerSearchBinding
import com.pelrilio.android.dornenex.model.wrapper.SearchDetailPassengerWrapper

class PassengerAdapter(
    private val passengers: List<SearchDetailPassengerWrapper>,
    private var pnr: String = "",
    private val isEditable: Boolean = false
) :
    RecyclerView.Adapter<PassengerViewHolder>() {

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        // The holder gets a 1-based number, so the item at position 0 is shown as passenger 1.
        holder.bindPassenger(position + 1, passengers[position], pnr, isEditable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PassengerViewHolder(PassengerSearchBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return passengers.size
    }
}
