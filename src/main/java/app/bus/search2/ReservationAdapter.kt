/*
 * Renders bus ticket cells into rows built with GuidelineBinding, for the tickets fragment.
 * setItems swaps the whole list and redraws every row. Each bind of the last position calls
 * onLastItemShown, which the fragment uses to decide on paging. A row tap forwards the cell to
 * onSearch, and the close button shows the PNR text in a balloon.
 */
package app.bus.search2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.BusTicketCell
import app.databinding.GuidelineBinding
import app.date.formatDefault
import com.bumptech.glide.Glide
import app.ui.showBalloon
import com.pelrilio.android.dornenex.util.hide

class ReservationAdapter(
    val onSearch: (BusTicketCell) -> Unit,
    private val onLastItemShown: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only through setItems, never changed in place.
     */
    private var items: List<BusTicketCell> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        val binding = GuidelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReservationViewHolder(binding)
    }

    fun setItems(list: List<BusTicketCell>) {
        items = list
        // No diffing, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ReservationViewHolder.
        val viewHolder = holder as ReservationViewHolder
        items.getOrNull(position)?.let { viewHolder.bind(it) }
        // Fires on every bind of the last row, including position 0 when the list has one item.
        if (position == itemCount - 1) onLastItemShown(position)
    }

    inner class ReservationViewHolder(private val binding: GuidelineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BusTicketCell) = binding.run {
            setFareSummary(item)
            priceSection.originText.text = item.originCity
            priceSection.destinationText.text = item.destinationCity
            priceSection.passengerCountText.text = item.passengerCount.toString()
            priceSection.dateText.text = item.date.formatDefault()
            priceSection.suffixText.text = item.ticketSuffix

            // Glide loads from item.ticketNumber into the ticket image, tied to the row's context.
            Glide.with(root.context).load(item.ticketNumber).into(priceSection.ticketImage)
            // The trip-type label and divider are always hidden in this list.
            priceSection.txtOneDirectionOrRoundTrip.hide()
            priceSection.viewLine.hide()

            closeButton.setOnClickListener { onShareClick(item, it) }

            root.setOnClickListener { onItemClick(item, it) }
        }

        private fun onShareClick(item: BusTicketCell, view: View) {
            view.showBalloon(item.pnrText, widthRatio = -2.1474836E9f)
        }

        private fun onItemClick(item: BusTicketCell, view: View) {
            onSearch(item)
        }
    }
}
