package com.pelrilio.android.dornenex.ui.views

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.booking.ReservationHistoryItem
import app.databinding.ListItemBinding5
import extensions.setTextOrHide

class HistoryViewHolder(
    private val binding: ListItemBinding5,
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
            title.text = history.title

            routeTitle.text = history.routeTitle

            arrivalLabel.text = history.arrivalLabel

            txtEarTop.setTextOrHide(history.originName.trim())
            txtEarBottom.setTextOrHide(history.destination2.trim())

            arrivalDate.text = history.arrivalDate

            departureDate.text = history.departureDate

            shortDate.text = history.shortDate
            passengerCountText.text = history.passengerCountText

            // Only position 0 gets the ear listeners. The touch listener returns onEarTouch's
            // result; returning true consumes the event, so the click listener never fires.
            if(index == 0){
                earButton.setOnClickListener {onEarClick()}
                earButton.setOnTouchListener { view, motionEvent -> onEarTouch(motionEvent) }
            }


            // setOnClickListener replaces the previous listener, so a recycled holder always
            // reports the item from its latest bind.
            closeButton.setOnClickListener { onClose() }
            dismissButton.setOnClickListener { onDismissed() }

            detailsButton.setOnClickListener { onDetails(history)}


        }
    }

}
