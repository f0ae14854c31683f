/*
 * Shows a set of bus stations as wrapping items inside a single list row. bindAirports gives the
 * nested RecyclerView a new AirportAdapter and a FlexboxLayoutManager. Tapping an item calls the
 * listener with that station and then sends an analytics event through the outer holder's
 * sendSearchLog.
 */
package app.bus.search

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.EventTracker
import app.databinding.RecyclerListBinding6
import com.dornenex.common.util.BindingAdapter
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchedBusStation
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelrilio.android.dornenex.util.ResourceUtils

class AirportListViewHolder(private val binding: RecyclerListBinding6) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Departure sends the origin-selected event and every other leg type sends the
     * destination-selected event. Both carry logType under the "type" key.
     */
    private fun sendSearchLog(searchType: FlightLegType, logType: String) {
        val analyticsParams = HashMap<String, String>()
        analyticsParams["type"] = logType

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

    fun bindAirports(
        airportList: List<SearchedBusStation>,
        logType: String,
        searchType: FlightLegType,
        term: String,
        listener: (SearchedBusStation) -> Unit
    ) {
        with(binding) {
            // A new adapter is built on each bind, so a recycled holder replaces the previous
            // station list entirely.
            recyclerView.adapter = AirportAdapter(
                airportList,
                listener,
                this@AirportListViewHolder,
                searchType,
                logType
            )
            val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context)
            // The value 1 is FlexWrap.WRAP, so items move onto new lines instead of being squeezed
            // into one line.
            flexboxLayoutManager.setFlexWrap(1)
            recyclerView.layoutManager = flexboxLayoutManager
        }
    }

    class AirportAdapter(
        items: List<SearchedBusStation>,
        private val listener: (SearchedBusStation) -> Unit,
        private val holder: AirportListViewHolder,
        private val searchType: FlightLegType,
        private val logType: String
    ) : BindingAdapter<SearchedBusStation>(items, R.layout.single_airport_route_text_item_view) {
        override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
            // A position outside the list is skipped and the view keeps whatever it showed before.
            getItems().getOrNull(position)?.let { airport ->
                holder.binding.root.findViewById<TextView>(R.id.textView).apply {
                    text = airport.name
                }
                // The listener runs first and the analytics event is sent after it on the same
                // tap.
                holder.binding.root.setOnClickListener {
                    listener(airport)
                    // The qualifier is needed because the method parameter named holder hides the
                    // adapter's holder property.
                    this@AirportAdapter.holder.sendSearchLog(searchType, logType)
                }
            }
        }
    }
}
