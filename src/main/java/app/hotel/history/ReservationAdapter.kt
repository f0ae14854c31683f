/*
 * Shows reservation history cards in a RecyclerView. setItems swaps the list and redraws
 * everything, and onCreateViewHolder inflates one card layout. Each bind wires the card, the
 * invoice button and the rate button to the constructor callbacks. Binding the final row calls
 * onLastItemShown with that row's position, which a caller can use to load more items.
 */
package app.hotel.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.SearchResultCardBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show

class ReservationAdapter(
    val onSearch: (ReservationItem) -> Unit,
    private val onLastItemShown: (position: Int) -> Unit,
    val onRateButtonClick: (item: ReservationItem) -> Unit,
    val showInvoice: (url: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced whole by setItems and never changed in place.
     */
    private var items: List<ReservationItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        return ReservationViewHolder(
            binding = SearchResultCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setItems(items: List<ReservationItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ReservationViewHolder.
        val viewHolder = holder as ReservationViewHolder
        items.getOrNull(position)?.let { viewHolder.bind(it) }
        // Runs on every bind of the last row, including rebinds after scrolling, so
        // onLastItemShown may fire more than once for the same position. With an empty list no row
        // is bound, so it never fires.
        if (position == itemCount - 1) {
            onLastItemShown.invoke(position)
        }
    }

    inner class ReservationViewHolder(
        private val binding: SearchResultCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view state and listener is set again on each bind because holders are recycled.
         * The else branch keeps a reused card from showing the previous item's rate button.
         */
        fun bind(reservationItem: ReservationItem) {
            binding.setViewModel(reservationItem)

            // Setup invoice click
            binding.buttonMenu.isVisible = reservationItem.hotelRef != null
            binding.buttonMenu.setOnClickListener {
                reservationItem.hotelRef?.let { showInvoice(it) }
            }

            // Setup main card click
            binding.root.setOnClickListener {
                onSearch(reservationItem)
            }

            // Setup rate button
            if (reservationItem.isCompleted) {
                binding.buttonAction.show()
                binding.buttonAction.setOnClickListener {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.close_reservation_rate))
                    onRateButtonClick(reservationItem)
                }
                // Logged on each bind of a completed item, so scrolling back to it counts another
                // view.
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.close_reservation_rate_viewed))
            } else {
                binding.buttonAction.hide()
            }
        }
    }

}
