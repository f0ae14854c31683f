/*
 * Turns HotelDisplayItem records into fixed-width hotel cards for a RecyclerView, and ListAdapter
 * diffs each submitted list through the companion DIFF_CALLBACK. onCreateViewHolder inflates
 * ItemCardBinding, and onBindViewHolder passes each item, the constructor's showDescription flag
 * and the price callback to the holder's bind. The inner holder uses the outer context for screen
 * metrics and the outer onMapClicked callback, so it needs an adapter instance. Each bind sets the
 * text or visibility of every optional view, so a recycled card keeps nothing from an earlier
 * hotel.
 */
package app.hotel.widget

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding
import com.bumptech.glide.Glide
import com.dornenex.model.response.HotelDisplayItem

class HotelDisplayAdapter(
    private val context: Context,
    private val onMapClicked: (HotelDisplayItem) -> Unit,
    private val onSeePricesClick: (HotelDisplayItem) -> Unit,
    private val showDescription: Boolean
) : ListAdapter<HotelDisplayItem, HotelDisplayAdapter.HotelDisplayViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: HotelDisplayViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, showDescription, onSeePricesClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelDisplayViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelDisplayViewHolder(binding)
    }

    inner class HotelDisplayViewHolder(
        private val binding: ItemCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            hotel: HotelDisplayItem,
            showDescription: Boolean,
            onSeePricesClick: (HotelDisplayItem) -> Unit
        ) {
            val displayMetrics = context.resources.displayMetrics
            // The card is 70% of the screen width and the image is 66% of the card, so a 1080 px
            // screen gives 756 px and 498 px.
            val cardWidth = (displayMetrics.widthPixels * 0.7).toInt()

            binding.icon2.layoutParams.width = cardWidth
            binding.icon2.layoutParams.height = (cardWidth * .66).toInt()

            binding.label4.text = hotel.name
            binding.label3.text = hotel.getCityTown()
            binding.label6.text = hotel.getReviewCountText()
            binding.label6.visibility = if (hotel.reviewCount > 0) View.VISIBLE else View.GONE

            // A null rating counts as 0, so unrated hotels hide the rating block, and INVISIBLE
            // keeps the block's space in the layout.
            if ((hotel.ratingGeneral ?: 0.0) > 0) {
                binding.label5.text = hotel.getFormattedRating()
                binding.label7.text = hotel.ratingGeneralText
                binding.layoutRoot.visibility = View.VISIBLE
            } else {
                binding.layoutRoot.visibility = View.INVISIBLE
            }

            if (hotel.location != null) {
                binding.container2.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
                // Null or blank parts are dropped before joining, so town "Old Town" with a null
                // city gives "Old Town" with no trailing comma.
                binding.title.text = listOf(hotel.town, hotel.city)
                    .filterNot { it.isNullOrBlank() }
                    .joinToString(", ")
            } else {
                binding.title.visibility = View.INVISIBLE
                binding.container2.visibility = View.INVISIBLE
            }

            // The distance row needs both a location and a positive distance, and a null distance
            // counts as 0, which hides it.
            if (hotel.location != null && (hotel.distanceFromCenter ?: 0.0) > 0) {
                binding.container1.visibility = View.VISIBLE
                binding.label2.text = "${hotel.distanceTitle} merkezine ${hotel.distanceFromCenter} km"
            } else {
                binding.container1.visibility = View.INVISIBLE
            }

            // GONE means the adapter hides all descriptions, INVISIBLE means this hotel has none
            // and its space is kept, and otherwise the HTML is rendered as styled text.
            if (!showDescription) {
                binding.label1.visibility = View.GONE
            } else if (hotel.description.isNullOrEmpty()) {
                binding.label1.visibility = View.INVISIBLE
            } else {
                binding.label1.visibility = View.VISIBLE
                binding.label1.text = Html.fromHtml(hotel.description)
            }

            // Both listeners are set again on every bind, so they capture the current hotel and
            // not the one this recycled holder showed before.
            binding.container2.setOnClickListener {
                onMapClicked(hotel)
            }

            binding.button.setOnClickListener {
                onSeePricesClick(hotel)
            }

            Glide.with(binding.icon2.context)
                .load(hotel.imageUrl)
                .into(binding.icon2)
        }
    }

    companion object {
        /**
         * Rows match by id, so a hotel that keeps its id shows as a change and not as a removal
         * and insert, and equals decides whether the row is bound again.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HotelDisplayItem>() {
            override fun areItemsTheSame(
                oldItem: HotelDisplayItem,
                newItem: HotelDisplayItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: HotelDisplayItem,
                newItem: HotelDisplayItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
