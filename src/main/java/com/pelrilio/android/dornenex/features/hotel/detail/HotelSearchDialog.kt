/*
 * Bottom-sheet search form for hotel dates, rooms and guests, and location, bound through data
 * binding to HotelSearchViewModel and SearchHotelViewModel. onCreate copies the argument flags and
 * starting parameters into the view model. onCreateView wires the binding and observes view-model
 * events that open the guest-selection dialog or the calendar, and onViewCreated listens for a
 * location picked elsewhere. Chosen dates come back through the calendar listener into
 * viewModel.setDates. The search button either reports dates to a parent FavoritesHotelFragment
 * and dismisses, or builds new HotelSearchParameters and applies them when the destination
 * validates.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.EventTracker
import calendar.dialog.CalendarDialog
import app.dialog.BaseSheetDialogFragment
import app.databinding.HotelHomeBinding
import app.hotel.detail.HotelSearchViewModel
import app.hotel.detail2.HotelDetailFragment as FavoritesHotelFragment
import app.hotel.guests.HotelGuestSelectionDialog
import app.picker.DateSelectListener
import app.search2.SearchCallbacks
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PlaceType
import com.dornenex.common.util.TripDirection
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import org.joda.time.DateTime
import java.util.Date

class HotelSearchDialog : BaseSheetDialogFragment(),
    HotelGuestSelectionDialog.HotelGuestCompletedListener, SearchCallbacks {

    /**
     * Both injected view models must be populated before onCreate runs, because onCreate already
     * writes to viewModel.
     */
    @Inject
    lateinit var searchHotelViewModel: SearchHotelViewModel
    @Inject
    lateinit var viewModel: HotelSearchViewModel
    /**
     * Assigned only in updateSearchParameters, so it must not be read before a search has been
     * applied.
     */
    lateinit var hotelSearchParameters: HotelSearchParameters
    lateinit var binding: HotelHomeBinding
    /**
     * Stays null unless the parent fragment is a FavoritesHotelFragment, in which case the date
     * report in onSearchButtonClicked is skipped.
     */
    private var callback: OnDatesChangedListener? = null


    interface OnDatesChangedListener {
        fun onDatesChanged(checkIn: Date?, checkOut: Date?, roomsAndGuests: String)
    }

    companion object {

        fun newInstance(
            hotelSearchParameters: HotelSearchParameters,
            isBottomDialog: Boolean = true,
            isHotelOrRoomSearch: Boolean = false
        ): HotelSearchDialog {
            return HotelSearchDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isBottomDialog", isBottomDialog)
                    putBoolean("isHotelOrRoomSearch", isHotelOrRoomSearch)
                    putParcelable("search_parameters", hotelSearchParameters)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The assignment compiles only because FavoritesHotelFragment implements
        // OnDatesChangedListener. A dialog hosted elsewhere gets no callback.
        if (parentFragment is FavoritesHotelFragment) {
            callback = parentFragment as FavoritesHotelFragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.let {
                // The isBottomDialog flag becomes viewModel.isEnabled, and isHotelOrRoomSearch
                // becomes viewModel.isVisible, which later chooses the search button's branch.
                viewModel.isEnabled = it.getBoolean("isBottomDialog", true)
                viewModel.isVisible = it.getBoolean("isHotelOrRoomSearch", false)
                viewModel.hotelSearchParameters =
                    it.getParcelable<HotelSearchParameters>("search_parameters")!!
                // Runs only after the parameters above are set, so the view model applies the
                // values passed in.
                viewModel.applySearchParameters()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HotelHomeBinding.inflate(inflater, container, false).apply {
            searchViewModel = viewModel
            // Exposes this dialog to the layout under the detailViewModel name.
            detailViewModel = this@HotelSearchDialog
            // A lifecycle owner is required for LiveData-backed binding expressions to refresh.
            lifecycleOwner = this@HotelSearchDialog
            homeViewModel = searchHotelViewModel
            backImage.setOnClickListener {
                dismiss()
            }
        }

        // Every emission, whatever its value, navigates to the search container and logs the
        // automatic-search event.
        searchHotelViewModel.reservationsLoading.observe(viewLifecycleOwner) {
            val action = SearchNavigation.searchContainerAction()
            findNavController().navigate(action)
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_hotel_search_automatic_search))
        }

        // This event opens the guest-selection dialog, seeded with the current parameters and room
        // string, as a child of this dialog.
        viewModel.openDatePickerEvent.observe(viewLifecycleOwner) {
            HotelGuestSelectionDialog.newInstance(
                viewModel.hotelSearchParameters,
                viewModel.searchRoomParam
            )
                .apply {
                    setDismissListener { }
                }.show(childFragmentManager, "guest-selection")
        }

        // This event opens the calendar on the departure (check-in) side.
        viewModel.openRoomPickerEvent.observe(viewLifecycleOwner) {
            openCalendar(TripDirection.DEPARTURE)
        }

        // Date labels are refreshed after the observers are registered and before the view is
        // returned.
        viewModel.updateDateTexts()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered on the activity's fragment manager but tied to
        // viewLifecycleOwner, so it is removed when this dialog's view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RESULT_HOTEL_LOCATION",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val selectedHotelLocation = bundle.getParcelable<HotelLocation>("selected_hotel")
            val selectionType = bundle.getString("search_with_selection_type")
            val latitude = bundle.getDouble("USER_LATITUDE", 0.0)
            val longitude = bundle.getDouble("USER_LONGITUDE", 0.0)
            // A hotel selection is applied only with a non-null location and zero coordinates. A
            // user-location selection uses the bundle's coordinates, which default to 0.0. Any
            // other selection type is ignored.
            when {
                selectionType == PlaceType.hotel.value && selectedHotelLocation != null -> searchHotelViewModel.setLocation(
                    selectionType,
                    selectedHotelLocation,
                    0.0,
                    0.0
                )

                selectionType == PlaceType.userlocation.value -> {
                    searchHotelViewModel.setLocation(selectionType, null, latitude, longitude)
                }
            }
        }

    }

    override fun onGuestsCompleted(
        roomGuests: String,
        adults: Int,
        children: Int,
        infants: Int
    ) {
        viewModel.setGuestInfo(roomGuests, adults, children, infants)
    }

    /**
     * The search-start callback opens the calendar on the return (check-out) side.
     */
    override fun onSearchStarted() {
        openCalendar(TripDirection.RETURN)
    }

    /**
     * The search-finish callback opens the calendar on the departure (check-in) side.
     */
    override fun onSearchFinished() {
        openCalendar(TripDirection.DEPARTURE)

    }

    fun onSearchButtonClicked() {
        // In the default mode (isHotelOrRoomSearch false), the dialog reports the dates and room
        // string to the parent, raises loadingEvent and closes. Otherwise, the dialog builds and
        // applies a new search in place.
        if (!viewModel.isVisible) {
            callback?.onDatesChanged(
                viewModel.checkInDate.value,
                viewModel.checkOutDate.value,
                viewModel.searchRoomParam
            )
            viewModel.loadingEvent.value = true
            dismiss()
        } else {
            updateSearchParameters()
        }
    }

    private fun updateSearchParameters() {

        // Both dates are formatted as ISO strings, and a null formatting result becomes an empty
        // string.
        val startDate = DateUtils.isoDate.format(viewModel.checkInDate.value).orEmpty()
        val endDate = DateUtils.isoDate.format(viewModel.checkOutDate.value).orEmpty()
        val rooms: String = viewModel.searchRoomParam


        // The location is taken from the home search view model, because this dialog edits only
        // dates and rooms.
        val location = searchHotelViewModel.getSearchParameters().location

        hotelSearchParameters = HotelSearchParameters(
            0,
            checkin_date = startDate,
            checkout_date = endDate,
            location = location,
            searchRoomParam = rooms
        )

        // When validation fails, nothing is applied or logged, and the dialog stays open.
        if (searchHotelViewModel.validateDestination()) {
            searchHotelViewModel.applySearchParameters(hotelSearchParameters)
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString3(R.string.event_hotel_apply_previous_search))
        }
    }


    fun openCalendar(calendarType: TripDirection) {
        val global = ResourceUtils.accessor
        // The calendar is shown on the parent's fragment manager, and selectable dates run from
        // today to 365 days ahead.
        CalendarDialog.showDepartureDialog(
            parentFragmentManager,
            global.getString3(com.pelrilio.android.dornenex.R.string.btn_hotel_check_in),
            global.getString3(com.pelrilio.android.dornenex.R.string.btn_hotel_check_out),
            global.getString3(com.pelrilio.android.dornenex.R.string.hotel_pick_date_warning),
            global.getString3(com.pelrilio.android.dornenex.R.string.hotel_flexible_dates),
            viewModel.checkInDate.value,
            viewModel.checkOutDate.value,
            Date(),
            DateTime(Date()).plusDays(365).toDate(),
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    // A selection without an end date is discarded, so the view model always
                    // receives both dates together.
                    endDate?.let {
                        viewModel.setDates(startDate, it)
                    }
                }
            },
            calendarType
        )
        // Logged on every call, including openings triggered by view-model events and search
        // callbacks.
        EventTracker.trackSimpleEvent(global.getString3(com.pelrilio.android.dornenex.R.string.event_open_calendar_dialog))
    }
}
