/*
 * Shows interim flights as cards in a RecyclerView, using the list given to the constructor, which
 * is submitted once at creation. Each card shows the destination city and image, a stop-count
 * label, and either a formatted price or a content section. A tap goes to the click callback, or,
 * when there is none, opens the flight's search link. FlightDiffCallback lets ListAdapter match
 * rows across submitted lists.
 */
package flight.interim

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemCardBinding5
import com.bumptech.glide.Glide
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.response.InterimFlight

class InterimFlightAdapter(
    private val flights: List<InterimFlight>,
    private val onItemClick: ((InterimFlight) -> Unit)? = null
) : ListAdapter<InterimFlight, InterimFlightAdapter.FlightViewHolder>(FlightDiffCallback()) {

    init {
        // Later updates must go through submitList, because the flights property is not read
        // again.
        submitList(flights)
    }

    inner class FlightViewHolder(private val binding: ItemCardBinding5) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(flight: InterimFlight) {
            // Destination name and image
            binding.subtitleView.text = null
            // Holders are recycled, so the old text and any shown or pending image are cleared
            // first. Without this, a flight that has no destination or image URL would keep the
            // previous row's content.
            Glide.with(binding.root.context).clear(binding.imageView)
            flight.to?.let { location ->
                binding.subtitleView.text = location.cityName.toString()
                location.imageUrl?.let {
                    Glide.with(binding.root.context)
                        .load(it)
                        .centerCrop()
                        .into(binding.imageView)
                }
            }

            val stopCount = flight.flightDetail?.departure?.stopCount ?: 0
            // One stop gets the direct label and more than one shows the count. Zero or missing
            // data hides the label with INVISIBLE, which keeps its space in the layout.
            when {
                stopCount == 1 -> {
                    binding.titleView.text = "Direkt uçuş"
                    binding.titleView.visibility = View.VISIBLE
                }
                stopCount > 1 -> {
                    binding.titleView.text = "${stopCount} Aktarmalı"
                    binding.titleView.visibility = View.VISIBLE
                }
                else -> {
                    binding.titleView.visibility = View.INVISIBLE
                }
            }

            // Price (if available)
            flight.price?.let {
                // The currency code TRY is displayed as TL, and other codes pass through
                // unchanged.
                val priceText = PriceFormatter.formatter.formatPriceSpan(
                    price = it.amount,
                    priceCurrency = it.currency.replace("TRY", "TL") // the formatter's parameter name; its span is always built
                )
                binding.priceView.text = priceText
                // A priced flight shows the footer and hides the content layout, and an unpriced
                // one does the reverse, so exactly one of the two is visible.
                binding.footerLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            } ?: run {
                binding.footerLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }

            // The content layout and the card root get the same handling. A supplied callback
            // takes the tap; otherwise the search link opens through an ACTION_VIEW intent, and a
            // flight without a link does nothing.
            binding.contentLayout.setOnClickListener {
                onItemClick?.invoke(flight)
                if (onItemClick == null) {
                    flight.searchLink?.let { searchLink ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(searchLink))
                        binding.root.context.startActivity(intent)
                    }
                }
            }

            binding.root.setOnClickListener {
                onItemClick?.invoke(flight)
                if (onItemClick == null) {
                    flight.searchLink?.let { searchLink ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(searchLink))
                        binding.root.context.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCardBinding5.inflate(inflater, parent, false)
        return FlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }
}

/**
 * Rows count as the same item when their search links are equal, so two flights that both lack a
 * link match each other. Content changes are detected with equals.
 */
private class FlightDiffCallback : DiffUtil.ItemCallback<InterimFlight>() {
    override fun areContentsTheSame(oldItem: InterimFlight, newItem: InterimFlight): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: InterimFlight, newItem: InterimFlight): Boolean {
        return oldItem.searchLink == newItem.searchLink
    }
}
