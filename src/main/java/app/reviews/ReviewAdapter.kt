/*
 * Shows car reservations as detail cards in a RecyclerView and passes card, rate and invoice taps
 * to the constructor callbacks. setItems swaps in a new list and redraws all rows, and each bind
 * fills the card and reports when the last row is bound. The rate button appears only for
 * completed reservations and logs analytics events for its display and its click.
 */
package app.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.booking.CarReservationItem
import app.databinding.DetailCardBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show

class ReviewAdapter(
    val onSearch: (CarReservationItem) -> Unit,
    private val onLastItemShown: (position: Int) -> Unit,
    val onRateButtonClick: (CarReservationItem) -> Unit,
    val showInvoice: (invoiceUrl: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = mutableListOf<CarReservationItem>()
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is a ReviewViewHolder because onCreateViewHolder builds only that type, and
        // getOrNull skips a position beyond the list.
        val viewHolder = holder as ReviewAdapter.ReviewViewHolder
        items.getOrNull(position)?.let { viewHolder.bind(it) }
        // Fires on every bind of the last row: with 20 items, binding position 19 calls
        // onLastItemShown(19).
        if (position == itemCount - 1) onLastItemShown(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    inner class ReviewViewHolder(private val binding: DetailCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CarReservationItem) {
            binding.item = item
            val button = binding.actionButton
            if (item.isCompleted()) {
                button.show()
                button.setOnClickListener {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rc_my_trip_rate_button_clicked))
                    onRateButtonClick(item)
                }
                // The impression event is sent on each bind, so scrolling back to a completed card
                // sends it again.
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rc_my_trip_rate_button_imp))
            } else {
                button.hide()
            }
            binding.btnInvoice.apply {
                // The button opens the booking's invoice; without one it is hidden.
                visibility =
                    if (item.invoice.isNullOrEmpty()) View.GONE else View.VISIBLE
                // invoice is read at click time, and a null value does nothing.
                setOnClickListener {
                    item.invoice?.let(showInvoice)
                }
            }
            binding.root.setOnClickListener { onSearch(item) }
        }
    }

    fun setItems(list: MutableList<CarReservationItem>) {
        items = list
        // The adapter keeps the given list object itself, and every row is rebound.
        notifyDataSetChanged()
    }
}
