/*
 * Renders a homepage state's featured flights. Domestic flights fill panel one and international
 * flights fill panel four, each with its own adapter and title, and an empty list hides its panel.
 * Being a function type, an instance can be passed wherever an (InitHomepageState) -> Unit
 * callback is expected, and invoke just delegates to renderResults. Tapping a flight sends it to
 * the fragment's retry handler with a flag that tells domestic from international.
 */
package com.pelrilio.android.dornenex.features.search

import app.analytics.EventTracker
import com.pelrilio.android.dornenex.R
import app.flight.featured.FeaturedFlightAdapter
import app.flight.featured.InitHomepageState
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.databinding.FlightSearchBinding2

/**
 * Shows or hides the featured flight panels for the given state.
 */
internal class FlightResultsObserver(private val binding: FlightSearchBinding2, private val fragment: SearchFragment) :
    (InitHomepageState) -> Unit {
    override fun invoke(it: InitHomepageState) {
        renderResults(it)
    }

    private fun renderResults(it: InitHomepageState) {
        if (it.domesticFeaturedFlights.isNotEmpty()) {
            binding.panelOne.root.show()
            // A new adapter is built on each state, and the true flag marks taps as domestic.
            binding.panelOne.recycler.adapter = FeaturedFlightAdapter(it.domesticFeaturedFlights) { flight ->
                fragment.onSearchErrorRetry(flight, true)
            }
            binding.panelOne.title.text = ResourceUtils.getString(R.string.domestic_campaigns)
        } else {
            binding.panelOne.root.hide()
        }

        if (it.internationalFeaturedFlights.isNotEmpty()) {
            binding.panelFour.root.show()
            // Here the flag is false, marking taps as international.
            binding.panelFour.recycler.adapter = FeaturedFlightAdapter(it.internationalFeaturedFlights) { flight ->
                fragment.onSearchErrorRetry(flight, false)
            }
            binding.panelFour.title.text = ResourceUtils.getString(R.string.international_campaigns)
        } else {
            binding.panelFour.root.hide()
        }

        // The display event fires once per render when either list has items. For example, sizes 0
        // and 3 sum to 3 and fire it, while two empty lists send nothing.
        if (it.domesticFeaturedFlights.size + it.internationalFeaturedFlights.size > 0) {
            val message: String = ResourceUtils.getString(R.string.flight_screen_campaigns_display)
            EventTracker.trackSimpleEvent(message)
        }
    }
}
