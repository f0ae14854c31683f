/*
 * Shows a list of airports as wrapping chips inside a nested RecyclerView. bind gives the list a
 * new AirportChipAdapter and a FlexboxLayoutManager that wraps chips onto new lines. Each chip
 * shows the airport's city name. On tap, a chip calls the listener and then logs a departure or
 * arrival click event.
 */
package app.search

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.RecyclerListBinding6
import com.dornenex.common.util.BindingAdapter
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchedAirport
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class AirportChipsViewHolder(private val binding: RecyclerListBinding6) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The given logType goes out as the "type" parameter. Every leg type other than Departure is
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
        airportList: List<SearchedAirport>,
        logType: String,
        searchType: FlightLegType,
        term: String,
        listener: (SearchedAirport) -> Unit
    ) {
        val bind = binding
        val adapter = AirportChipAdapter(airportList, listener, searchType, logType)
        bind.recyclerView.adapter = adapter
        // A new adapter and layout manager replace the previous ones on every bind, so a recycled
        // holder shows only the new list.
        val layoutManager = FlexboxLayoutManager(bind.root.context)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        bind.recyclerView.layoutManager = layoutManager
    }

    /**
     * Declared inner so that chip clicks can reach the enclosing holder's logSearchEvent.
     */
    inner class AirportChipAdapter(
        items: List<SearchedAirport>, private val listener: (SearchedAirport) -> Unit, private val searchType: FlightLegType,
        private val logType: String
    ) : BindingAdapter<SearchedAirport>(items, R.layout.airport_chip) {

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val chipBinding = holder.binding
            // When position is outside the list, getOrNull leaves the chip unbound, and a recycled
            // chip keeps its previous text and click listener.
            getItems().getOrNull(position)?.let { item ->
                val txtLabel: TextView = chipBinding.getRoot().findViewById<TextView>(R.id.txt_label)
                txtLabel.text = item.cityName
                chipBinding.root.setOnClickListener {
                    // The listener runs before the event is logged.
                    listener(item)
                    logSearchEvent(searchType, logType)
                }
            }
        }
    }
}
