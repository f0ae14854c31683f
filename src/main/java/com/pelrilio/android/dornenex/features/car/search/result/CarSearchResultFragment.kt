/*
 * Hosts the car search result screen in a Compose view and turns its user actions into Android UI
 * work. List actions and search-edit events from CarSearchResultView go first to the view model's
 * onEvent or onSearchChange. For the cases that need it, the fragment then opens pickers, dialogs,
 * a share sheet or navigation. Picker results come back through onItemPicked, the calendar
 * listener or the two activity-result launchers, and are written into the view model, whose
 * stateFlow holds the search state this screen reads. Navigation events from searchFlow lead to
 * the reservation, fallback or initial-delay dialog, whose buttons come back through
 * onActionClick.
 */
package com.pelrilio.android.dornenex.features.car.search.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.car.result.CarSearchResultFragmentArgs
import app.car.result.CarSearchResultViewModel
import app.car.ui.CarListAction
import app.car.ui.CarNavigationEvent
import app.carsearch.view.CarSearchResultView
import app.date.ceilToHalfHour
import app.dialog.BaseFragment
import app.dialog.ItemPickerDialog
import app.dialog.setAppContent
import app.analytics.EventTracker
import app.campaign.model.Period2
import app.databinding.ComposeHostBinding
import app.picker.DateSelectListener
import calendarutil.DateUtils
import car.search.edit.CarSearchEditAction
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.ServiceType
import com.dornenex.model.response.CustomDialogActionUIModel
import com.dornenex.model.response.CustomDialogUIModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.location.SearchCarLocationActivity
import com.pelrilio.android.dornenex.features.car.search.CarDriverAge
import com.pelrilio.android.dornenex.features.car.search.CarMonth
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import com.pelrilio.android.dornenex.features.car.search.CarTime
import com.pelrilio.android.dornenex.features.payment.CustomDialogFragment
import com.pelrilio.android.dornenex.features.payment.DialogActionListener
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import org.joda.time.DateTime
import calendar.dialog.CalendarDialog
import java.util.Date

/**
 * Implements ItemPickedListener and DialogActionListener so that picks from the item-picker
 * dialogs and button clicks in the custom dialog arrive at onItemPicked and onActionClick.
 */
class CarSearchResultFragment :
    BaseFragment<ComposeHostBinding, CarSearchResultViewModel>(
        R.layout.compose_host,
    ), ItemPickerDialog.ItemPickedListener, DialogActionListener {

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, as the activity result API requires. Only RESULT_OK writes a location; a cancelled
     * picker leaves the state as it was.
     */
    private val departureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // getParcelableExtra yields null when the result intent or its "selected_car_location"
            // extra is absent, so setPickUpLocation can receive null.
            viewModel.setPickUpLocation(
                result.data?.getParcelableExtra("selected_car_location")
            )
        }
    }

    /**
     * Works like departureLauncher but writes to the return location; openLandingLocationPicker is
     * the only code that launches it.
     */
    private val landingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.setReturnLocation(
                result.data?.getParcelableExtra("selected_car_location")
            )
        }
    }

    /**
     * Supplies carSearchStarter, which onCreate hands to the view model.
     */
    val args: CarSearchResultFragmentArgs by navArgs()

    override val toolbarTitle: String
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the flag is in place before the view is created.
        autoInflate = false
        // Runs before onViewCreated, so every observer and collector registered there subscribes
        // to a view model that has already been initialized.
        viewModel.initialize(args.carSearchStarter)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the product view is tracked again after returning from a picker
        // activity, the web page or the share sheet.
        viewModel.trackProductView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColor()
        observeViewModel()
        baseActivity?.productType = ServiceType.Car

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.errorMessage.observe(viewLifecycleOwner) { showMessage2(it) }
        // searchFlow carries one-off navigation events; a delivery-info event goes to the fallback
        // destination, and a reservation event passes isCreditScoreEnabled on to the reservation
        // action.
        collectFlow(viewModel.searchFlow()) {
            when (it) {
                is CarNavigationEvent.NavigateToDeliveryInfo ->
                    navigateTo(CarSearchResultActions.actionToFallback())
                is CarNavigationEvent.NavigateToReservation ->
                    navigateTo(
                        CarSearchResultActions.actionToCarReservation(it.isCreditScoreEnabled),
                    )
                is CarNavigationEvent.ShowInitialDelayDialog -> {
                    // The action keys here must match the ones in onActionClick: "car_new_search"
                    // restarts the search, and "car_stay_current_search" refreshes the current
                    // state.
                    val actions = listOf(
                        CustomDialogActionUIModel(
                            title = ResourceUtils.accessor.string(R.string.car_edit_initial_delay_new_search),
                            action = "car_new_search",
                            route = "car",
                            background = R.drawable.ic_search_car_active,
                            textColor = R.color.blue,
                        ),
                        CustomDialogActionUIModel(
                            title = ResourceUtils.accessor.string(R.string.car_edit_initial_delay_continue),
                            action = "car_stay_current_search",
                            route = "car",
                            background = R.drawable.ic_close_black_stroke,
                            textColor = R.color.cinnabar,
                        ),
                    )
                    val model = CustomDialogUIModel(
                        title = null,
                        description = it.message,
                        buttons = actions,
                        cancelAction = null,
                    )
                    // The dialog has no title and a null cancelAction, so its result comes only
                    // from one of the two buttons above.
                    CustomDialogFragment.newInstance(model).show(
                        childFragmentManager, "car_initial_delay_dialog",
                    )
                }
            }
        }

        // Nothing is drawn until stateFlow holds a non-null state; collectAsState recomposes the
        // view each time a new state is emitted.
        binding.composeView.setAppContent {
            val state = viewModel.stateFlow.collectAsState().value
            state?.let {
                CarSearchResultView(
                    it,
                    { action ->
                        viewModel.onEvent(action)
                        // onEvent always receives the action first; this when adds only
                        // fragment-side effects, and any action not listed does nothing more here.
                        when (action) {
                            is CarListAction.CarClick -> {
                                // The reservation for the clicked car's id is cleared before
                                // postExtras is called.
                                viewModel.clearReservation(action.car.id)
                                viewModel.postExtras()
                            }
                            is CarListAction.StubAction -> {
                                // A disabled stub action is still passed to onEvent but does not
                                // navigate.
                                if (action.isEnabled) {
                                    navController.navigate(CarSearchResultActions.actionToFallback())
                                }
                            }
                            is CarListAction.SortCriteriaSelected -> openSortCriteria()
                            is CarListAction.ShareClick -> shareResults()
                            is CarListAction.BackClick -> navigateBack()
                            else -> {}
                        }
                    },
                ) { event ->
                    viewModel.onSearchChange(event)
                    // onSearchChange sees every edit event before the fragment opens any picker or
                    // starts navigation for it.
                    when (event) {
                        is CarSearchEditAction.PickUpDateClick -> showDatePicker(true)
                        is CarSearchEditAction.DropOffDateClick -> showDatePicker(false)
                        is CarSearchEditAction.PickUpTimeClick -> showTimePicker(true)
                        is CarSearchEditAction.DropOffTimeClick -> showTimePicker(false)
                        is CarSearchEditAction.PickUpLocationClick -> openDepartureLocationPicker()
                        is CarSearchEditAction.DropOffLocationClick -> openLandingLocationPicker()
                        is CarSearchEditAction.Apply -> navigateToSearch()
                        is CarSearchEditAction.SearchTypeSelection -> {
                            when (event.searchType) {
                                // Only DAILY and MONTHLY selections log an event, but every search
                                // type, including any other value, is passed to setSearchType.
                                Period2.DAILY -> EventTracker.trackSimpleEvent(
                                    eventName = ResourceUtils.accessor.string(R.string.event_car_edit_daily),
                                )
                                Period2.MONTHLY -> EventTracker.trackSimpleEvent(
                                    eventName = ResourceUtils.accessor.string(R.string.event_car_edit_monthly),
                                )
                                else -> {}
                            }
                            viewModel.setSearchType(event.searchType)
                        }
                        is CarSearchEditAction.MonthSelectionClick -> showMonthPicker()
                        is CarSearchEditAction.DriverAgeClick -> showDriverAgeDialog()
                        else -> {}
                    }
                }
            }
        }
        // Runs on each view creation, after the content is set: it resets the insider state and
        // then tracks the search.
        resetSearchState()
    }

    private fun observeViewModel() {
        // progressState drives the refreshing indicator for as long as the view exists.
        viewModel.progressState.observe(viewLifecycleOwner) { isRefreshing(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // Only an error event whose message is "no_result" opens this dialog; null events and
            // other messages are ignored here. The dialog cannot be dismissed, so the user must
            // either reset the filter (updateFilterState) or go back.
            if (it?.message == "no_result") {
                showConfirmDialog(
                    title = ResourceUtils.accessor.string(R.string.car_not_found_filter_message),
                    message = ResourceUtils.accessor.string(R.string.edit_search),
                    positiveText = ResourceUtils.accessor.string(R.string.reset_filter),
                    cancelTitle = ResourceUtils.accessor.string(R.string.go_back),
                    onPositiveCallback = { _, _ -> viewModel.updateFilterState() },
                    onNegativeCallback = { _, _ -> navigateBack() },
                    isCancelable = false,
                )
            }
        }
    }

    private fun resetSearchState() {
        try {
            viewModel.resetInsiderState()
        } catch (e: Exception) {
            // a failed reset does not stop the search tracking below
        }
        viewModel.trackSearchInsider()
    }

    /**
     * Opens a fixed web page in WebViewActivity, titled with the sort_criteria string.
     */
    fun openSortCriteria() {
        WebViewActivity.start(
            requireContext(),
            ResourceUtils.accessor.string(R.string.sort_criteria),
            "https://www.travelshop.example/otel/siralama-kriterleri?isMobileApp=1",
            false,
        )
    }

    private fun openLandingLocationPicker() {
        // The extras give the picker a title, a prefix ending in ": " and the landing leg value as
        // searchType, which is the only difference from the departure launch apart from the
        // strings.
        val intent = Intent(activity, SearchCarLocationActivity::class.java).apply {
            putExtra("title", getString(R.string.landing_location_place_holder))
            putExtra("prefixTitle", getString(R.string.landing_location_prefix) + ": ")
            putExtra("searchType", FlightLegType.Landing.value)
        }
        landingLauncher.launch(intent)
    }

    private fun openDepartureLocationPicker() {
        val intent = Intent(activity, SearchCarLocationActivity::class.java).apply {
            putExtra("title", getString(R.string.departure_location_place_holder))
            putExtra("prefixTitle", getString(R.string.departure_location_prefix) + ": ")
            putExtra("searchType", FlightLegType.Departure.value)
        }
        departureLauncher.launch(intent)
    }

    /**
     * The Departure leg stands for the pick-up date (updateDate) and Landing for the drop-off date
     * (updateDuration). Both take the arguments as day, month, year, the reverse of this method's
     * order. Any other leg type is ignored.
     */
    private fun applyDate(flightLegType: FlightLegType, year: Int, month: Int, dayOfMonth: Int) {
        when (flightLegType) {
            FlightLegType.Departure -> {
                viewModel.updateDate(dayOfMonth, month, year)
                EventTracker.trackSimpleEvent(
                    eventName = ResourceUtils.accessor.string(R.string.event_car_edit_date)
                )
            }
            FlightLegType.Landing -> {
                viewModel.updateDuration(dayOfMonth, month, year)
                EventTracker.trackSimpleEvent(
                    eventName = ResourceUtils.accessor.string(R.string.event_car_edit_duration)
                )
            }
            else -> {}
        }
    }

    private fun shareResults() {
        // When there is no state or shareUrl is null, nothing is shared and no event is tracked.
        viewModel.stateFlow.value?.shareUrl?.let {
            // The shared text is the check_car string, one space, then the URL wrapped by
            // AdjustLinkBuilder.
            val link = "${ResourceUtils.accessor.string(R.string.check_car)} ${AdjustLinkBuilder.withAdjustLink(it)}"
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }
            // A chooser is used so the user picks the target app each time, titled with offer_via.
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.offer_via))
            startActivity(shareIntent)

            EventTracker.trackSimpleEvent(
                eventName = ResourceUtils.accessor.string(R.string.event_share_car_result),
            )
        }
    }

    private fun showDriverAgeDialog() {
        EventTracker.trackSimpleEvent(
            eventName = ResourceUtils.accessor.string(R.string.event_car_edit_driver_age_click),
        )
        // The chosen age comes back as a CarDriverAge through onItemPicked.
        ItemPickerDialog.newInstance(
            viewModel.driverAges,
            ResourceUtils.accessor.string(R.string.car_edit_driver_age_title),
        ).show(
            childFragmentManager,
            "driver-age-selection",
        )
    }

    private fun showDatePicker(isPickupDate: Boolean) {
        // Returns without a dialog when there is no state or edit state, or when the current date
        // converts to null.
        val editState = viewModel.stateFlow.value?.searchEditState ?: return
        // The click event is tracked before the toDate null check, so it is logged even if no
        // dialog then opens.
        val currentDate = if (isPickupDate) {
            EventTracker.trackSimpleEvent(
                eventName = ResourceUtils.accessor.string(R.string.event_car_edit_pickup_date_click),
            )
            editState.pickupDate.toDate()
        } else {
            EventTracker.trackSimpleEvent(
                eventName = ResourceUtils.accessor.string(R.string.event_car_edit_dropoff_date_click),
            )
            editState.dropoffDate.toDate()
        } ?: return
        // The upper bound is computed from the current time each time the picker opens, 422 days
        // ahead.
        val futureLimit = DateTime(Date()).plusDays(422).toDate()
        // A pick-up date can start from now; a drop-off date can start no earlier than the pick-up
        // date passed through ceilToHalfHour, and if that conversion yields null, no dialog opens.
        val minDate = if (isPickupDate) {
            Date()
        } else {
            editState.pickupDate.ceilToHalfHour().toDate() ?: return
        }
        val textResourceId = if (isPickupDate) R.string.car_pickup_date else R.string.car_dropoff_date
        // This picker is shown on parentFragmentManager and reports through the listener below,
        // not through onItemPicked like the other pickers.
        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            getString(textResourceId),
            currentDate,
            minDate,
            futureLimit,
            object : DateSelectListener {
                // Only startDate is used; the selected day is split into year, month and day of
                // month by DateUtils and sent to applyDate.
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    applyDate(
                        if (isPickupDate) FlightLegType.Departure else FlightLegType.Landing,
                        DateUtils.year(startDate),
                        DateUtils.month(startDate),
                        DateUtils.dayOfMonth(startDate)
                    )
                }
            },
        )
    }

    private fun showMonthPicker() {
        ItemPickerDialog.newInstance(
            viewModel.months,
            ResourceUtils.accessor.string(R.string.car_edit_select_months),
        ).show(
            childFragmentManager,
            "month-selection",
        )
    }

    private fun showTimePicker(isPickupTime: Boolean) {
        // Returns without a dialog when there is no edit state or getTimeSlots yields null.
        val timeSlots = viewModel.stateFlow.value?.searchEditState?.getTimeSlots(isPickupTime) ?: return
        val eventLabel =
            if (isPickupTime) {
                EventTracker.trackSimpleEvent(
                    eventName = ResourceUtils.accessor.string(R.string.event_car_edit_pickup_time_click),
                )
                R.string.car_pickup_time
            } else {
                EventTracker.trackSimpleEvent(
                    eventName = ResourceUtils.accessor.string(R.string.event_car_edit_dropoff_time_click),
                )
                R.string.car_dropoff_time
            }

        // The tag must match the eventCaller strings in onItemPicked, which is how a pick-up time
        // is told apart from a drop-off time.
        ItemPickerDialog.newInstance(
            timeSlots, getString(eventLabel),
        ).show(childFragmentManager, if (isPickupTime) "pickuptime-selection" else "dropofftime-selection")
    }

    /**
     * Dispatches on the type of the picked item; month and driver-age picks ignore eventCaller,
     * while time picks depend on it.
     */
    override fun onItemPicked(item: Parcelable, position: Int, eventCaller: String?) {
        when (item) {
            is CarTime -> {
                // Only the hour and minute of the slot's date are passed on; its date part is
                // dropped.
                val hour = item.date.hourOfDay
                val minute = item.date.minuteOfHour
                // A time pick with any other or null caller is ignored, so no update and no event.
                when (eventCaller) {
                    "pickuptime-selection" -> {
                        viewModel.updateTime(hour, minute)
                        EventTracker.trackSimpleEvent(
                            eventName = ResourceUtils.accessor.string(R.string.event_car_edit_apply_pickup_time_click),
                        )
                    }
                    "dropofftime-selection" -> {
                        viewModel.updateHourRange(hour, minute)
                        EventTracker.trackSimpleEvent(
                            eventName = ResourceUtils.accessor.string(R.string.event_car_edit_apply_dropoff_time_click),
                        )
                    }
                }
            }
            is CarMonth -> {
                // The selected month value is sent to setSelectedMonth without any tracking event.
                viewModel.setSelectedMonth(item.month)
            }
            is CarDriverAge -> {
                // The age is read from item.month and sent both as the "age" event parameter and
                // to selectDriverAge.
                EventTracker.sendEvent(
                    ResourceUtils.accessor.string(R.string.event_car_edit_driver_age_selection),
                    hashMapOf("age" to item.month.toString()),
                )
                viewModel.selectDriverAge(item.month)
            }
        }
    }

    private fun navigateToSearch() {
        // Returns without navigating when there is no edit state.
        val searchEditState = viewModel.stateFlow.value?.searchEditState ?: return
        val isMonthlySearch = searchEditState.searchType == Period2.MONTHLY

        // When a different location is selected but none has been chosen, the pick-up location is
        // used. For example, isDifferentLocationSelected true and dropoffLocation null give
        // pickupLocation as both ends.
        val dropOffLocation = when {
            searchEditState.isDifferentLocationSelected -> {
                searchEditState.dropoffLocation ?: searchEditState.pickupLocation
            }
            else -> searchEditState.pickupLocation
        }
        // Monthly searches use pickupMonthlyDate and dateAfterMonths; all others use pickupDate
        // and dropoffDate. Both pairs are sent as strings.
        val pickupDate = if (isMonthlySearch) {
            searchEditState.pickupMonthlyDate.toString()
        } else {
            searchEditState.pickupDate.toString()
        }
        val dropoffDate = if (isMonthlySearch) {
            searchEditState.dateAfterMonths.toString()
        } else {
            searchEditState.dropoffDate.toString()
        }
        // selectedMonth is 0 unless the search is monthly, so a month left over from an earlier
        // monthly edit is not carried into a non-monthly search.
        val extras = CarSearchStarter(
            pickUpLocation = searchEditState.pickupLocation,
            dropOffLocation = dropOffLocation,
            pickUpDate = pickupDate,
            dropOffDate = dropoffDate,
            searchType = searchEditState.searchType,
            selectedMonth = if (isMonthlySearch) searchEditState.month else 0,
            driverAge = searchEditState.driverAge,
        )

        // A new search goes through the loading destination with a fresh starter instead of
        // updating this screen in place.
        val action = CarSearchResultActions.actionToLoading(extras)
        navController.navigate(action)
    }

    override fun onActionClick(action: CustomDialogActionUIModel) {
        // Action keys other than the two built in onViewCreated are ignored.
        when (action.action) {
            "car_new_search" -> viewModel.restartSearch()
            "car_stay_current_search" -> viewModel.refreshState()
        }
    }

    companion object
}
