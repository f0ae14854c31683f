/*
 * Shows featured flights as cards in a RecyclerView: each bind loads the flight's image with
 * Glide, sets its label and formatted price, and sends taps back through onFlightClick with that
 * card's model.
 */
package app.flight.featured

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding6
import com.bumptech.glide.Glide
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.util.getLayoutInflater

class FeaturedFlightAdapter(
    private var flights: List<FeaturedFlightUiModel>,
    val onFlightClick: (FeaturedFlightUiModel) -> Unit,
) : RecyclerView.Adapter<FeaturedFlightAdapter.FlightViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        return FlightViewHolder(ItemCardBinding6.inflate(parent.context.getLayoutInflater(), parent, false))
    }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        holder.bind(flights[position])
    }

    override fun getItemCount(): Int = flights.size

    inner class FlightViewHolder(
        private val binding: ItemCardBinding6,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(flight: FeaturedFlightUiModel) {
            // The listener is set again on every bind, so a recycled holder reports the flight it
            // now shows rather than an earlier one.
            binding.root.setOnClickListener { onFlightClick(flight) }
            Glide.with(binding.root.context)
                .load(flight.imageUrl)
                .into(binding.image)
            binding.firstText.text = flight.label
            // The Double price is narrowed to Float for the formatter and paired with the currency
            // text TL.
            binding.secondText.text = PriceFormatter.formatStrikethroughPrice(
                flight.price.toFloat(),
                "TL"
            )
        }
    }
}
