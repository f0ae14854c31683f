/*
 * Binds one searched bus station row. The name is shown with the part matching the search term in
 * bold primary colour, and so is the location when there is one. Tapping the row passes the
 * station to the listener and then sends an origin- or destination-selected analytics event,
 * depending on the leg type.
 */
package app.bus.search

import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.EventTracker
import app.databinding.ItemImageTextBinding3
import androidx.core.content.ContextCompat
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchedBusStation
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils

class BusStationViewHolder(private val binding: ItemImageTextBinding3) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        searchedBusStation: SearchedBusStation,
        logType: String,
        searchType: FlightLegType,
        term: String,
        listener: (SearchedBusStation) -> Unit
    ) {
        // The helper receives the view, the full text, the term to emphasise and the colour for
        // that term.
        TextSpanUtils.setTextWithBoldPart(
            binding.titleText,
            searchedBusStation.name,
            term,
            ContextCompat.getColor(binding.root.context, R.color.primary)
        )
        with(searchedBusStation.location) {
            // The location is optional. When it is null, this row's location text is cleared.
            if (this != null) {
                binding.descriptionText.text = this
                TextSpanUtils.setTextWithBoldPart(
                    binding.descriptionText,
                    this,
                    term,
                    ContextCompat.getColor(binding.root.context, R.color.primary)
                )
            } else {
                // Row views are reused, so without this a recycled row would keep showing the
                // previous station's location.
                binding.descriptionText.text = null
            }
        }
        // The listener is called before the analytics event is sent.
        binding.root.setOnClickListener {
            listener(searchedBusStation)
            trackSearchType(searchType, logType)
        }
    }

    /**
     * Departure sends the origin-selected event and any other leg type sends the
     * destination-selected event. The type value is sent under the "type" key.
     */
    private fun trackSearchType(searchType: FlightLegType, type: String) {
        val analyticsParams = HashMap<String, String>()
        analyticsParams["type"] = type
        if (searchType == FlightLegType.Departure) {
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.analytics_bus_search_origin_selected),
                analyticsParams
            )
        } else {
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.analytics_bus_search_destination_selected),
                analyticsParams
            )
        }
    }
}
