/*
 * Shows a dialog form for editing a bus search: origin and destination stations plus a departure
 * date, held in BusEditSearchViewModel and shown through BusEditSearchBinding2. Starting values
 * come from the arguments packed by create. onCreate copies them into the view model, and the date
 * string is split into day, month and year for setDate. Station pickers are opened by navigation
 * and report back as a fragment result on the activity's fragment manager. Date changes come from
 * the today or tomorrow events or from a calendar dialog, and after each change the form is
 * rebound and the day buttons restyled. submitSearch hands the final values to the parent's
 * SearchCallback.
 */
package com.pelrilio.android.dornenex.features.ixnenix.editsearch

import app.analytics.EventTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.dialog.BaseSheetDialogFragment
import calendar.dialog.CalendarDialog
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchBusHistory
import com.dornenex.model.entity.SearchedBusStation
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.pelrilio.android.dornenex.features.search.SearchActions
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.BusEditSearchBinding2
import calendarutil.dayOfMonth
import calendarutil.month
import calendarutil.year
import org.joda.time.DateTime
import app.picker.DateSelectListener
import app.search2.SearchCallbacks
import java.util.Date
import javax.inject.Inject

class BusEditSearchDialogFragment : BaseSheetDialogFragment(), SearchCallbacks {

    /**
     * Each getter reads the arguments bundle on every access and uses !!, so the fragment must be
     * built through create, or the first access throws.
     */
    private val originBusStation: SearchedBusStation get() = requireArguments().getParcelable<SearchedBusStation>("originBusStation")!!
    private val destinationBusStation: SearchedBusStation get() = requireArguments().getParcelable<SearchedBusStation>("destinationBusStation")!!
    private val selectedDate: String get() = requireArguments().getString("selectedDate")!!

    @Inject
    lateinit var viewModel: BusEditSearchViewModel
    lateinit var binding: BusEditSearchBinding2
    /**
     * Stays null unless the parent fragment implements SearchCallback, and in that case
     * submitSearch does nothing.
     */
    private var parentListener: SearchCallback? = null

    companion object {
        fun create(
            originBusStation: SearchedBusStation,
            destinationBusStation: SearchedBusStation,
            departure: String
        ): BusEditSearchDialogFragment {
            // These keys must match the ones the argument getters above read.
            return BusEditSearchDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("originBusStation", originBusStation)
                    putParcelable("destinationBusStation", destinationBusStation)
                    putString("selectedDate", departure)
                }
            }
        }
    }

    interface SearchCallback {
        fun onStationsSelected(
            originStation: SearchedBusStation,
            destinationStation: SearchedBusStation,
            date: String
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the listener is already set when it is handed to
        // the view model there.
        if (parentFragment is SearchCallback) {
            parentListener = parentFragment as IxneNixSearchResultsFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.originStation = originBusStation
        viewModel.destinationStation = destinationBusStation
        viewModel.selectedDate = selectedDate
        parseSelectedDate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BusEditSearchBinding2.inflate(inflater, container, false).apply {
            setSearchForm(viewModel)
            setDialogFragment(this@BusEditSearchDialogFragment)
            // Copies whatever parentListener holds at this moment, so a later change to the field
            // is not seen by the view model.
            viewModel.listener = parentListener
            lifecycleOwner = viewLifecycleOwner
            viewModel.errorMessage.observe(viewLifecycleOwner) {
                showMessage(it)
                // The message is cleared after it is shown, and the emptiness check stops the
                // reset from repeating when the observer runs again for the empty value it just
                // set.
                if (viewModel.errorMessage.value.isNullOrEmpty().not()) {
                    viewModel.errorMessage.value = ""
                }
            }
            // DateTime.now() is read on each event, so the date is the one at tap time, and Joda's
            // monthOfYear is 1-based: 7 April 2030 gives applyDatePicked(Departure, 2030, 4, 7).
            viewModel.todayEvent.observe(viewLifecycleOwner) {
                val currentTrip = DateTime.now()
                applyDatePicked(
                    FlightLegType.Departure,
                    currentTrip.year,
                    currentTrip.monthOfYear,
                    currentTrip.dayOfMonth
                )
            }

            viewModel.tomorrowEvent.observe(viewLifecycleOwner) {
                val currentTrip = DateTime.now().plusDays(1)
                applyDatePicked(
                    FlightLegType.Departure,
                    currentTrip.year,
                    currentTrip.monthOfYear,
                    currentTrip.dayOfMonth
                )
            }

            // iconFrom serves as the close control.
            iconFrom.setOnClickListener(::onCloseClick)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered on the activity's fragment manager and tied to the view
        // lifecycle, so results under this key reach onStationResult only while the view exists.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RESULT_BUS_STATION",
            viewLifecycleOwner
        ) { key, bundle ->
            onStationResult(key, bundle)
        }

        if (!isProgressShowing()) {
            setAccessibilityLabels()
        }
    }

    /**
     * Expects day.month.year, so "7.4.2030" gives setDate(7, 4, 2030), and setDate may still
     * replace a past date with today.
     */
    private fun parseSelectedDate() {
        try {
            viewModel.selectedDate?.let {
                viewModel.setDate(
                    it.split(".").first().toInt(),
                    it.split(".")[1].toInt(),
                    it.split(".").last().toInt()
                )
            }
        } catch (e: Exception) {
            // an unparsable date leaves the view model unchanged
        }
    }

    /**
     * Wraps the private onSwapClick in a listener object that can be handed out.
     */
    val swapClickListener = View.OnClickListener(::onSwapClick)

    private fun onSwapClick(v: View) {
        viewModel.swapStations()
        // The view model fields are plain vars, so the form is set again and
        // executePendingBindings applies it at once rather than on the next frame.
        binding.setSearchForm(viewModel)
        binding.executePendingBindings()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.click_on_swaptrip_button))
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    fun openLandingPicker() {
        // Holds the slugs of whichever stations are set, from zero to two, and the Landing type
        // sent with them makes onStationResult route the pick to the destination.
        val slugs = ArrayList<String>().apply {
            viewModel.originStation?.slug?.let {
                add(it)
            }
            viewModel.destinationStation?.slug?.let {
                add(it)
            }
        }

        val action = SearchActions.actionBusStations(
           ResourceUtils.getString(R.string.search_destination_station),
            ResourceUtils.getString(R.string.bus_search_select_dest) + ": ",
            slugs.toTypedArray(),
            FlightLegType.Landing.value
        )


        findNavController().navigate(action)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.departure_stop_clicked_fora))
    }

    fun openDeparturePicker() {
        // Only the origin slug is passed, and the Departure type is not Landing, so
        // onStationResult routes the pick to the origin.
        val slugs = ArrayList<String>().apply {
            viewModel.originStation?.slug?.let {
                add(it)
            }
        }

        val action = SearchActions.actionBusStations(
            ResourceUtils.getString(R.string.search_destination_station),
            ResourceUtils.getString(R.string.bus_search_select_orig) + ": ",
            slugs.toTypedArray(),
            FlightLegType.Departure.value
        )

        findNavController().navigate(action)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.home_date_clicked))
    }

    fun submitSearch() {
        // Calls back only when origin, destination and date are all set, and this method never
        // dismisses the dialog itself.
        viewModel.originStation?.let { origin ->
            viewModel.destinationStation?.let { destination ->
                viewModel.selectedDate?.let { date ->
                    parentListener?.onStationsSelected(origin, destination, date)
                }
            }
        }
    }

    private fun onStationResult(key: String, bundle: Bundle) {
        val selectedStation = bundle.getParcelable<SearchedBusStation>("selected_bus_station")
        val selectedHistory = bundle.getParcelable<SearchBusHistory>("selected_history")
        val selectedType = bundle.getString("type")

        // A history entry wins over a single station. For a single station, only the Landing type
        // sets the destination, and any other or missing type sets the origin. A null station
        // clears that side.
        when {
            selectedHistory != null -> viewModel.setFromHistory(selectedHistory)
            selectedType == FlightLegType.Landing.value -> viewModel.setDestinationFromHistory(
                selectedStation
            )
            else -> viewModel.setOriginFromHistory(selectedStation)
        }
        binding.setSearchForm(viewModel)
        binding.executePendingBindings()
        // A history pick also changes the date, so the day buttons are restyled along with the
        // rebind.
        updateDateButtons()
    }

    private fun setAccessibilityLabels() {
        // These are fixed identifier strings, not localized text. labelDuration and labelStops
        // carry the today and tomorrow keys, matching how updateDateButtons styles them.
        binding.labelPassengers.contentDescription = "bus_search_departure_main_title_label"
        binding.labelTrip.contentDescription = "bus_search_departure_label"
        binding.labelClass.contentDescription = "bus_search_departure_title_label"
        binding.labelFare.contentDescription = "bus_search_landing_main_title_label"
        binding.labelDate.contentDescription = "bus_search_landing_label"
        binding.labelTo.contentDescription = "bus_search_landing_title_label"
        binding.dateSelectorView.root.contentDescription = "bus_search_result_cell_route"
        binding.labelDuration.contentDescription = "bus_search_today_button"
        binding.labelStops.contentDescription = "bus_search_tomorrow_button"
        binding.submitButton.contentDescription = "bus_search_search_bus"
    }


    /**
     * Takes year, month, day but calls setDate with day, month, year. Only Departure changes the
     * date, and other types just refresh the buttons and the form.
     */
    private fun applyDatePicked(type: FlightLegType, year: Int, month: Int, day: Int) {
        when (type) {
            FlightLegType.Departure -> viewModel.setDate(day, month, year)
            else -> {
            }
        }
        updateDateButtons()
        binding.setSearchForm(viewModel)
        binding.executePendingBindings()
    }

    private fun updateDateButtons() {
        // Both buttons are reset first, so at most one ends up highlighted, and a date that is
        // neither today nor tomorrow leaves both plain.
        binding.labelDuration.setBackgroundResource(R.drawable.bg_rounded)
        binding.labelDuration.setTextColor(requireContext().getColor(R.color.textColorSecondary))
        binding.iconTo.visibility = View.INVISIBLE

        binding.labelStops.setBackgroundResource(R.drawable.bg_rounded)
        binding.labelStops.setTextColor(requireContext().getColor(R.color.textColorSecondary))
        binding.iconSwap.visibility = View.INVISIBLE

        when {
            viewModel.isTodaySelected() -> {
                binding.labelDuration.setBackgroundResource(R.drawable.bg_rounded_secondary)
                binding.labelDuration.setTextColor(requireContext().getColor(R.color.white))
                binding.iconTo.visibility = View.VISIBLE
            }
            viewModel.isTomorrowSelected() -> {
                binding.labelStops.setBackgroundResource(R.drawable.bg_rounded_secondary)
                binding.labelStops.setTextColor(requireContext().getColor(R.color.white))
                binding.iconSwap.visibility = View.VISIBLE
            }
        }
    }


    override fun onSearchFinished() {
        // The calendar allows dates from now up to 355 days ahead.
        val max = DateTime(Date()).plusDays(355)

        // A null or empty selected date preselects today.
        val date = if (viewModel.selectedDate.isNullOrEmpty()) {
            Date()
        } else {
            DateUtils.parseDate(viewModel.selectedDate!!)
        }

        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            pageTitle = ResourceUtils.getString(R.string.bus_search_start_date_select_label),
            selectedDate = date,
            minDate = Date(),
            maxDate = max.toDate(),
            listener = object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    // Arguments go in day, month, year order, and setDate still replaces a date
                    // earlier than now with today.
                    viewModel.setDate(
                        startDate.dayOfMonth(),
                        startDate.month(),
                        startDate.year()
                    )
                    updateDateButtons()
                    binding.setSearchForm(viewModel)
                    binding.executePendingBindings()
                }
            }
        )
    }

    override fun onSearchStarted() {

    }
}
