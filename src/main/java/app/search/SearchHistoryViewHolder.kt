/*
 * Binds one past search as a card showing origin and destination ids, their city names, a trip
 * description and icons. The end icon depends on whether the trip was one way. Tapping the card
 * passes the history entry to the listener and logs a departure or arrival click event.
 */
package app.search

import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.CardItemBinding
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.SearchedAirport
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import mapping.airportIcon

class SearchHistoryViewHolder(private val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The given logType goes out as the "type" parameter. Any leg type other than Departure is
     * logged as an arrival click.
     */
    private fun logSearchEvent(searchType: FlightLegType, logType: String) {
        val params = HashMap<String, String>()
        params["type"] = logType
        if (searchType == FlightLegType.Departure) {
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_click_departure_home), params)
        } else {
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_click_arrival_home), params)
        }
    }

    fun bind(
        searchHistory: SearchHistory,
        logType: String,
        searchType: FlightLegType,
        term: String,
        listener: (SearchHistory) -> Unit
    ) {
        val origin: SearchedAirport = searchHistory.origin
        val destination: SearchedAirport = searchHistory.destination
        // The title joins the two airport ids with a hyphen. For example, ids "AAA" and "BBB" give
        // "AAA-BBB".
        binding.cardTitle.text = "${origin.airportId}-${destination.airportId}"
        binding.cardLabelOne.text = origin.cityName
        binding.cardLabelTwo.text = destination.cityName
        binding.cardLabelThree.text = searchHistory.getTripDescription()

        binding.cardIconStart.setImageDrawable(origin.airportIcon())
        // One-way searches show the one-way icon, and all other searches show the arrow icon.
        binding.cardIconEnd.setImageDrawable(if (searchHistory.oneWay) ResourceUtils.getDrawable(R.drawable.ic_one_way) else ResourceUtils.getDrawable(R.drawable.ic_baseline_arrow))

        // The listener runs before the event is logged.
        binding.root.setOnClickListener {
            listener(searchHistory)
            logSearchEvent(searchType, logType)
        }
    }

}
