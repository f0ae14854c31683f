/*
 * Fills one reservation card from a history item and wires its buttons. The close, dismiss and
 * details callbacks are given once, when the holder is built. The ear callbacks arrive with each
 * bind because only position 0 uses them. Holders are recycled, so bind sets or clears every
 * listener again each time.
 */
package com.pelrilio.android.dornenex.ui.views

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.booking.ReservationHistoryItem
import app.databinding.ListItemFlightEarBinding
import app.extensions.setTextOrHide

class HistoryViewHolder(
    private val binding: ListItemFlightEarBinding,
    private val onClose: () -> Unit,
    private val onDetails: (ReservationHistoryItem) -> Unit,
    private val onDismissed: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        history: ReservationHistoryItem,
        index: Int,
        onEarClick: () -> Unit,
        onEarTouch: (MotionEvent) -> Boolean,
    ) {

        binding.apply {
            title.text = history.getAirlinesSummary()

            routeTitle.text = history.routeTitle

            arrivalLabel.text = history.arrivalRouteTitle

            // Both values are trimmed before setTextOrHide gets them, so surrounding spaces never
            // reach the label.
            txtEarTop.setTextOrHide(history.departureCityCode.trim())
            txtEarBottom.setTextOrHide(history.toLocation.trim())

            arrivalDate.text = history.getArrivalDate()

            departureDate.text = history.getDepartureDate()

            shortDate.text = history.shortDate
            passengerCountText.text = history.getPassengerCountText()

            // Only the first card gets the ear listeners. Other positions clear them explicitly,
            // or a recycled holder that once showed position 0 would keep firing them.
            if(index == 0){
                earButton.setOnClickListener {onEarClick()}
                // The touch callback's return value decides whether the event is consumed;
                // returning true keeps the click listener from firing for that gesture.
                earButton.setOnTouchListener { view, motionEvent -> onEarTouch(motionEvent) }
            } else {
                earButton.setOnClickListener(null)
                earButton.setOnTouchListener(null)
            }


            closeButton.setOnClickListener { onClose() }
            dismissButton.setOnClickListener { onDismissed() }

            // The lambda captures this bind's item, so a later bind replaces it with a listener
            // for the new item.
            detailsButton.setOnClickListener { onDetails(history)}


        }
    }

}
