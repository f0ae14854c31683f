/*
 * Runs a bus search results screen. onCreate copies the date, the origin and destination stations
 * and a save flag from the Intent into SearchBusResultViewModel, then starts the search. Errors
 * arriving on errorEvent show an alert that leaves the screen. The first result arriving on
 * selectedOutbound replaces the loading view with BusSearchResultFragment. After that come the
 * Insider and SearchEventLogger analytics, and the route and date are saved to preferences.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import an.DateConverter
import an.DateFormatSettings

import bn.formatPrice
import bn.hide
import bn.setUserAttributes
import bn.tagEvent
import bn.tagEventWithAttributes

import bt.PatternFormatter

import cg.SearchBusResultBinding

import com.pelrilio.android.dornenex.R
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.dornenex.common.util.ProductCategory
import com.useinsider.insider.Insider

import hl.SearchEventLogger

import ih.SearchBusResultViewModel

import org.joda.time.DateTime
import org.joda.time.Days

import z2.open

class SearchBusResultActivity : BaseActivity() {
    lateinit var binding: SearchBusResultBinding

    lateinit var viewModel: SearchBusResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setProductType(ProductCategory.Bus)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_search_result)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchBusResultViewModel::class.java)

        showBottomNavigation()

        // A missing "selectedDate" extra is passed as "", so the view model never receives null
        // here.
        val intentSelectedDate: String? = intent.getStringExtra("selectedDate")
        viewModel.setSelectedDate(intentSelectedDate ?: "")

        // Each station setter is skipped when its extra is absent.
        intent.getParcelableExtra<SearchedBusStation>("originBusStation")?.let {
            viewModel.setOriginStation(it)
        }

        intent.getParcelableExtra<SearchedBusStation>("destinationBusStation")?.let {
            viewModel.setDestinationStation(it)
        }

        // Saving to the database after the search defaults to true when the Intent has no such
        // extra.
        viewModel.setSaveToDbAfter(intent.getBooleanExtra("saveToDbAfterSearch", true))
        // prepareSearch is called only after the date, the stations and the save flag from the
        // Intent have been handed to the view model.
        viewModel.prepareSearch()

        binding.viewModel = viewModel

        binding.departureImage.setIcon(R.drawable.ic_eu_bus_departure)
        binding.departureImage.setColorFilter(R.drawable.ic_eu_bus_departure)

        binding.originDestinationContainer.apply {
            originText.text = getString(R.string.tab_title_bus)
            dateText.text = getString(R.string.no_round_trip)
        }

        viewModel.checkSearchedStations()

        // Dismissing the alert calls onBackPressed, so any error leaves this screen.
        viewModel.errorEvent.observe(this) {
            showAlert(it) { _, _ ->
                onBackPressed()
            }
        }

        // The results page opens before the analytics calls. The saved request joins the origin
        // slug, the destination slug and the departure date with single spaces. A null emission
        // makes it!! throw.
        viewModel.selectedOutbound.observe(this) {
            openSearchResultPage(it!!)
            trackSearchInsider()
            trackBusSearchRoute()
            preferences.saveLastBusTripRequest(viewModel.originStation.slug + " " + viewModel.destinationStation.slug + " " + viewModel.departureDate)
        }

        // This is tagged on every onCreate, before any result arrives.
        Insider.Instance.tagEvent("bus_loading")
    }

    /**
     * Reformats the view model's server-format departure date with the display pattern. Missing
     * city names are sent as "". Any exception is printed and swallowed, so a logging failure does
     * not stop the results flow.
     */
    private fun trackBusSearchRoute() {
        try {
            val travelDate = DateConverter.formatDate(DateConverter.parseServerDate(viewModel.departureDate), DateFormatSettings.displayPattern)
            val origin = viewModel.originStation.cityName.orEmpty()
            val destination = viewModel.destinationStation.cityName.orEmpty()

            SearchEventLogger.logBusSearch(origin, destination, travelDate, "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one event map and one user-attribute map from the same stations, price and date, and
     * sends them in that order. Any exception is printed and ignored.
     */
    private fun trackSearchInsider() {
        try {
            val insiderAttributes = hashMapOf<String, Any>()

            viewModel.selectedOutbound?.let {
                val travelDate = DateConverter.parseServerDate(viewModel.departureDate)
                val localTravelDate = travelDate.toLocalDate()

                val day = PatternFormatter.forPattern("EEEE").print(localTravelDate)
                // Counts whole days between today's local date and the travel date. The absolute
                // value makes past dates positive too, so a trip three days ago gives 3.
                val remainingDays = Math.abs(Days.daysBetween(DateTime.now().toLocalDate(), travelDate.toLocalDate()).days)

                insiderAttributes["min_price"] = viewModel.minPrice
                insiderAttributes["min_price_text"] = viewModel.minPrice.formatPrice()
                insiderAttributes["destination_city"] = viewModel.destinationStation.cityName.orEmpty()
                insiderAttributes["destination_id"] = viewModel.destinationStation.slug
                insiderAttributes["destination_label"] = viewModel.destinationStation.label
                insiderAttributes["destination_town"] = viewModel.destinationStation.name
                insiderAttributes["origin_city"] = viewModel.originStation.cityName.orEmpty()
                insiderAttributes["origin_id"] = viewModel.originStation.slug
                insiderAttributes["origin_label"] = viewModel.originStation.label
                insiderAttributes["origin_town"] = viewModel.originStation.name

                insiderAttributes["departure_days_to_travel"] = remainingDays
                // The "EEEE" pattern gives the full weekday name of the travel date.
                insiderAttributes["departure_week_day"] = day!!

                Insider.Instance.tagEventWithAttributes("bt_search", insiderAttributes)

                val insiderUserAttributes = hashMapOf<String, Any>()

                // The same day count is sent as an Int in the event map but as a Double here.
                insiderUserAttributes["bt_last_search_departure_days"] = remainingDays.toDouble()
                insiderUserAttributes["bt_last_search_destination_city"] = viewModel.destinationStation.cityName.orEmpty()
                insiderUserAttributes["bt_last_search_destination_id"] = viewModel.destinationStation.slug
                insiderUserAttributes["bt_last_search_destination_label"] = viewModel.destinationStation.label
                insiderUserAttributes["bt_last_search_destination_town"] = viewModel.destinationStation.name
                insiderUserAttributes["bt_last_search_min_price_text"] = viewModel.minPrice.formatPrice()
                insiderUserAttributes["bt_last_search_origin_city"] = viewModel.originStation.cityName.orEmpty()
                insiderUserAttributes["bt_last_search_origin_id"] = viewModel.originStation.slug
                insiderUserAttributes["bt_last_search_origin_label"] = viewModel.originStation.label
                insiderUserAttributes["bt_last_search_origin_town"] = viewModel.originStation.name

                Insider.Instance.setUserAttributes(insiderUserAttributes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openSearchResultPage(result: SearchBusResult) {
        // Observers are removed before the fragment opens, so a later emission on selectedOutbound
        // cannot open a second results page.
        viewModel.selectedOutbound.removeObservers(this)

        open(
                BusSearchResultFragment.newInstance(
                        viewModel.originStation,
                        viewModel.destinationStation,
                        viewModel.travelDate,
                        result
                ), "bus-trips-search-results", false, com.google.android.material.R.id.container
        )

        // The loading layout is hidden and completion is announced only after the results fragment
        // has been opened.
        binding.layoutLoading.hide()
        binding.rootView.announceForAccessibility(getString(R.string.search_complete))
    }
}
