/*
 * Runs the bus-search loading screen: it copies navigation arguments into the shared search view
 * model, starts the search, and changes a waiting message once per second until results or an
 * error arrive. The message loop runs in a coroutine stored in messageJob, and it is cancelled on
 * an error, on results, on closeLoading and in onDestroyView. When results arrive, the fragment
 * navigates to the search screen, sends analytics events and user attributes, and asks the view
 * model to save the request data. An error shows a dialog whose button closes the loading screen.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import app.support.tagInsiderEvent as sendEvent
import analytics.sendPageEvent
import session.setInsiderUserAttributes as setUserAttributes
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.dialog.BaseFragment
import app.bus.search3.FragmentBusLoadingArgs
import app.bus.search3.SearchBusResultViewModel
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.ProgressBinding
import org.joda.time.format.DateTimeFormat as DateFormatter
import app.date.DateFormats
import app.date.DateParser
import app.extensions.formatCurrency
import app.extensions.registerBackPressedAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import tracking.SearchTracker
import kotlin.math.abs

class FragmentBusLoading : BaseFragment<ProgressBinding, SearchBusResultViewModel>(R.layout.fragment_bus_loading) {

    val args: FragmentBusLoadingArgs by navArgs()
    
    /**
     * Handle to the message loop; cancelMessageJob resets it to null, so cancelling more than once
     * does nothing extra.
     */
    private var messageJob: Job? = null
    /**
     * Wall-clock milliseconds when the message loop started; updateLoadingMessage measures elapsed
     * seconds from this value.
     */
    private var startTime: Long = 0

    override val toolbarTitle: String
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBaseActivity()?.productType = ServiceType.Bus
    }

    override fun onDestroyView() {
        cancelMessageJob()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Back handling is registered again on every resume, as well as in onViewCreated, so back
        // still goes to closeLoading after the screen returns to the foreground.
        registerBackPressedAction { closeLoading() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColorWithEnforcement()
        registerBackPressedAction { closeLoading() }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        // Initialize with arguments
        viewModel.selectedDate = args.selectedDate
        // All search fields are set before setDateLabels and performSearch are called, so both see
        // this search's values.
        viewModel.originBusStation = args.originBusStation
        viewModel.destinationBusStation = args.destinationBusStation
        viewModel.firstSearch = args.saveToDbAfterSearch
        viewModel.roundTrip = args.fenneFen
        viewModel.returnDate = args.journeys
        viewModel.setDateLabels()

        binding.viewModel = viewModel
        binding.progressView.setIcon(R.drawable.ic_exchange)
        binding.progressView.setColorFilter(R.drawable.ic_exchange)

        // Set texts
        binding.twoTextProgress.tvFirst.text = ResourceUtils.getString(R.string.text_checking_trips)
        // The second line starts with a fixed hint, and the message loop started just below
        // replaces it right away with the first timed message.
        binding.twoTextProgress.tvSecond.text = ResourceUtils.getString(R.string.text_please_wait_seconds_25_30)

        // Start loading message updates
        startMessageUpdates()

        // Start search
        viewModel.performSearch()

        // Observe search errors and results
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            cancelMessageJob()
            // The loop is already stopped here; the dialog button runs closeLoading, which cancels
            // again without effect, disposes the view model's disposables and navigates back.
            showMessageDialog(errorMessage, { _, _ -> closeLoading() })
        })

        // On results, the order is: stop messages, navigate, send tracking, then save request
        // data; a failure in either tracking method is caught inside it, so the later steps still
        // run.
        viewModel.searchResults.observe(viewLifecycleOwner, Observer { searchResult ->
            cancelMessageJob()
            showResultsAndAnnounce()
            trackInsiderSearch()
            logBusSearch()
            viewModel.updateRequestDataAtPref()
        })

        Insider.Instance.sendPageEvent("bus_loading")
    }

    fun closeLoading() {
        cancelMessageJob()
        // Clears what the view model holds in disposables, so pending search work is not kept once
        // the screen is left.
        viewModel.disposables.dispose()
        navigateBack()
    }

    private fun logBusSearch() {
        try {
            // searchDate is parsed and reprinted in the default pattern; a missing city name is
            // sent as an empty string, and any exception is printed and swallowed.
            val dateTime = DateParser.parseDateTimeString(viewModel.searchDate)
            val date = DateParser.printDateTime(dateTime, DateFormats.defaultPattern)
            val value = viewModel.originBusStation.cityName.orEmpty()
            val destinationBusStation = viewModel.destinationBusStation.cityName.orEmpty()

            SearchTracker.trackSearch(value, destinationBusStation, date, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackInsiderSearch() {
        try {
            val map = HashMap<String, Any?>()
            val dateTime = DateParser.parseDateTimeString(viewModel.searchDate)
            val localDate = dateTime.toLocalDate()
            val dateString = DateFormatter.forPattern(DateFormats.weekDayPattern).print(localDate)
            // The count runs from today to the departure date, and abs makes past dates positive:
            // a departure three days before today gives 3, just like one three days ahead.
            val daysBetween = abs(Days.daysBetween(DateTime.now().toLocalDate(), dateTime.toLocalDate()).days)

            // The value getAveragePrice returns is sent under the min_price keys, once raw and
            // once formatted as currency.
            map["min_price"] = viewModel.getAveragePrice()
            map["min_price_text"] = viewModel.getAveragePrice().formatCurrency()
            map["destination_city"] = viewModel.destinationBusStation.cityName.orEmpty()
            map["destination_id"] = viewModel.destinationBusStation.slug
            map["destination_label"] = viewModel.destinationBusStation.label
            map["destination_town"] = viewModel.destinationBusStation.name
            map["origin_city"] = viewModel.originBusStation.cityName.orEmpty()
            map["origin_id"] = viewModel.originBusStation.slug
            map["origin_label"] = viewModel.originBusStation.label
            map["origin_town"] = viewModel.originBusStation.name
            map["departure_days_to_travel"] = daysBetween
            // Weekday of the departure date, printed with the weekday pattern.
            map["departure_week_day"] = dateString!!

            Insider.Instance.sendEvent("bt_search", map)

            val userMap = HashMap<String, Any?>()
            // Unlike the event map, which holds the day count as an Int, the user attribute stores
            // it as a Double.
            userMap["bt_last_search_departure_days"] = daysBetween.toDouble()
            userMap["bt_last_search_destination_city"] = viewModel.destinationBusStation.cityName.orEmpty()
            userMap["bt_last_search_destination_id"] = viewModel.destinationBusStation.slug
            userMap["bt_last_search_destination_label"] = viewModel.destinationBusStation.label
            userMap["bt_last_search_destination_town"] = viewModel.destinationBusStation.name
            userMap["bt_last_search_min_price_text"] = viewModel.getAveragePrice().formatCurrency()
            userMap["bt_last_search_origin_city"] = viewModel.originBusStation.cityName.orEmpty()
            userMap["bt_last_search_origin_id"] = viewModel.originBusStation.slug
            userMap["bt_last_search_origin_label"] = viewModel.originBusStation.label
            userMap["bt_last_search_origin_town"] = viewModel.originBusStation.name
            Insider.Instance.setUserAttributes(userMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showResultsAndAnnounce() {
        viewModel.searchResults.removeObservers(this)

        // Navigation passes the view model's current date, stations and return date to the search
        // screen.
        navigateSafely(BusLoadingNavDirections.actionToSearch(
            viewModel.selectedDate,
            viewModel.originBusStation,
            viewModel.destinationBusStation,
            viewModel.returnDate
        ))

        // Screen readers announce that results are ready, since the visible screen changes without
        // other spoken feedback.
        binding.flContainer.announceForAccessibility(
            ResourceUtils.getString(R.string.accessibility_bus_result)
        )
    }

    private fun startMessageUpdates() {
        startTime = System.currentTimeMillis()
        // The loop runs in lifecycleScope and checks isActive, and delay can be cancelled, so a
        // cancel stops it during the wait instead of after another update.
        messageJob = lifecycleScope.launch {
            while (isActive) {
                updateLoadingMessage()
                delay(1000)
            }
        }
    }

    private fun cancelMessageJob() {
        messageJob?.cancel()
        messageJob = null
    }

    // Picks the waiting message by the seconds elapsed since loading started
    private fun updateLoadingMessage() {
        // Integer division drops the milliseconds: 7,400 ms gives 7 seconds, which falls in the
        // under-9 branch and shows message 3; from 9 seconds on, message 4 stays.
        val durationSeconds = (System.currentTimeMillis() - startTime) / 1000
        val message = when {
            durationSeconds < 3 -> ResourceUtils.getString(R.string.text_loading_message_1)
            durationSeconds < 6 -> ResourceUtils.getString(R.string.text_loading_message_2)
            durationSeconds < 9 -> ResourceUtils.getString(R.string.text_loading_message_3)
            else -> ResourceUtils.getString(R.string.text_loading_message_4)
        }
        binding.twoTextProgress.tvSecond.text = message
    }
}
