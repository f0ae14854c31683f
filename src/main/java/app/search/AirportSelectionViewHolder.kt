/*
 * Binds one airport row in the search results: an icon, the airport id, a location line, an
 * optional airport-name line and a favourite toggle. The labels depend on whether the airport is a
 * country, a city or neither. Tapping the row passes the wrapper to the listener and logs a
 * departure or arrival click. Tapping the status icon flips the wrapper's selected flag and
 * reports the new state.
 */
package app.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.airport.SearchedAirportLog
import app.analytics.EventTracker
import app.databinding.PriceItemBinding
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchedAirport
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import mapping.airportIcon

class AirportSelectionViewHolder(private val binding: PriceItemBinding) :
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
        wrapper: SearchedAirportLog,
        logType: String,
        searchType: FlightLegType,
        term: String,
        listener: (SearchedAirportLog) -> Unit,
        onFavoriteClick: (Boolean, SearchedAirport) -> Unit
    ) {
        val airport = wrapper.searchedAirport
        binding.iconImage.setImageDrawable(airport.airportIcon())
        binding.titleText.text = airport.airportId
        // A country shows only its country name, or "" if that is null. Any row with isCity set to
        // true or false shows "city, country". A row that is not a country and has a null isCity
        // shows "".
        val locationLabel =
            if (airport.isCountry == true) {
                airport.countryName ?: ""
            } else if (airport.isCity == true) {
                airport.cityName + ", " + airport.countryName
            } else if (airport.isCity == false) {
                airport.cityName + ", " + airport.countryName
            } else {
                ""
            }

        // Countries use alternativeLabel and other airports use airportName. A row that is not a
        // country and has a null isCity gets "".
        val airportNameLabel =
            if (airport.isCountry == true) {
                airport.alternativeLabel
            } else if (airport.isCity == true) {
                airport.airportName
            } else if (airport.isCity == false) {
                airport.airportName
            } else {
                ""
            }

        // The search term and the sunrise_orange colour are passed with the location label, so the
        // subtitle can mark where it matches the term.
        TextSpanUtils.setTextWithBoldPart(
            binding.subtitleText,
            locationLabel,
            term,
            ResourceUtils.getColor(R.color.sunrise_orange)
        )
        binding.priceText.text = airportNameLabel
        // A null or empty name label is hidden with GONE, so it takes no space in the row.
        binding.priceText.visibility =
            if (airportNameLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.root.setOnClickListener {
            listener(wrapper)
            logSearchEvent(searchType, logType)
        }

        // The icon is set from the wrapper's state on every bind, because a recycled holder would
        // otherwise show the previous row's state.
        if (wrapper.selected) {
            binding.statusImage.setImageResource(R.drawable.ic_radio_button_checked)
        } else {
            binding.statusImage.setImageResource(R.drawable.ic_radio_button_unchecked)
        }

        // The toggle changes selected on the wrapper object itself, so the change persists across
        // rebinds. It updates the icon at once and then reports the new value with the airport.
        binding.statusImage.setOnClickListener {

            if (wrapper.selected) {
                binding.statusImage.setImageResource(R.drawable.ic_radio_button_unchecked)
                wrapper.selected = false
            } else {
                binding.statusImage.setImageResource(R.drawable.ic_radio_button_checked)
                wrapper.selected = true
            }
            onFavoriteClick(wrapper.selected, airport)


        }

    }

}
