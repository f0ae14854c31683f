/*
 * Shows a bottom sheet for editing an existing flight search: onCreate loads the airports, dates,
 * cabin class, passenger counts and a flag from the arguments bundle built by newInstance into the
 * injected FlightSearchViewModel, and the layout is bound to that model. Every edit (airport swap,
 * airport result, date pick, trip type, passengers) writes to viewModel first and then calls
 * binding.setSearchState plus executePendingBindings so the layout reflects it at once. Airports
 * come back through the activity-level "RESULT_AIRPORT" fragment result after navigating to the
 * airport screen; dates come from an accessibility spinner or CalendarDialog; passengers from
 * PassengerCountDialogFragment. A valid search is cleared, pushed and reported through
 * FlightEditSearchListener, and every dismissal reports onEditDismissed.
 */
package com.pelrilio.android.dornenex.features.search.editsearch

import app.analytics.EventTracker
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import calendar.dialog.CalendarDialog
import calendarutil.dayOfMonth
import calendarutil.month
import calendarutil.year
import app.search2.SearchCallbacks
import com.dornenex.common.util.AccessibilityChecker2
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.TimeZoneUtils
import com.dornenex.common.util.TripDirection
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.SearchedAirport
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment
import com.pelrilio.android.dornenex.features.search.PassengerCountDialogFragment
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.features.sisters.SisterActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.databinding.FlightEditSearchBinding
import app.date.DateParser
import app.dialog.BaseSheetDialogFragment
import org.joda.time.DateTime
import app.picker.DateSelectListener
import search.FlightSearchViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * As SearchCallbacks, onSearchStarted opens the return-date picker and onSearchFinished opens the
 * departure-date picker; viewModel must be injected before onCreate runs, since onCreate reads it
 * immediately.
 */
class FlightEditSearchDialogFragment : BaseSheetDialogFragment(), SearchCallbacks {
    @Inject
    lateinit var viewModel: FlightSearchViewModel
    /**
     * Assigned in onCreateView; setDate, selectOneWay, the result handler and the picker callbacks
     * all touch it, so they must not run before the view exists.
     */
    lateinit var binding: FlightEditSearchBinding

    /**
     * Implemented by the hosting parent fragment; onSearchReady follows a validated search with
     * both airports set, onEditDismissed follows every dismissal.
     */
    interface FlightEditSearchListener {
        fun onSearchReady()
        fun onEditDismissed()
    }

    private var listener: FlightEditSearchListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Every branch casts parentFragment, and the first branch already matches any parent
        // implementing the listener; if the parent is missing or implements none of these, the
        // else cast throws, so this dialog must be shown as a child of a listener fragment.
        listener = when (parentFragment) {
            is FlightEditSearchListener -> parentFragment as FlightEditSearchListener
            is TwoWaySearchResultsFragment -> parentFragment as TwoWaySearchResultsFragment
            is OneWaySearchResultsFragment -> parentFragment as OneWaySearchResultsFragment
            is SisterActivity -> parentFragment as SisterActivity
            else -> parentFragment as FlightEditSearchListener
        }

    }

    /**
     * Swaps origin and destination in the model and rebinds immediately; it is not attached to a
     * view in this class, only exposed as a public property.
     */
    val clickListener = View.OnClickListener {
        viewModel.swapAirports()
        binding.setSearchState(viewModel)
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared SearchViewModel is stored on viewModel here; showOriginPicker and
        // showDestinationPicker read its airports for the excluded slugs.
        viewModel.searchViewModel = getViewModel(SearchViewModel::class.java)
        // Without arguments the injected viewModel keeps whatever state it already holds.
        if (arguments != null) {
            viewModel.setOriginAirport(arguments?.getParcelable(ARG_ORIGIN_FLIGHT))
            viewModel.setDestinationAirport(arguments?.getParcelable(ARG_DESTINATION_FLIGHT))
            // A missing class key leaves an empty cabin class, which showPassengerDialog later
            // passes to FlightClass.fromName.
            viewModel.request.cabinClass = arguments?.getString(ARG_FLIGHT_CLASS) ?: ""

            val depDate = arguments?.getString(ARG_DEPARTURE_DATE) ?: ""
            // The origin airport must be set first because its time zone is used to clamp the
            // departure date; likewise the return date is clamped in the destination airport's
            // zone, set two lines earlier.
            viewModel.setDepartureDateText(DateParser.clampToNow(depDate, viewModel.getOriginAirport()?.timeZone))

            val retDate = arguments?.getString(ARG_RETURN_DATE) ?: ""
            viewModel.setReturnDateText(DateParser.clampToNow(retDate, viewModel.getDestinationAirport()?.timeZone))

            // Bundle.getInt returns 0 for an absent key, so these elvis defaults only take effect
            // if arguments is null; newInstance always writes all five counts.
            viewModel.request.adult = arguments?.getInt(ARG_ADULT_COUNT) ?: 1
            viewModel.request.child = arguments?.getInt(ARG_CHILD_COUNT) ?: 0
            viewModel.request.infant = arguments?.getInt(ARG_INFANT_COUNT) ?: 0
            viewModel.request.senior = arguments?.getInt(ARG_SENIOR_COUNT) ?: 0
            viewModel.request.student = arguments?.getInt(ARG_STUDENT_COUNT) ?: 0
            // The ARG_IS_DIRECT flag is passed to setRoundTrip; onSearchClicked later overwrites
            // that value from directFlightsCheckBox.
            viewModel.setRoundTrip(arguments?.getBoolean(ARG_IS_DIRECT) ?: false)

            // Runs after every field setter so the request is built from the complete set of
            // loaded values.
            viewModel.syncRequestFromFields()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = FlightEditSearchBinding.inflate(inflater, container, false)
        binding.setSearchState(viewModel)
        binding.setFragment(this)
        // Lets LiveData expressions in the layout follow the view's lifecycle; setDate later
        // replaces this owner with the fragment itself.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.searchButton.setOnClickListener {
            // Intentionally does nothing.
        }

        binding.closeButton.setOnClickListener { dismiss() }

        // Observed with the fragment as owner, so this observer stays registered until the
        // fragment is destroyed, not just the view; only true events trigger a rebind.
        viewModel.dateChangedEvent.observe(
            this
        ) { isDateChanged ->
            if (isDateChanged) {
                binding.setSearchState(viewModel)
                binding.executePendingBindings()
            }
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, whether from the close button, a completed search or a swipe,
        // after the base class has handled the dismissal.
        listener?.onEditDismissed()
    }
    override fun onResume() {
        super.onResume()

        // Each value is shown once and then reset to empty. The isNotEmpty check stops the reset
        // from writing again on the empty value it produces; a cleared (null) message shows nothing.
        viewModel.errorMessage.removeObservers(this)
        viewModel.errorMessage.observe(this) { dateString: String? ->
            showMessage(dateString.orEmpty())
            if (viewModel.errorMessage.value?.isNotEmpty() == true) {
                viewModel.errorMessage.value = ""
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isProgressShowing comes from the base class; while it is true the accessibility labels
        // are not set.
        if (!isProgressShowing()) {
            setContentDescriptions()
        }

        // Registered on the activity's fragment manager with the view lifecycle, so the airport
        // screen must post its result there under the same key; a result is delivered once the
        // view is started and the listener is removed when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RESULT_AIRPORT", viewLifecycleOwner, ::handleAirportResult
        )
    }

    /**
     * A history entry takes precedence over the airport; otherwise the type string decides the
     * leg, and any type other than the Landing value, including a missing one, updates the origin.
     * The airport may be null and is passed on as is.
     */
    private fun handleAirportResult(key: String, bundle: Bundle) {
        val airport = bundle.getParcelable<SearchedAirport>("selected_airport")
        val history = bundle.getParcelable<SearchHistory?>("selected_history")
        val type = bundle.getString("type")

        if (history != null) {
            viewModel.applySearchHistory(history)
            // The history's oneWay flag decides whether the return date is marked empty, e.g. a
            // one-way history entry leaves no return date.
            viewModel.setReturnDateEmpty(history.oneWay)
        } else if (type == FlightLegType.Landing.value) {
            viewModel.selectDestinationAirport(airport)
        } else {
            viewModel.selectOriginAirport(airport)
        }

        binding.setSearchState(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Labels are fixed literal identifiers rather than localized resource text, applied to every
     * control, including the nested date layouts.
     */
    private fun setContentDescriptions() {
        binding.titleText.contentDescription = "flight_search_edit_title"
        binding.closeButton.contentDescription = "flight_search_edit_close_button"
        binding.oneWayRadioButton.contentDescription = "flight_one_way"
        binding.roundTripRadioButton.contentDescription = "flight_two_way"
        binding.departureAirportButton.contentDescription = "flight_search_departure_button"
        binding.departureTitleLabel.contentDescription = "flight_departure_title_label"
        binding.departureLabel.contentDescription = "flight_departure_label"
        binding.departureAirportLabel.contentDescription = "flight_departure_airport_label"
        binding.landingAirportButton.contentDescription = "flight_search_return_button"
        binding.landingTitleLabel.contentDescription = "flight_landing_title_label"
        binding.landingLabel.contentDescription = "flight_landing_label"
        binding.landingAirportLabel.contentDescription = "flight_landing_airport_label"
        binding.departureDateButton.contentDescription = "flight_search_departure_date_btn"
        binding.departureDateLayout.titleText.contentDescription = "flight_departure_date_title"
        binding.departureDateLayout.dayText.contentDescription = "flight_departure_date_day"
        binding.departureDateLayout.monthText.contentDescription = "flight_departure_date_month"
        binding.departureDateLayout.dayNameText.contentDescription = "flight_departure_date_day_name"
        binding.returnDateLayout.addReturnDateTitle.contentDescription = "flight_search_return_add_return_date_title"
        binding.returnDateLayout.titleText.contentDescription = "flight_landing_date_title"
        binding.returnDateLayout.dayText.contentDescription = "flight_landing_date_day"
        binding.returnDateLayout.monthText.contentDescription = "flight_landing_date_month"
        binding.returnDateLayout.dayNameText.contentDescription = "flight_landing_date_day_name"
        binding.passengerButton.contentDescription = "flight_add_passenger_button"
        binding.passengerCountLabel.contentDescription = "flight_add_passenger_count_label"
        binding.flightClassLabel.contentDescription = "flight_add_class_label"
        binding.passengerLabel.contentDescription = "flight_add_passenger_label"
        binding.closeRoundTripButton.contentDescription = "flight_search_close_round_trip_btn"
        binding.directFlightsCheckBox.contentDescription = "flight_add_show_only_direct_flights"
        binding.searchButton.contentDescription = "flight_btn_search"
    }

    /**
     * Shows the spinner picker only when an accessibility service is enabled; returns true once
     * shown and false otherwise or on any exception, and the caller then opens a CalendarDialog
     * instead. departureDate is used as the minimum date, not the initial selection.
     */
    private fun showSpinnerDatePicker(
        departureDate: Date,
        maxDate: DateTime,
        selectedDepartureDate: Date?,
        type: FlightLegType
    ): Boolean {
        try {
            // With no accessibility service running, nothing is shown and the method falls through
            // to return false.
            if (AccessibilityChecker2.from(activity).isAnyServiceEnabled()) {

                val dialog = SpinnerDatePickerDialogBuilder()
                    .context(activity)
                    .spinnerTheme(R.style.Widget_AppCompat_TextView)

                val currentCalendar = Calendar.getInstance().apply { time = departureDate }
                val maxCalendar = Calendar.getInstance().apply { time = maxDate.toDate() }

                // Set selected date (current departure or today)
                val selectedCalendar = Calendar.getInstance().apply {
                    // Falls back to the minimum date when no departure is selected yet.
                    time = selectedDepartureDate ?: departureDate
                }

                dialog.defaultDate(
                    selectedCalendar.get(Calendar.YEAR),
                    selectedCalendar.get(Calendar.MONTH),
                    selectedCalendar.get(Calendar.DAY_OF_MONTH)
                )
                dialog.minDate(
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH),
                    currentCalendar.get(Calendar.DAY_OF_MONTH)
                )
                dialog.maxDate(
                    maxCalendar.get(Calendar.YEAR),
                    maxCalendar.get(Calendar.MONTH),
                    maxCalendar.get(Calendar.DAY_OF_MONTH)
                )

                // Calendar months are zero-based while setDate expects 1-based ones, so picking
                // March arrives as 2 and is passed on as 3.
                dialog.callback { _, year, month, dayOfMonth ->
                    setDate(type, dayOfMonth, month + 1, year)
                }
                dialog.build().show()
                return true
            }
        } catch (exception: Exception) {
            // Falls back to the calendar dialog.
        }
        return false
    }

    /**
     * Month must be 1-based. A Departure pick sets only the departure date; a Landing pick sets
     * the return date and switches to round trip; any other leg type only rebinds.
     */
    fun setDate(
        type: FlightLegType,
        day: Int,
        month: Int,
        year: Int
    ) {
        when (type) {
            FlightLegType.Departure -> {
                viewModel.setDepartureDate(day, month, year)
            }

            FlightLegType.Landing -> {
                viewModel.setReturnDate(day, month, year)
                selectRoundTrip()
            }

            else -> {}
        }

        // Replaces the viewLifecycleOwner assigned in onCreateView with the fragment itself.
        binding.lifecycleOwner = this
        binding.setSearchState(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Clears the return date in all three places it is held (empty flag, display text and request
     * field) so the binding and the request agree.
     */
    fun selectOneWay() {
        viewModel.setReturnDateEmpty(true)
        viewModel.setReturnDateText("")
        viewModel.request.`return` = ""
        binding.setSearchState(viewModel)
        binding.setFragment(this)
        binding.executePendingBindings()
    }

    fun selectRoundTrip() {
        viewModel.setReturnDateEmpty(false)
        // A round trip needs a return date, so an empty one is seeded with the departure string;
        // e.g. departure D with no return becomes D to D. An existing return date is kept.
        if (TextUtils.isEmpty(viewModel.request.`return`)) {
            viewModel.request.`return` = viewModel.request.departure
        }
        binding.setSearchState(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Each id acts only when its button is actually checked, so unchecking events do nothing; any
     * other id is ignored.
     */
    fun onTripTypeSelected(buttonView: View, id: Int) {
        when (id) {
            R.id.radio_three -> if (binding.oneWayRadioButton.isChecked) selectOneWay()
            R.id.radio_one -> if (binding.roundTripRadioButton.isChecked) selectRoundTrip()
        }
    }

    /**
     * The checkbox value is written before validation so the validated request includes it.
     * Validation failure ends here without side effects in this method.
     */
    fun onSearchClicked() {
        viewModel.setRoundTrip(binding.directFlightsCheckBox.isChecked)

        if (viewModel.validateSearch()) {
            // Tracked only after validation passes, so every event corresponds to a search that is
            // then pushed.
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_search))
            viewModel.clearSearch()
            viewModel.pushToSearchView()

            // The parent is told only when both airports are present, even though the search has
            // already been cleared and pushed.
            if (viewModel.getOriginAirport() != null && viewModel.getDestinationAirport() != null) {
                listener?.onSearchReady()
            }
        }
    }

    /**
     * Opens the return-date picker. The minimum date is the later of the departure date and the
     * current date adjusted to the destination time zone, so a return can never precede the
     * departure or today at the destination.
     */
    override fun onSearchStarted() {
        TimeZoneUtils.parseTimeZone(viewModel.getOriginAirport()?.timeZone)
        val landingZone = TimeZoneUtils.parseTimeZone(viewModel.getDestinationAirport()?.timeZone)
        val minDate = TimeZoneUtils.laterOf(
            DateUtils.parseDate(viewModel.request.departure),
            TimeZoneUtils.toAdjustedDate(landingZone)
        )
        // The maximum is 365 days from now in the default time zone, regardless of the airports'
        // zones.
        val maxDate = DateTime().plusDays(365)
        // An empty return string yields null, which opens the picker with no preselected return.
        val returnDate: Date? = if (!TextUtils.isEmpty(viewModel.request.`return`)) {
            DateUtils.parseDate(viewModel.request.`return`)
        } else null

        // The two-date picker is used only when a return date already exists and the remote flag
        // is on; otherwise a single return date is picked.
        if (!viewModel.isReturnDateEmpty() && RemoteConfig.getBoolean("SHOW_MULTI_DATE_PICKER_RETURN_FLIGHT")) {
            CalendarDialog.showDepartureDialog(
                parentFragmentManager,
                ResourceUtils.getString(R.string.new_calendar_return_date_title),
                ResourceUtils.getString(R.string.title_origin_date_simple),
                ResourceUtils.getString(R.string.title_return_date_simple),
                ResourceUtils.getString(R.string.title_select_return_date_warning),
                DateUtils.parseDate(viewModel.request.departure),
                returnDate,
                minDate,
                maxDate.toDate(),
                object : DateSelectListener {
                    // The start date goes through setDate as a departure, which rebinds; the end
                    // date, when present, is written straight to viewModel without calling
                    // selectRoundTrip.
                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                        setDate(
                            FlightLegType.Departure,
                            startDate.dayOfMonth(),
                            startDate.month(),
                            startDate.year()
                        )

                        endDate?.let {
                            viewModel.setReturnDate(
                                it.dayOfMonth(),
                                it.month(),
                                it.year()
                            )
                        }
                    }
                },
                TripDirection.RETURN,
                timeZone = landingZone.id,
            )
        } else {
            CalendarDialog.showSingleDateDialog(
                parentFragmentManager,
                ResourceUtils.getString(R.string.new_calendar_return_date_title),
                returnDate,
                minDate,
                maxDate.toDate(),
                object : DateSelectListener {
                    // Picking a return date also switches to round trip, whose rebind is followed
                    // by another one here.
                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                        viewModel.setReturnDate(
                            startDate.dayOfMonth(),
                            startDate.month(),
                            startDate.year(),
                        )
                        selectRoundTrip()
                        binding.setSearchState(viewModel)
                        binding.executePendingBindings()
                    }
                },
                landingZone.id,
            )
        }
    }

    /**
     * Opens the departure-date picker. The minimum date is now adjusted to the origin airport's
     * time zone and the maximum is 365 days from now; the spinner is tried first.
     */
    override fun onSearchFinished() {
        val destZone = TimeZoneUtils.parseTimeZone(viewModel.getOriginAirport()?.timeZone)
        val minDate = TimeZoneUtils.toAdjustedDate(destZone)
        val maxDate = DateTime(Date()).plusDays(365)
        val maxD = maxDate.toDate()
        val selectedDepartureDate = DateUtils.parseDate(viewModel.request.departure)
        // Null when no return is set, so the two-date picker then opens without an end date.
        val selectedReturnDate = if (viewModel.request.`return`.isNotEmpty()) DateUtils.parseDate(viewModel.request.`return`) else null

        // The calendar dialogs below open only when the spinner was not shown.
        if (!showSpinnerDatePicker(minDate, maxDate, selectedDepartureDate, FlightLegType.Departure)) {

            // Same choice as for the return picker: a range picker only with an existing return
            // date and the remote flag on.
            if (!viewModel.isReturnDateEmpty() && RemoteConfig.getBoolean("SHOW_MULTI_DATE_PICKER_RETURN_FLIGHT")) {
                CalendarDialog.showDepartureDialog(
                    parentFragmentManager,
                    ResourceUtils.getString(R.string.new_calendar_two_day_date_title),
                    ResourceUtils.getString(R.string.title_origin_date_simple),
                    ResourceUtils.getString(R.string.title_return_date_simple),
                    ResourceUtils.getString(R.string.title_select_return_date_warning),
                    selectedDepartureDate,
                    selectedReturnDate,
                    minDate,
                    maxDate.toDate(),
                    object : DateSelectListener {
                        // The departure is applied through setDate; a chosen end date only updates
                        // the model's return date.
                        override fun onDateSelect(startDate: Date, endDate: Date?) {
                            setDate(
                                FlightLegType.Departure,
                                startDate.dayOfMonth(),
                                startDate.month(),
                                startDate.year()
                            )

                            endDate?.let {
                                viewModel.setReturnDate(
                                    it.dayOfMonth(),
                                    it.month(),
                                    it.year()
                                )
                            }
                        }
                    },
                    TripDirection.DEPARTURE,
                    timeZone = destZone.id,
                )
            } else {
                CalendarDialog.showSingleDateDialog(
                    parentFragmentManager,
                    ResourceUtils.getString(R.string.new_calendar_deprature_date_title),
                    selectedDepartureDate,
                    minDate,
                    maxD,
                    object : DateSelectListener {
                        // Only the departure changes; the trip type and return date stay as they
                        // are.
                        override fun onDateSelect(startDate: Date, endDate: Date?) {
                            setDate(
                                FlightLegType.Departure,
                                startDate.dayOfMonth(),
                                startDate.month(),
                                startDate.year(),
                            )
                        }
                    },
                    destZone.id,
                )
            }
        }
    }

    /**
     * Both current airports' slugs, when present, are passed to the airport screen; the chosen
     * airport returns via "RESULT_AIRPORT" with the Landing type, so handleAirportResult sets the
     * destination.
     */
    fun showDestinationPicker() {
        val originSlugs = arrayListOf<String>().apply {
            viewModel.searchViewModel.departureAirport?.slug?.let { add(it) }
            viewModel.searchViewModel.destinationAirport?.slug?.let { add(it) }
        }
        val action = FlightEditSearchDirections.actionToFlightAirports(
            false,
            ResourceUtils.getString(R.string.select_landing_airport_search_title),
            ResourceUtils.getString(R.string.destination_title) + ": ",
            FlightLegType.Landing.value,
            originSlugs.toTypedArray(),
        )

        // Navigates with the parent fragment's controller; with no parent the safe calls skip
        // navigation, but the event below is still tracked.
        parentFragment?.findNavController()?.navigate(action)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_select_destination_return))
    }

    /**
     * Passes only the departure airport's slug and uses the Departure type, so the result updates
     * the origin.
     */
    fun showOriginPicker() {
        val destSlugs = arrayListOf<String>().apply {
            viewModel.searchViewModel.departureAirport?.slug?.let { add(it) }
        }

        val action = FlightEditSearchDirections.actionToFlightAirports(
            true,
            ResourceUtils.getString(R.string.select_departure_airport_search_title),
            ResourceUtils.getString(R.string.origin_title) + ": ",
            FlightLegType.Departure.value,
            destSlugs.toTypedArray(),
        )

        // Unlike showDestinationPicker, this uses this fragment's own NavController lookup, which
        // throws if none is found.
        findNavController().navigate(action)

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_select_destination))
    }

    /**
     * Sends all five counts, the cabin class parsed from its name and the international-route
     * flag. The callback writes back only adult, child and infant counts plus the class; student
     * and senior counts stay unchanged.
     */
    fun showPassengerDialog() {
        val fragment = PassengerCountDialogFragment.newInstance(
            viewModel.request.adult,
            viewModel.request.child,
            viewModel.request.student,
            viewModel.request.infant,
            viewModel.request.senior,
            com.dornenex.common.util.FlightClass.fromName(viewModel.request.cabinClass),
            viewModel.isInternationalRoute()
        ) { adult, child, infant, flightClass ->
                viewModel.request.adult = adult
                viewModel.request.child = child
                viewModel.request.infant = infant
                viewModel.selectFlightClass(flightClass.value)
            }

        // The layout is refreshed when the passenger dialog closes rather than in the selection
        // callback.
        fragment.setDismissListener {
            binding.setSearchState(viewModel)
            binding.executePendingBindings()
        }

        // Shown on the child fragment manager under a fixed tag.
        fragment.show(childFragmentManager, "passenger-selection")
    }



    /**
     * Argument keys shared by newInstance and onCreate; both must use the same strings.
     */
    companion object {
        private const val ARG_ORIGIN_FLIGHT = "arg_origin_flight"
        private const val ARG_DESTINATION_FLIGHT = "arg_destination_flight"
        private const val ARG_DEPARTURE_DATE = "arg_departure_date"
        private const val ARG_RETURN_DATE = "arg_return_date"
        private const val ARG_FLIGHT_CLASS = "arg_flight_class"
        private const val ARG_ADULT_COUNT = "args_adult_count"
        private const val ARG_CHILD_COUNT = "args_child_count"
        private const val ARG_STUDENT_COUNT = "args_student_count"
        private const val ARG_INFANT_COUNT = "args_infant_count"
        private const val ARG_SENIOR_COUNT = "args_senior_count"
        private const val ARG_IS_DIRECT = "args_is_direct"

        /**
         * Writes every key, including both date strings as given; onCreate clamps the dates to now
         * in the airports' time zones when the dialog is created.
         */
        fun newInstance(
            originFlight: SearchedAirport,
            destinationFlight: SearchedAirport,
            departureDate: String,
            returnDate: String,
            flightClass: String,
            adultCount: Int,
            childCount: Int,
            studentCount: Int,
            infantCount: Int,
            seniorCount: Int,
            isDirect: Boolean
        ) = FlightEditSearchDialogFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(ARG_ORIGIN_FLIGHT, originFlight)
            bundle.putParcelable(ARG_DESTINATION_FLIGHT, destinationFlight)
            bundle.putString(ARG_DEPARTURE_DATE, departureDate)
            bundle.putString(ARG_RETURN_DATE, returnDate)
            bundle.putString(ARG_FLIGHT_CLASS, flightClass)
            bundle.putInt(ARG_ADULT_COUNT, adultCount)
            bundle.putInt(ARG_CHILD_COUNT, childCount)
            bundle.putInt(ARG_STUDENT_COUNT, studentCount)
            bundle.putInt(ARG_INFANT_COUNT, infantCount)
            bundle.putInt(ARG_SENIOR_COUNT, seniorCount)
            bundle.putBoolean(ARG_IS_DIRECT, isDirect)
            arguments = bundle
        }
    }
}
