package busresults

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.BusJourneyCell
import app.bus.search3.IxneNixSearchResultsViewModel
import databinding.BusSearchResultItemBinding

/**
 * The featured (campaign) journeys shown in a row above the bus results. Each card uses the result
 * card layout; a tap selects that journey, as a tap on a result card does.
 */
class FeaturedTripsAdapter(
    private val trips: List<BusJourneyCell>,
    private val viewModel: IxneNixSearchResultsViewModel
) : RecyclerView.Adapter<FeaturedTripsAdapter.TripViewHolder>() {

    class TripViewHolder(val binding: BusSearchResultItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = trips.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder =
        TripViewHolder(BusSearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val trip = trips[position]
        holder.binding.setItem(trip)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { viewModel.selectJourney(trip.journeyId) }
    }
}
