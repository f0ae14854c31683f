/*
 * Shows a bottom-sheet dialog for editing a hotel search. It reads optional search parameters and
 * two flags from its arguments, binds the layout to itself and the injected view model, and turns
 * view-model LiveData events into a move to the search container, a guest-selection dialog, search
 * results or a message. When no parameters were passed, it fills the view model from the first
 * search-history entry through a subscription that is disposed in onDestroyView. Location picks
 * arrive as fragment results on the activity's fragment manager, and dates come from a calendar
 * dialog opened through the search callbacks.
 */
package app.hotel.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.analytics.EventTracker
import calendar.dialog.CalendarDialog
import app.databinding.HotelHomeBinding3
import app.dialog.BaseSheetDialogFragment
import app.hotel.guests.HotelGuestSelectionDialog
import app.picker.DateSelectListener
import app.search2.SearchCallbacks
import com.dornenex.common.util.PlaceType
import com.dornenex.common.util.TripDirection
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel
import com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultDirections
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Acts as the guest dialog's completion listener and as the search callbacks, so guest counts and
 * date-picker requests reach this dialog through those interfaces as well as through LiveData.
 */
class HotelSearchEditDialog : BaseSheetDialogFragment(), HotelGuestSelectionDialog.HotelGuestCompletedListener, SearchCallbacks {

    @Inject
    lateinit var viewModel: SearchHotelViewModel

    /**
     * Builds instances with their arguments in a Bundle so the values survive fragment recreation;
     * onCreate reads them back with the same keys.
     */
    companion object Factory {
        private const val ARG_SEARCH_PARAMS = "arg_hotel_search_parameters"
        private const val ARG_START_SEARCH = "arg_hotel_start_search"
        private const val ARG_IS_HOTEL_OR_ROOM = "isHotelOrRoomSearch"

        private const val RESULT_HOTEL_LOCATION = "RESULT_HOTEL_LOCATION"

        /**
         * A null searchParameters is stored as a null parcelable, which later selects the
         * search-history path; startSearch only takes effect when parameters are present.
         */
        fun newInstance(
            searchParameters: HotelSearchParameters?,
            startSearch: Boolean,
            isHotelOrRoomSearch: Boolean
        ): HotelSearchEditDialog {
            return HotelSearchEditDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SEARCH_PARAMS, searchParameters)
                    putBoolean(ARG_START_SEARCH, startSearch)
                    putBoolean(ARG_IS_HOTEL_OR_ROOM, isHotelOrRoomSearch)
                }
            }
        }
    }

    /**
     * These hold the argument values between onCreate and onCreateView, where
     * applySearchParameters consumes them.
     */
    private var searchParameters: HotelSearchParameters? = null
    private var startSearch = false
    /**
     * Set only when the history branch subscribes; it stays null when parameters were passed.
     */
    private var disposeHistory: (() -> Unit)? = null
    lateinit var binding: HotelHomeBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of this check, requireArguments cannot throw here, and both flags fall back to
        // false when their keys are absent; viewModel must already be injected, or the lateinit
        // access throws.
        if (arguments != null) {
            searchParameters = arguments?.getParcelable(ARG_SEARCH_PARAMS)
            viewModel.firstLoad = requireArguments().getBoolean(ARG_IS_HOTEL_OR_ROOM, false)
            startSearch = arguments?.getBoolean(ARG_START_SEARCH, false) ?: false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.hotel_home, container, false)
        binding.lifecycleOwner = this
        binding.setHomeModel(this)
        binding.setHomeHandler(viewModel)

        // Accessibility labels are set only when no progress is showing at inflate time.
        if (!isProgressShowing()) {
            setAccessibilityLabels()
        }

        viewModel.reservationsLoading.observe(viewLifecycleOwner) { checkIn ->
            navigateToDatePicker(
                checkIn
            )
        }
        viewModel.bannerLoading.observe(viewLifecycleOwner) { checkIn ->
            showGuestSelection(
                checkIn
            )
        }
        viewModel.hotelListLoading.observe(viewLifecycleOwner) { searchRequested ->
            onSearchRequested(
                searchRequested
            )
        }

        // onLocationQueryChanged resets this value to "", which delivers the observer once more
        // with an empty string; the length check is then false, so the reset does not repeat.
        viewModel.errorMessage.observe(viewLifecycleOwner) { query ->
            onLocationQueryChanged(
                query
            )
        }

        // Runs after the binding and observers exist, since it writes the binding and may navigate
        // and dismiss right away.
        applySearchParameters()
        binding.logoImage.setOnClickListener { onCloseClicked(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the activity's fragment manager, so the sender must set the result there
        // under this key; tying it to viewLifecycleOwner removes the listener when the view is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            RESULT_HOTEL_LOCATION,
            viewLifecycleOwner
        ) { key, bundle ->
            onHotelLocationResult(key, bundle)
        }
    }

    override fun onDestroyView() {
        // Nulling the reference afterwards means a later view destruction without a new
        // subscription invokes nothing.
        disposeHistory?.invoke()
        disposeHistory = null
        super.onDestroyView()
    }

    /**
     * Forwards the guest dialog's counts to the view model unchanged.
     */
    override fun onGuestsCompleted(roomGuests: String, roomCount: Int, adultCount: Int, childCount: Int) {
        this.viewModel.setRoomParams(roomGuests, roomCount, adultCount, childCount)
    }

    /**
     * Search start opens the picker for the return date, and search finish opens it for the
     * departure date.
     */
    override fun onSearchStarted() {
        showDatePicker(TripDirection.RETURN)
    }

    override fun onSearchFinished() {
        showDatePicker(TripDirection.DEPARTURE)
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun applySearchParameters() {
        val params = searchParameters
        if (params != null) {
            viewModel.applySearchParameters(params)
            // When both validations pass, this navigates and dismisses; the binding below is still
            // refreshed in either case.
            if (startSearch) {
                navigateToSearchResults()
            }
            // Rebinding and executing pending bindings pushes the newly applied parameters to the
            // views at once, not on the next frame.
            binding.setHomeHandler(viewModel)
            binding.executePendingBindings()
        } else {
            // Only the first history entry is applied; an empty list leaves the view model
            // untouched, and errors are swallowed by the empty error handler.
            val subscription = viewModel.getSearchHistory().doOnSuccess { list ->
                if (list.firstOrNull() != null) {
                    viewModel.applySearchParameters(list.first())
                }
            }.subscribe({ }, { })
            disposeHistory = { subscription.dispose() }
        }
    }

    private fun navigateToDatePicker(checkIn: Boolean) {
        val action = SearchNavigation.searchContainerAction()
        findNavController().navigate(action)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotelSearchDatePickerClick))
    }

    /**
     * Seeds the guest dialog with the current parameters and room selection and shows it on the
     * child fragment manager under the tag "guest-selection".
     */
    private fun showGuestSelection(guestSelection: Boolean) {
        val dialog = HotelGuestSelectionDialog.newInstance(
            viewModel.getSearchParameters(),
            viewModel.searchRoomParam
        )
        dialog.setDismissListener { onGuestDialogDismissed(it) }
        dialog.show(childFragmentManager, "guest-selection")

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotelSearchGuestPickerClick))
    }

    private fun onGuestDialogDismissed(dialog: DialogInterface) {
        // Nothing to do when the guest dialog closes.
    }

    private fun onSearchRequested(searchRequested: Boolean) {
        navigateToSearchResults()
    }

    private fun onLocationQueryChanged(query: String) {
        showMessage(query)
        if ((viewModel.errorMessage.value?.length ?: 0) > 0) {
            viewModel.errorMessage.setValue("")
        }
    }

    /**
     * Both checks must pass, or nothing happens: no navigation, no dismissal and no tracking
     * event.
     */
    private fun navigateToSearchResults() {
        if (viewModel.validateDestination() && viewModel.validateRoomCount()) {
            val action = HotelSearchResultDirections.Companion.actionHotelLoading(viewModel.getSearchParameters())
            findNavController()
                .navigate(action)

            dismiss()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotelSearchResultsClick))
        }
    }

    /**
     * Only two selection types change the location. A hotel type needs a non-null hotel and passes
     * zero coordinates. A user-location type passes the bundle's coordinates, which are 0.0 when
     * missing. Any other type, or a hotel type without a hotel, is ignored.
     */
    private fun onHotelLocationResult(key: String, bundle: Bundle) {

        val hotel = bundle.getParcelable<HotelLocation>("selected_hotel")

        val searchLocationType = bundle.getString("search_with_selection_type")
        val userLatitude = bundle.getDouble("USER_LATITUDE", 0.0)
        val userLongitude = bundle.getDouble("USER_LONGITUDE", 0.0)

        if (searchLocationType == PlaceType.hotel.value && hotel != null) {
            viewModel.setLocation(searchLocationType, hotel, 0.00, 0.00)
        } else if (searchLocationType == PlaceType.userlocation.value) {
            viewModel.setLocation(searchLocationType, null, userLatitude, userLongitude)
        }
    }

    /**
     * The title depends on direction: DEPARTURE uses the departure-date string, and any other
     * value uses the return-date string.
     */
    private fun showDatePicker(tripDir: TripDirection) {
        var title = ResourceUtils.getString(if (tripDir == TripDirection.DEPARTURE) R.string.flight_departure_date else R.string.flight_return_date)

        val doneText = ResourceUtils.getString(R.string.flight_done)
        val cancelText = ResourceUtils.getString(R.string.flight_cancel)
        val resetText = ResourceUtils.getString(R.string.all_reset_txt)

        // Either date may be null when the view model has none selected yet; both go to the
        // calendar as the initial range.
        val departureDate = viewModel.selectedCheckInDate.value
        val returnDate = viewModel.selectedCheckOutDate.value
        val currentDate: Date = Date()
        // The selectable range runs from now to 365 days ahead, so a date opened today allows
        // picks up to the same day next year.
        val endDate: Date = DateTime(Date()).plusDays(365).toDate()

        CalendarDialog.showDepartureDialog(
            parentFragmentManager,
            title,
            doneText,
            cancelText,
            resetText,
            departureDate,
            returnDate,
            currentDate,
            endDate,
            object : DateSelectListener {
                override fun onDateSelect(start: Date, end: Date?) {
                    // A selection without an end date is dropped, so the view model only ever
                    // receives a complete check-in/check-out pair.
                    if (end != null) {
                        viewModel.setDates(start, end)
                    }
                }
            },
            tripDir
        )

        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotelSearchCalendarPickerClick))
    }

    private fun setAccessibilityLabels() {
        // These are fixed identifier strings, not localized resources, and they are assigned to
        // the views named in the layout binding.
        binding.logoImage.contentDescription = "hotel_search_edit_close_button"
        binding.searchButton.contentDescription = "hotel_search_edit_search_rooms"
        binding.cardFourth.contentDescription = "hotel_search_location_button"
        binding.labelThird.contentDescription = "hotel_search_location_title"
        binding.subtitleText.contentDescription = "hotel_search_location_name"
        binding.cardFirst.contentDescription = "hotel_search_edit_checkin_button"
        binding.checkInView.titleText.contentDescription = "hotel_search_edit_checkin_title"
        binding.checkInView.dayText.contentDescription = "hotel_search_edit_checkin_day"
        binding.checkInView.monthText.contentDescription = "hotel_search_edit_checkin_month"
        binding.checkInView.dayNameText.contentDescription = "hotel_search_edit_checkin_dayname"
        binding.cardSecond.contentDescription = "hotel_search_edit_checkout_button"
        binding.checkOutView.titleText.contentDescription = "hotel_search_edit_checkout_title"
        binding.checkOutView.dayText.contentDescription = "hotel_search_edit_checkout_day"
        binding.checkOutView.monthText.contentDescription = "hotel_search_edit_checkout_month"
        binding.checkOutView.dayNameText.contentDescription = "hotel_search_edit_checkout_dayname"
        binding.cardThird.contentDescription = "hotel_search_edit_add_guest_button"
        binding.labelSecond.contentDescription = "hotel_search_edit_guest_count"
        binding.titleText.contentDescription = "hotel_search_edit_add_guest_label"
    }
}
