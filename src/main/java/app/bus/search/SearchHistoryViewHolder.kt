/*
 * Binds one past bus search as a card. The card shows the origin and destination, the formatted
 * departure date and the origin's station icon. Tapping calls the listener with the history entry
 * and then sends a from-history or to-history analytics event, chosen by leg type.
 */
package app.bus.search

import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.EventTracker
import app.databinding.CardItemBinding6
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchBusHistory
import com.pelrilio.android.dornenex.util.ResourceUtils
import mapping.busStationIcon

class SearchHistoryViewHolder(private val binding: CardItemBinding6) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        searchHistory: SearchBusHistory,
        logType: String,
        searchType: FlightLegType,
        term: String,
        listener: (SearchBusHistory) -> Unit
    ) {
        // An empty station name falls back to the station label. The destination is handled the
        // same way below.
        binding.titleText.text = searchHistory.origin.name.takeIf { it.isNotEmpty() }
            ?: searchHistory.origin.label
        binding.subtitleText.text = searchHistory.destination.name.takeIf { it.isNotEmpty() }
            ?: searchHistory.destination.label
        // The departure date is shown in the view named priceText.
        binding.priceText.text = searchHistory.getFormattedDepartureDate()
        binding.firstImage.setImageDrawable(searchHistory.origin.busStationIcon())
        binding.root.setOnClickListener {
            listener(searchHistory)
            trackSearchType(searchType, logType)
        }
    }

    /**
     * Departure sends the from-history event and any other leg type sends the to-history event,
     * with the type value under the "type" key.
     */
    private fun trackSearchType(searchType: FlightLegType, type: String) {
        val analyticsParams: HashMap<String, String> = HashMap()
        analyticsParams["type"] = type
        if (searchType == FlightLegType.Departure) {
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.analytics_bus_search_from_history_selected),
                analyticsParams
            )
        } else {
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.analytics_bus_search_to_history_selected),
                analyticsParams
            )
        }
    }
}
