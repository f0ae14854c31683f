/*
 * Shows recommended hotels as data-bound summary cards and passes a tapped card's hotel to a
 * callback supplied by the caller. submitHotels supplies both the list and the callback, and it
 * drops entries whose name is empty. When announceDescriptions is false, the price text also gets
 * the hotel name as its content description. Most steps sit in catch-all blocks: on an exception
 * the list becomes empty, the bind is skipped, or a plain empty frame is used as the row.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.booking.RecommendedHotelItem
import app.databinding.CardSummaryBinding
import com.dornenex.model.entity.hotel.detail.RecommendedHotel

class RecommendedHotelAdapter(
    private val announceDescriptions: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by submitHotels and never changed in place.
     */
    private var hotels = listOf<RecommendedHotelItem>()
    /**
     * Set by submitHotels; onItemClicked checks isInitialized, so taps before the first submit do
     * nothing.
     */
    lateinit var onClickListener: (RecommendedHotel) -> Unit

    fun submitHotels(
        newHotels: List<RecommendedHotelItem>?, onClickListener: (RecommendedHotel) -> Unit
    ) {
        try {
            // Null input gives an empty list, and unnamed entries are removed; for example, three
            // hotels with one empty name show two cards.
            hotels = newHotels?.filter { it.name.isNotEmpty() } ?: emptyList()
            this.onClickListener = onClickListener
            notifyDataSetChanged()
        } catch (e: Exception) {
            // If filtering or notifying throws, the list falls back to empty.
            hotels = emptyList()
        }
    }

    override fun getItemCount() = hotels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Out-of-range positions leave the holder untouched.
            if (position < 0 || position >= hotels.size) return

            hotels.getOrNull(position)?.let { model ->
                (holder as? RecommendedHotelViewHolder)?.apply {
                    binding.summary = model
                    if (announceDescriptions.not()) bindContentDescription(
                        model
                    )
                }
            }
        } catch (e: Exception) {
            // Binding failures leave the item as it is
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return try {
            RecommendedHotelViewHolder(
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.card_summary,
                    parent,
                    false
                )
            )
        } catch (e: Exception) {
            // Empty placeholder when the layout cannot be inflated
            val fallbackView = FrameLayout(parent.context)
            // This row has no binding and no click listener.
            FallbackViewHolder(fallbackView)
        }
    }

    /**
     * Reads the hotel from the model currently bound to the holder, so a tap reports whichever
     * card is showing now; a null summary or hotel skips the callback.
     */
    private fun onItemClicked(holder: RecommendedHotelViewHolder, view: View) {
        try {
            (holder.binding.summary?.hotel)?.let { hotel ->
                if (::onClickListener.isInitialized) {
                    onClickListener(hotel)
                }
            }
        } catch (e: Exception) {
        }
    }

    private class FallbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class RecommendedHotelViewHolder(
        internal val binding: CardSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once when the holder is created; the tapped row's data is looked up at tap time
            // through binding.summary.
            binding.root.setOnClickListener {
                onItemClicked(this, it)
            }
        }

        fun bindContentDescription(recommendedHotelViewModel: RecommendedHotelItem) {
            try {
                binding.priceText.contentDescription = recommendedHotelViewModel.name
            } catch (e: Exception) {
            }
        }
    }
}
