/*
 * Shows the user's hotel reservations as a paged list that can be searched and filtered by status,
 * and sends item actions to map, browser, PDF and login screens. onCreateView builds the filter
 * chips, the search box and the RecyclerView, then registers observers. The view model does the
 * loading, and its LiveData decide what is shown: the list, an empty or login placeholder, a
 * progress dialog, or a map screen. Page 1 is requested on first visibility, on pull-to-refresh
 * and after login, while EndlessScrollListener asks for later pages. Filter and search changes
 * both call viewModel.search, and the list is redrawn from viewModel.items each time filterDone
 * fires.
 */
package com.pelrilio.android.dornenex.features.hotel.reservationhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ui.AuthBottomSheet
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import t20.BaseFragment
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.PaymentStatus as ReservationStatus
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.features.hotel.mapviewer.HotelDetailMapActivity
import com.pelrilio.android.dornenex.features.hotel.mapviewer.HuaweiHotelDetailMapActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.ui.views.NewFilterView
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SearchListBinding3 as SearchListBinding
import travel.options.DocumentType
import filter.FilterItem2 as FilterItem
import app.hotel.history.HotelReservationHistoryViewModel
import app.hotel.history.ReservationAdapter
import listeners.FilterSelectionListener
import app.extensions.PaginationScrollListener
import app.injection.tickets.TabCountViewModel
import javax.inject.Inject
import services.NetworkUtils

class HotelReservationHistoryFragment : BaseFragment(), FilterSelectionListener,
    NewFilterView.OnFilterChangeListener, SearchWithTitleView.SearchTextListener {

    /**
     * Becomes true the first time the tab count reports index 1. Only a later index 1 resets the
     * search and reapplies the filter, so the first selection leaves the initial state alone.
     */
    var pendingLoad = false

    @Inject
    lateinit var viewModel: HotelReservationHistoryViewModel
    @Inject
    lateinit var myTicketsViewModel: TabCountViewModel
    lateinit var binding: SearchListBinding
    lateinit var reservationAdapter: ReservationAdapter

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. This
     * must run after binding and reservationAdapter are assigned, because the callbacks use both.
     */
    private fun observeViewModel() {

        viewModel.progressState.observe(viewLifecycleOwner) { show ->
            toggleErrorBanner(show)
        }

        viewModel.loginRequired.observe(viewLifecycleOwner) {
            showLoginPrompt()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showInfoDialog(message)
        }

        // Each filterDone stops the swipe spinner, then shows either a placeholder or the current
        // items. The page title is updated in both cases.
        viewModel.filterDone.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false

            if (viewModel.items.isEmpty()) {
                showEmptyState()
            } else {
                // Re-attaches reservationAdapter only when the RecyclerView holds some other
                // adapter or none. This avoids resetting the adapter on every update.
                if (binding.recyclerViewHotelReservation.adapter !is ReservationAdapter) {
                    binding.recyclerViewHotelReservation.adapter = reservationAdapter
                }
                reservationAdapter.setItems(viewModel.items)
                binding.flightSearchView.visibility = View.VISIBLE
                binding.flightTicketFilterView.visibility = View.VISIBLE
            }

            binding.flightSearchView.setPageTitle(viewModel.statusTitle)
        }

        // A null or empty message is ignored. Any other message opens a web view titled with the
        // hotel string.
        viewModel.messageText.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                WebViewActivity.start(
                    requireContext(),
                    ResourceUtils.accessor.getString(R.string.hotel),
                    message,
                    true
                )
            }
        }

        // Each emitted reservation opens a map screen, and the activity is chosen by whether GMS
        // is available. A missing geolocation falls back to 0.0, 0.0.
        viewModel.historyItems.observe(viewLifecycleOwner) { reservationItem ->
            val isHuawei = !NetworkUtils.isGmsAvailable(requireActivity())
            val activity = requireActivity()
            val name = reservationItem.hotelName
            val latitude = reservationItem.geolocation?.latitude ?: 0.0
            val longitude = reservationItem.geolocation?.longitude ?: 0.0
            val price = reservationItem.price.total.formattedAmount

            if (isHuawei) {
                HuaweiHotelDetailMapActivity.start(activity, name, latitude, longitude, price, false)
            } else {
                HotelDetailMapActivity.start(activity, name, latitude, longitude, price, false)
            }
        }

        // Pull to refresh
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once, not after loading. While a status filter is active,
            // a refresh does nothing else. Otherwise the recycled views are dropped and rebound,
            // and page 1 is reloaded.
            binding.swipeRefresh.isRefreshing = false
            if (!viewModel.hasActiveFilter) {
                binding.recyclerViewHotelReservation.recycledViewPool.clear()
                reservationAdapter.notifyDataSetChanged()
                viewModel.loadHistory(1)
            }
        }
        // Loads at once only if the fragment is already visible. Otherwise setUserVisibleHint
        // starts the first load later.
        if (userVisibleHint) {
            viewModel.loadHistory(1)
        }
    }
    /**
     * Trace: the first value of 1 finds pendingLoad false, so nothing is reset and the flag is set
     * to true. Every later value of 1 resets the search view and re-notifies the filter view.
     * Other values are ignored.
     */
    fun observeTabSelection() {
        myTicketsViewModel.secondCount.observe(viewLifecycleOwner) { index ->
            if (index == 1) {
                if (pendingLoad) {
                    binding.flightSearchView.reset()
                    binding.flightTicketFilterView.notifySelectionChanged()
                }
                pendingLoad = true
            }
        }
    }
    /**
     * True shows a progress dialog tagged "HotelReservationHistory", and false dismisses it by the
     * same tag, so the two tags must match.
     */
    private fun toggleErrorBanner(show: Boolean) {
        if (show) {
            showProgressDialog(
                tag = "HotelReservationHistory",
                progressIcon = R.drawable.bottom_popup_image
            )
        } else {
            dismissProgressByTag("HotelReservationHistory")
        }
    }
    private fun setupRecyclerView() {
        // The share text is the main_share_app string, a blank line, then the Adjust link for
        // fullShareUrl. onLastItemShown sets loadDone once the shown index reaches the last item:
        // with 20 items, index 19 sets it true and index 18 sets it false. That flag gates
        // hasMoreItems below.
        reservationAdapter = ReservationAdapter(
            onSearch = { item ->
                val message = ResourceUtils.accessor.getString(R.string.main_share_app)
                    .plus("\n\n")
                    .plus(
                        AdjustLinkBuilder.withAdjustLink(item.fullShareUrl)
                    )
                BrowserActivity.start(
                    requireContext(),
                    getToolbarTitle(),
                    item.photoUrl,
                    addShareContent = message,
                    shareLogKey = "ht_my_trip_share_clicked"
                )
            },
            onLastItemShown = { page ->
                viewModel.loadDone = page >= viewModel.allItems.size - 1
            },
            onRateButtonClick = { item ->
                viewModel.submitRating(item)
            },
            showInvoice = { url ->
                PdfViewerActivity.start(
                    requireContext(),
                    title = getToolbarTitle(),
                    pdfUrl = url,
                    viewEvent = ResourceUtils.accessor.getString(R.string.general_missing_invoice),
                    shareEvent = ResourceUtils.accessor.getString(R.string.general_show_invoice),
                    moduleType = ServiceType.Hotel, travelOptions = DocumentType.INVOICE
                )
            }
        )

        binding.recyclerViewHotelReservation.adapter = reservationAdapter
        binding.recyclerViewHotelReservation.setHasFixedSize(true)
        // The listener casts layoutManager to LinearLayoutManager, so a linear layout manager must
        // be set before this runs, as onCreateView does just before calling it.
        binding.recyclerViewHotelReservation.addOnScrollListener(
            EndlessScrollListener(binding.recyclerViewHotelReservation.layoutManager as LinearLayoutManager)
        )
    }
    /**
     * Returns early for a logged-out user, which leaves showLoginPrompt's placeholder in place.
     * With no filter, a promotional placeholder is shown whose button opens the hotel search tab.
     * With a filter, only statusDescription is shown, and the button does nothing.
     */
    private fun showEmptyState() {
        if (!viewModel.isLoggedIn) return

        if (!viewModel.hasActiveFilter) {
            binding.recyclerViewHotelReservation.bindNoRecordData(
                NoRecordData(
                    message = "",
                    title = ResourceUtils.accessor.getString(R.string.general_reserve_title),
                    buttonTitle = ResourceUtils.accessor.getString(R.string.entertainment),
                    detail = ResourceUtils.accessor.getString(R.string.hotel_reserve),
                    animationFile = R.raw.empty_hotel
                ),
                onButtonClick = {
                    if (context != null) {
                        navigateToSearchResult(SearchContainerViewModel.hotelTabIndex())
                    }
                }
            )
        } else {
            binding.recyclerViewHotelReservation.bindNoRecordData(
                NoRecordData(
                    message = viewModel.statusDescription
                ),
                onButtonClick = {}
            )
        }

        // The search box stays visible only when there are items and text has been typed, so the
        // user can edit a query that found nothing. The filter bar needs only hasItems.
        binding.flightSearchView.visibility = if (viewModel.hasItems && viewModel.searchText.length > 0) View.VISIBLE else View.GONE
        binding.flightTicketFilterView.visibility = if (viewModel.hasItems) View.VISIBLE else View.GONE
    }
    /**
     * Shows a login placeholder whose button opens the login sheet.
     */
    private fun showLoginPrompt() {
        binding.recyclerViewHotelReservation.bindNoRecordData(
            NoRecordData(
                message = "",
                title = ResourceUtils.accessor.getString(R.string.hotel_login_message),
                buttonTitle = ResourceUtils.accessor.getString(R.string.general_reserve_login_title),
                detail = ResourceUtils.accessor.getString(R.string.hotel_reserve_login),
                animationFile = R.raw.empty_hotel
            ),
            onButtonClick = {
                if (context != null) {
                    showLoginDialog()
                }
            }
        )

        // Both bars stay visible only if search text is present.
        binding.flightSearchView.visibility = if (viewModel.searchText.length > 0) View.VISIBLE else View.GONE
        binding.flightTicketFilterView.visibility = if (viewModel.searchText.length > 0) View.VISIBLE else View.GONE
    }
    fun showLoginDialog() {
        // Any sheet already shown under this tag is removed first, so two sheets are not stacked.
        childFragmentManager.findFragmentByTag("loginForMasterpass")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }

        // Login and register both reload page 1. Cancel does nothing.
        AuthBottomSheet.create(
            email = "",
            showSignup = true,
            onLogin = { viewModel.loadHistory(1) },
            onRegister = { viewModel.loadHistory(1) },
            onCancel = {},
        ).show(childFragmentManager, "loginForMasterpass")
    }

    /**
     * Only the first selected item counts. Its value is mapped with valueOf. A value that matches
     * no constant throws, the exception is swallowed, and the previous filter stays.
     */
    override fun onSelectionChanged(selectedItems: List<FilterItem>) {
        scrollToTopDelayed()

        selectedItems.firstOrNull()?.let {
            try {
                viewModel.statusFilter = ReservationStatus.valueOf(it.value)
            } catch (e: Exception) {}
        } ?: run {
            // An empty selection clears the status filter.
            viewModel.statusFilter = null
        }

        // Reruns the current search text, so the status filter and the text apply together.
        viewModel.search(viewModel.searchText)
    }

    override fun onSearchTextChanged(searchedValue: String) {
        viewModel.search(searchedValue)
        scrollToTopDelayed()
    }

    // ==================== HELPERS ====================
    fun scrollToTopDelayed() {
        binding.recyclerViewHotelReservation.postDelayed({
            binding.recyclerViewHotelReservation.smoothScrollToPosition(0)
        }, 100)
    }

    /**
     * This fixed title is also passed to the browser and PDF screens.
     */
    override fun getToolbarTitle(): String = "Otellerim"

    /**
     * The order matters. The chips are preselected from the current statusFilter, so a view that
     * is rebuilt shows the filter still held by the view model. The layout manager is set before
     * setupRecyclerView casts it, and the observers come last.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_reservation_history, container, false)
        binding.viewModel = viewModel

        // Filter
        binding.flightTicketFilterView.items = listOf(
            FilterItem(value = ReservationStatus.waiting.value, title = ResourceUtils.accessor.getString(R.string.hotel_booking_status_incomplete), icon = R.drawable.hour, iconSelected = R.drawable.hour, isSelected = viewModel.statusFilter == ReservationStatus.waiting),
            FilterItem(value = ReservationStatus.completed.value, title = ResourceUtils.accessor.getString(R.string.hotel_booking_status_completed), icon = R.drawable.calendar, iconSelected = R.drawable.calendar, isSelected = viewModel.statusFilter == ReservationStatus.completed),
            FilterItem(value = ReservationStatus.cancelled.value, title = ResourceUtils.accessor.getString(R.string.hotel_booking_status_canceled), icon = R.drawable.ic_location, iconSelected = R.drawable.ic_location, isSelected = viewModel.statusFilter == ReservationStatus.cancelled)
        )
        binding.flightTicketFilterView.searchAndFilterListener = this
        binding.flightTicketFilterView.setupRecycler()

        // Search
        binding.flightSearchView.setup(ResourceUtils.accessor.getString(R.string.assists_hotel_search_hint))
        binding.flightSearchView.searchListener = this

        // RecyclerView
        binding.recyclerViewHotelReservation.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewHotelReservation.setHasFixedSize(true)
        setupRecyclerView()

        // Observe
        observeViewModel()
        observeTabSelection()

        return binding.root
    }
    /**
     * This can be called before injection, hence the isInitialized check. Page 1 is loaded only
     * when nothing has been loaded yet.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && ::viewModel.isInitialized && viewModel.allItems.isEmpty()) {
            viewModel.loadHistory(1)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    // ==================== SCROLL LISTENER ====================
    inner class EndlessScrollListener(layoutManager: LinearLayoutManager) : PaginationScrollListener(layoutManager) {
        /**
         * Advances pageNumber, then calls loadHistory with its default argument.
         */
        override fun loadMore() {
            viewModel.pageNumber += 1
            viewModel.loadHistory()
        }
        /**
         * Paging needs three things: the last item has been seen, the view model has more pages,
         * and no status filter is active. Filtered lists therefore never load further pages.
         */
        override fun hasMoreItems(): Boolean =
            viewModel.loadDone && viewModel.hasMorePages && !viewModel.hasActiveFilter
        override fun isLoading(): Boolean = viewModel.isLoading
    }

    companion object {
        fun createInstance(): HotelReservationHistoryFragment = HotelReservationHistoryFragment()
    }
}
