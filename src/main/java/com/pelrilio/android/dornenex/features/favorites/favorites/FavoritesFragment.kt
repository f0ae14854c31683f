/*
 * Hosts the favorites Compose screen in a fragment and turns each screen callback into analytics
 * events, view-model actions, calendar dialogs, bottom sheets or navigation. Setup runs in
 * onViewCreated: the Compose content is set, a lifecycle-bound collector for one-shot view-model
 * events is started, an optional list id from the navigation arguments is applied, and the loading
 * LiveData is tied to the refresh indicator. Outdated favorites open a date picker, and the chosen
 * dates go back to the view model as UpdateFlightDate or UpdateHotelDate. Current favorites are
 * passed on through the shared SearchViewModel or a hotel search-parameters bundle before
 * navigating. The listName field carries the selected list's name from the menu click to the edit
 * and delete sheets.
 */
package com.pelrilio.android.dornenex.features.favorites.favorites

import app.analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.ui.AuthBottomSheet
import app.dialog.BaseFragment
import calendar.dialog.CalendarDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ComposeHostBinding
import app.date.DateFormats
import calendarutil.DateUtils.formatDateWith as formatDate
import app.picker.DateSelectListener as DateSelectionListener
import calendarutil.DateUtils
import app.favorites.ui.FavoriteListType
import app.favorites.ui.HotelDeleteBottomSheetFragment
import app.favorites.DeleteListBottomSheetFragment
import app.favorites.FavoriteAddAndUpdateListBottomSheetFragment
import app.favorites2.FavoritesFragmentArgs
import favorites.compose2.FavoritesScreen
import datastore.HotelDataStore
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

/**
 * Also acts as a FlightEditSearchListener, but both of its callbacks are empty, so flight edit
 * results cause no action here.
 */
class FavoritesFragment : BaseFragment<ComposeHostBinding, FavoritesViewModel>(R.layout.compose_host),
    FlightEditSearchDialogFragment.FlightEditSearchListener {

    /**
     * Navigation arguments for this screen; only their id is read, and only a positive id selects
     * a list.
     */
    private val args: FavoritesFragmentArgs by navArgs()

    /**
     * Receives the hotel detail from a ShowHotelDetail event before navigating, because the
     * navigation action itself carries only null and the search parameters.
     */
    @Inject
    lateinit var hotelDataStore: HotelDataStore

    /**
     * Shared search state; a tapped current flight favorite or flight search is stored in its
     * favoriteFlights before the flight result destination is opened.
     */
    @Inject
    lateinit var searchViewModel: SearchViewModel

    /**
     * Name of the list shown in the edit and delete sheets. It is set only when the menu options
     * are clicked, from the state's selectedListName, with an empty string when that is null.
     */
    private var listName: String = ""

    companion object

    /**
     * Wires every FavoritesScreen callback. The lambdas read uiState.value when they run, so they
     * see the state of that moment, not the state from when the content was set.
     */
    private fun setupComposeView() {
        binding.composeView.setContent {
            // The state flow is collected only while the view lifecycle is at least STARTED, and
            // each new value recomposes FavoritesScreen.
            val uiState = viewModel.state.collectAsStateWithLifecycle()
            FavoritesScreen(
                state = uiState.value,
                onBackPressed = {
                    navigateBack()
                },
                onShareClick = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.favorite_list_share_clicked))
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, viewModel.shareText)
                    startActivity(Intent.createChooser(intent, getString(R.string.share)))
                },
                onMenuOptionsClick = {
                    listName = uiState.value.selectedListName ?: ""
                    showListOptions()
                },
                onTypeSelect = { tab ->
                    viewModel.onEvent(FavoriteAction.ChangeTab(tab))
                },
                onFavoriteTabSelect = { tab -> viewModel.onEvent(FavoriteAction.ChangeHotelTab(tab)) },
                onFlightTabSelect = { tab -> viewModel.onEvent(FavoriteAction.ChangeFlightTab(tab)) },
                onLoginClick = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.favorite_login_clicked))
                    showLoginSheet(true)
                },
                onLoadMore = { viewModel.onEvent(FavoriteAction.LoadNextPage) },
                onFlightEmptyClick = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.favorite_find_flight_button_clicked))
                    sendActiveSegment(SearchNavigation.flightTab())
                },
                onSearchEmptyClick = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.favorite_find_flight_button_clicked))
                    sendActiveSegment(SearchNavigation.flightTab())
                },
                onHotelEmptyClick = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.favorite_find_hotel_button_clicked))
                    sendActiveSegment(SearchNavigation.hotelTab())
                },
                onHotelSearchEmptyClick = {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.favorite_find_hotel_button_clicked))
                    sendActiveSegment(SearchNavigation.hotelTab())
                },
                onFlightItemClick = { flight ->
                    if (flight.isOutDated) {
                        // Only an explicit true counts as one-way; a null appParams or a null
                        // isOneWay falls through to the two-date dialog.
                        if (flight.appParams?.isOneWay == true) {
                            // Upper bound is 365 days from now, computed with Joda time and turned
                            // back into a java.util.Date.
                            val maxDate = DateTime(Date()).plusDays(365).toDate()
                            val today = Date()
                            // Outdated one-way favorites need only a new departure date, so the
                            // single-date dialog is given today twice and the one-year bound.
                            CalendarDialog.showSingleDateDialog(
                                parentFragmentManager,
                                ResourceUtils.getString(R.string.new_calendar_deprature_date_title),
                                today,
                                today,
                                maxDate,
                                object : DateSelectionListener {
                                    // This one-way branch sends the start date formatted as in the
                                    // range branch below, with no end date.
                                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                                        // The update carries a null return date, and the departure
                                        // is the formatted date with a fixed 09:00 UTC time
                                        // appended, so a formatted date D is sent as D followed by
                                        // T09:00:00.000Z.
                                        viewModel.onEvent(
                                            FavoriteAction.UpdateFlightDate(flight.id, formatDate(startDate, DateFormats.datePattern()) + "T09:00:00.000Z", null)
                                        )
                                    }
                                }
                            )
                        } else {
                            // Round-trip favorites get a two-date dialog with the departure and
                            // return titles, today, tomorrow (today plus one day), today again,
                            // and the same 365-day bound.
                            CalendarDialog.showDepartureDialog(
                                parentFragmentManager,
                                ResourceUtils.getString(R.string.new_calendar_two_day_date_title),
                                ResourceUtils.getString(R.string.title_origin_date_simple),
                                ResourceUtils.getString(R.string.title_return_date_simple),
                                ResourceUtils.getString(R.string.title_select_return_date_warning),
                                Date(),
                                DateUtils.addDays(Date(), 1),
                                Date(),
                                DateTime(Date()).plusDays(365).toDate(),
                                object : DateSelectionListener {
                                    // Both ends get the same T09:00:00.000Z suffix. The end is
                                    // built in a string template, so it is a String even when
                                    // endDate is null.
                                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                                        // Dates are sent as ISO timestamps with a fixed time of day
                                        viewModel.onEvent(
                                            FavoriteAction.UpdateFlightDate(
                                                flight.id,
                                                formatDate(startDate, DateFormats.datePattern()) + "T09:00:00.000Z",
                                                "${endDate?.let { formatDate(it, DateFormats.datePattern()) }}T09:00:00.000Z"
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    } else {
                        // A favorite that is not outdated is handed over through the shared view
                        // model first, then navigation opens the flight result screen, and only
                        // then is the selection event tracked.
                        searchViewModel.favoriteFlights = flight
                        navigateFlightStartDestination(SearchFragment.resultKey, bundleOf(), true)
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_favorite_flight_selected))
                    }
                },
                onFlightSearchClick = { search ->
                    if (search.isOutDated) {
                        // Saved flight searches take the same one-way test as flight favorites,
                        // but their dates are formatted differently below.
                        if (search.appParams?.isOneWay == true) {
                            val maxDate = DateTime(Date()).plusDays(365).toDate()
                            val today = Date()
                            CalendarDialog.showSingleDateDialog(
                                parentFragmentManager,
                                ResourceUtils.getString(R.string.new_calendar_deprature_date_title),
                                today,
                                today,
                                maxDate,
                                object : DateSelectionListener {
                                    // Unlike flight favorites, searches use defaultPattern with no
                                    // time suffix, and no return date is sent for one-way.
                                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                                        val date = formatDate(startDate, DateFormats.defaultPattern())
                                        viewModel.onEvent(FavoriteAction.UpdateFlightDate(search.id, date, null))
                                    }
                                }
                            )
                        } else {
                            CalendarDialog.showDepartureDialog(
                                parentFragmentManager,
                                ResourceUtils.getString(R.string.new_calendar_two_day_date_title),
                                ResourceUtils.getString(R.string.title_origin_date_simple),
                                ResourceUtils.getString(R.string.title_return_date_simple),
                                ResourceUtils.getString(R.string.title_select_return_date_warning),
                                Date(),
                                DateUtils.addDays(Date(), 1),
                                Date(),
                                DateTime(Date()).plusDays(365).toDate(),
                                object : DateSelectionListener {
                                    // The end stays null when the dialog returns no end date,
                                    // because it is formatted only inside let.
                                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                                        val id = search.id
                                        val start = formatDate(startDate, DateFormats.defaultPattern())
                                        val end = endDate?.let { formatDate(it, DateFormats.defaultPattern()) }
                                        viewModel.onEvent(FavoriteAction.UpdateFlightDate(id, start, end))
                                    }
                                }
                            )
                        }
                    } else {
                        // Same hand-off as for flight favorites: the search goes into the shared
                        // view model before navigating to the result screen, with its own tracking
                        // event.
                        searchViewModel.favoriteFlights = search
                        navigateFlightStartDestination(SearchFragment.resultKey, bundleOf(), true)
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_favorite_flight_search_selected))
                    }
                },
                onHotelFavoriteClick = { hotel ->
                    if (hotel.isOutDated) {
                        // Outdated hotel favorites always use the two-date check-in/check-out
                        // dialog; there is no one-way case for hotels.
                        CalendarDialog.showDepartureDialog(
                            parentFragmentManager,
                            ResourceUtils.getString(R.string.hotel_checkin_out_title),
                            ResourceUtils.getString(R.string.hotel_checkin_date_title),
                            ResourceUtils.getString(R.string.hotel_checkout_date_title),
                            ResourceUtils.getString(R.string.hotel_checkout_date_warning_title),
                            Date(),
                            DateUtils.addDays(Date(), 1),
                            Date(),
                            DateTime(Date()).plusDays(365).toDate(),
                            object : DateSelectionListener {
                                // Hotel dates get a T00:00:00.000Z suffix (midnight UTC) instead
                                // of the 09:00 used for flights.
                                override fun onDateSelect(startDate: Date, endDate: Date?) {
                                    // A hotel with a null id gets no update, so a date picked for
                                    // it is dropped without any feedback.
                                    hotel.id?.let { id ->
                                        viewModel.onEvent(
                                            FavoriteAction.UpdateHotelDate(
                                                id,
                                                formatDate(startDate, DateFormats.datePattern()) + "T00:00:00.000Z",
                                                "${endDate?.let { formatDate(it, DateFormats.datePattern()) }}T00:00:00.000Z"
                                            )
                                        )
                                    }
                                }
                            }
                        )
                    } else {
                        // A current hotel favorite is tracked, turned into search parameters by
                        // the view model, and passed to the hotel start destination under the
                        // "search_parameters" key.
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_detail_favorite_clicked))
                        val parameters = viewModel.toHotelSearchParameters(hotel)
                        navigateHotelStartDestination(
                            SearchHotelFragment.getResultKey(),
                            bundleOf("search_parameters" to parameters),
                            true
                        )
                    }
                },
                onHotelSearchClick = { search ->
                    if (search.isOutDated) {
                        // Outdated hotel searches use the same check-in/check-out dialog and
                        // midnight UTC format as hotel favorites.
                        CalendarDialog.showDepartureDialog(
                            parentFragmentManager,
                            ResourceUtils.getString(R.string.hotel_checkin_out_title),
                            ResourceUtils.getString(R.string.hotel_checkin_date_title),
                            ResourceUtils.getString(R.string.hotel_checkout_date_title),
                            ResourceUtils.getString(R.string.hotel_checkout_date_warning_title),
                            Date(),
                            DateUtils.addDays(Date(), 1),
                            Date(),
                            DateTime(Date()).plusDays(365).toDate(),
                            object : DateSelectionListener {
                                override fun onDateSelect(startDate: Date, endDate: Date?) {
                                    // As for favorites, a search without an id sends no update.
                                    search.id?.let { id ->
                                        viewModel.onEvent(
                                            FavoriteAction.UpdateHotelDate(
                                                id,
                                                formatDate(startDate, DateFormats.datePattern()) + "T00:00:00.000Z",
                                                "${endDate?.let { formatDate(it, DateFormats.datePattern()) }}T00:00:00.000Z"
                                            )
                                        )
                                    }
                                }
                            }
                        )
                    } else if (search.appParams?.hotelId != null) {
                        // A search tied to a hotel id takes priority over the date check and is
                        // converted with toHotelSearchParametersFromSearch.
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_search_favorite_clicked))
                        val parameters = viewModel.toHotelSearchParametersFromSearch(search)
                        navigateHotelStartDestination(
                            SearchHotelFragment.getResultKey(),
                            bundleOf("search_parameters" to parameters),
                            true
                        )
                    } else if (search.checkInDate != null && search.checkOutDate != null) {
                        // With no hotel id but both dates present, the price-aware conversion is
                        // used. If either date is missing, the click does nothing, not even
                        // tracking.
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_search_favorite_clicked))
                        val parameters = viewModel.toHotelSearchParametersWithPrice(search)
                        navigateHotelStartDestination(
                            SearchHotelFragment.getResultKey(),
                            bundleOf("search_parameters" to parameters),
                            true
                        )
                    }
                },
                onDeleteClick = {  id ->
                    deleteHotelItem(id)
                }
            )
        }
    }

    /**
     * Disposes the hosted composition on every resume, after the base class's onResume, so state
     * remembered inside FavoritesScreen does not carry across a resume.
     */
    override fun onResume() {
        super.onResume()
        binding.composeView.disposeComposition()
    }


    /**
     * The toolbar title comes from a string resource each time it is read.
     */
    override val toolbarTitle: String
        get() = ResourceUtils.getString(R.string.common_my_favorites)

    /**
     * Empty: search-ready notifications from the flight edit dialog are ignored.
     */
    override fun onSearchReady() {

    }

    /**
     * Empty: dismissal of the flight edit dialog needs no cleanup here.
     */
    override fun onEditDismissed() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Compose content is set before the collectors start, so the screen and its callbacks
        // exist before any event or loading change is handled.
        setupComposeView()
        observeViewModel()

        // An id of zero or below means no list was passed in, and the view model keeps its own
        // default selection.
        if (args.id > 0) {
            viewModel.onEvent(FavoriteAction.SetSelectedListId(args.id))
        }
        // The loading LiveData is observed with the view lifecycle, so the refresh indicator stops
        // updating once the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner){
            setRefreshing(it)
        }
    }


    private fun observeViewModel() {
        // Events are collected only while the view is STARTED; collection is cancelled on stop and
        // started again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only three event types are handled; every other FavoriteAction that arrives
                    // here is ignored.
                    viewModel.events.collect { event ->
                        when (event) {
                            is FavoriteAction.ShowHotelDetail -> {
                                hotelDataStore.setHotelDetail(event.hotelDetail)
                                // The generated directions object builds the hotel detail action
                                // with null as its first argument and the event's search
                                // parameters as its second.
                                val action = FavoriteFragmentDirections
                                    .actionFavoriteFragmentToHotelDetail(
                                        null,
                                        event.searchParameters
                                    )
                                findNavController().navigate(action)
                            }
                            is FavoriteAction.ListDeletedSuccessfully -> {
                                // Tells listeners on the parent fragment manager, under
                                // REQUEST_KEY_REFRESH_LIST, that their list data is stale.
                                parentFragmentManager.setFragmentResult(
                                    "REQUEST_KEY_REFRESH_LIST",
                                    bundleOf(
                                        "BUNDLE_KEY_REFRESH_NEEDED" to true
                                    )
                                )
                                // After a delete, the same refresh result is sent and the screen
                                // is also left, because the list it showed no longer exists.
                                navigateBack()
                            }
                            is FavoriteAction.ListUpdatedSuccessfully -> {
                                // A rename only publishes the refresh result; the user stays on
                                // this screen.
                                parentFragmentManager.setFragmentResult(
                                    "REQUEST_KEY_REFRESH_LIST",
                                    bundleOf(
                                        "BUNDLE_KEY_REFRESH_NEEDED" to true
                                    )
                                )
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showLoginSheet(isFromProfile: Boolean) {
        // Any earlier sheet under the "accountLogin" tag is removed first, so repeated login taps
        // do not stack sheets with the same tag.
        parentFragmentManager.findFragmentByTag("accountLogin")?.also {
            parentFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        // isFromProfile is forwarded to the factory, and the three lambda arguments are empty, so
        // this fragment does not react to them.
        AuthBottomSheet.Factory.create("", isFromProfile, {}, {}, {}, true, true).show(
            parentFragmentManager, "accountLogin"
        )
    }

    /**
     * The options sheet goes on the child fragment manager. Its two callbacks open the edit or
     * delete sheet, and both read the listName captured just before.
     */
    private fun showListOptions() {
        val bottomSheet = FavoriteOptionsBottomSheetFragment.create(
            onShowEditFragment = { showEditListDialog() },
            onShowDeleteFragment = { showDeleteListDialog() }
        )
        bottomSheet.show(childFragmentManager, "list_options_dialog")
    }

    /**
     * Shown in editing mode with the current list name. Both the update and create callbacks send
     * UpdateListName, so either path renames the list.
     */
    private fun showEditListDialog() {
        val dialog = FavoriteAddAndUpdateListBottomSheetFragment.create(
            listName = listName,
            editing = true,
            onUpdateList = { newName -> viewModel.onEvent(FavoriteAction.UpdateListName(newName)) },
            onCreateList = { newName -> viewModel.onEvent(FavoriteAction.UpdateListName(newName)) }
        )
        dialog.show(childFragmentManager, "edit_list_dialog")
    }

    /**
     * Confirming sends DeleteList. The view model's later ListDeletedSuccessfully event triggers
     * the refresh result and the navigation back.
     */
    private fun showDeleteListDialog() {
        val dialog = DeleteListBottomSheetFragment.create(
            listName = listName,
            onDeleteList = { viewModel.onEvent(FavoriteAction.DeleteList) }
        )
        dialog.show(childFragmentManager, "delete_list_dialog")
    }

    /**
     * type defaults to FAVORITE_HOTEL, and the screen's delete callback passes only an id, so that
     * path always uses the hotel type. The list name is read from the current state, not from
     * listName, which may not have been set yet.
     */
    private fun deleteHotelItem(id: Int, type: FavoriteListType = FavoriteListType.FAVORITE_HOTEL) {
        val dialog = HotelDeleteBottomSheetFragment.create(
            deleteType = type,
            listName = viewModel.state.value.selectedListName ?: "",
            onDeleteFavorite = { viewModel.onEvent(FavoriteAction.DeleteFavorite(id)) }
        )
        dialog.show(childFragmentManager, "delete_hotel_item_dialog")
    }

}
