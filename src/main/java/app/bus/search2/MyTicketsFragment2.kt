/*
 * Shows the user's bus tickets as a paged list with status filter chips, a text search and
 * pull-to-refresh, all driven by the injected BusSearchViewModel. onCreateView builds the filter
 * items and wires the listeners, then onViewCreated creates the adapter before attaching the
 * observers, because the observers and onRefresh use the lateinit reservationAdapter. A fresh
 * first page is requested with loadTickets(1), and paging advances viewModel.page and then calls
 * loadTickets(). The observers push filteredTickets into the adapter and switch between the
 * progress dialog, the empty states and the list. pendingRefresh links tab-count changes to
 * resetting the search and filter.
 */
package app.bus.search2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ui.AuthBottomSheet
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.databinding.SearchResultsBinding7
import app.dialog.BaseFragment2
import app.extensions.PaginationScrollListener
import app.filter.FilterItem2
import app.injection.tickets.TabCountViewModel
import javax.inject.Inject
import app.preferences.CachedPreferences
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.PaymentStatus
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.ui.views.NewFilterView
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * Receives filter selections and search text itself, since it registers itself as the listener on
 * both views.
 */
class MyTicketsFragment2 : BaseFragment2(), NewFilterView.OnFilterChangeListener,
    SearchWithTitleView.SearchTextListener {

    companion object Factory {
        /**
         * Always starts with an empty arguments Bundle; nothing reads from it here.
         */
        fun create() = MyTicketsFragment2().apply { arguments = Bundle() }
    }

    @Inject
    lateinit var cachedPreferences: CachedPreferences


    @Inject
    lateinit var viewModel: BusSearchViewModel
    @Inject
    lateinit var myTicketsViewModel : TabCountViewModel

    /**
     * Stays false until thirdCount first emits 2, so that first emission only arms it and each
     * later 2 resets the search and filter.
     */
    var pendingRefresh = false

    lateinit var binding: SearchResultsBinding7
    lateinit var reservationAdapter: ReservationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment returns binding.root and the container attaches it.
        binding = SearchResultsBinding7.inflate(inflater, container, false)
        // Each chip's selected flag comes from viewModel.ticketStatus, so a recreated view shows
        // the status already held by the view model; onSelectionChanged maps the chip's value back
        // with PaymentStatus.valueOf.
        binding.flightTicketFilterView.items = (
            listOf(
                FilterItem2(
                    PaymentStatus.waiting.value,
                    ResourceUtils.getString(R.string.onange),
                    R.drawable.ic_onange_circle,
                    R.drawable.ic_onange_circle,
                    viewModel.ticketStatus == PaymentStatus.waiting
                ),
                FilterItem2(
                    PaymentStatus.completed.value,
                    ResourceUtils.getString(R.string.complete),
                    R.drawable.ic_green_circle,
                    R.drawable.ic_green_circle,
                    viewModel.ticketStatus == PaymentStatus.completed
                ),
                FilterItem2(
                    PaymentStatus.cancelled.value,
                    ResourceUtils.getString(R.string.canceled),
                    R.drawable.ic_red_circle,
                    R.drawable.ic_red_circle,
                    viewModel.ticketStatus == PaymentStatus.cancelled
                )
            )
        )
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.flightTicketFilterView.searchAndFilterListener = this
        binding.flightTicketFilterView.setupRecycler()
        binding.flightSearchView.setup(ResourceUtils.getString(R.string.search_ticket_hint))
        binding.flightSearchView.searchListener = this
        return binding.root
    }

    /**
     * Stops the spinner at once, and reloads page 1 only when no filter is active; with a filter
     * the gesture just dismisses the spinner.
     */
    private fun onRefresh() {
        binding.refreshLayout.isRefreshing = false
        if (!viewModel.hasActiveFilter) {
            // Clears pooled holders and redraws before the reload, so rows from the old list are
            // rebound rather than reused as they are.
            binding.ticketsRecyclerView.recycledViewPool.clear()
            reservationAdapter.notifyDataSetChanged()
            viewModel.loadTickets(1)
        }
    }


    private fun scrollToTop() = binding.ticketsRecyclerView.smoothScrollToPosition(0)


    private fun setupRecycler() {
        // onLastItemShown sets loadingMore true only when the bound position reaches the last
        // index of allTickets. With 20 tickets, position 19 gives true and position 18 gives
        // false; the list shows filteredTickets, but the check uses allTickets.
        reservationAdapter = ReservationAdapter(
            onSearch = { reset ->
                requireContext().let { context ->
                    val link = AdjustLinkBuilder.withAdjustLink(reset.displayTitle)
                    // Builds the share text from the formatted route text, a blank line and the
                    // link built from displayTitle.
                    val shareText =
                        ResourceUtils.getStringWithArg(R.string.tickets_share_text, reset.routeText) +
                                "\n\n$link"
                    // Opens the ticket's destination URL in BrowserActivity with the fragment's
                    // toolbar title and the share text.
                    BrowserActivity.start(
                        context = context,
                        title = this.getToolbarTitle(),
                        url = reset.destination,
                        addShareContent = shareText,
                        shareLogKey = "bt_my_trip_share_clicked"
                    )
                }
            },
            onLastItemShown = { position ->
                viewModel.loadingMore = position >= viewModel.allTickets.size - 1
            }
        )
        binding.ticketsRecyclerView.apply {
            adapter = reservationAdapter
            setHasFixedSize(true)
            // The RecyclerView must already have a LinearLayoutManager, or this cast throws.
            addOnScrollListener(object : PaginationScrollListener(binding.ticketsRecyclerView.layoutManager as LinearLayoutManager) {
                // More pages are fetched only when the last row has been bound and the view model
                // still reports more pages.
                override fun hasMoreItems(): Boolean = viewModel.loadingMore && viewModel.hasMorePages
                override fun isLoading(): Boolean = viewModel.isLoading
                override fun loadMore() {
                    // The page counter is advanced first, then loadTickets is called without a
                    // page argument.
                    viewModel.page++
                    viewModel.loadTickets()
                }
            })
        }
    }

    private fun observeViewModel() {
        // progressState shows or hides the shared progress dialog.
        viewModel.progressState.observe(viewLifecycleOwner) {
            setHistoryVisible(it)
        }
        // Every loadingState emission shows the no-results placeholder, whatever value it carries.
        viewModel.loadingState.observe(viewLifecycleOwner) { updateNoResultsState() }

        viewModel.filteredTickets.observe(viewLifecycleOwner) { reservationAdapter.setItems(it) }

        // On each result the spinner is stopped. An empty ticket list shows the empty state;
        // otherwise the adapter is reattached if another adapter has replaced it, and search and
        // filter are shown. The page title is updated in both cases.
        viewModel.resultsReady.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            if (viewModel.tickets.isEmpty()) updateEmptyState()
            else {
                if (binding.ticketsRecyclerView.adapter !is ReservationAdapter) {
                    binding.ticketsRecyclerView.adapter = reservationAdapter
                }
                binding.flightSearchView.visibility = View.VISIBLE
                binding.flightTicketFilterView.visibility = View.VISIBLE
            }
            binding.flightSearchView.setPageTitle(viewModel.statusTitle)
        }
        // Loads the first page here only if the fragment is visible now; setUserVisibleHint covers
        // a later switch to visible.
        if (userVisibleHint) viewModel.loadTickets(1)
    }

    private fun updateEmptyState() {
        // Logged-out users get no empty-state view at all.
        if (!viewModel.isLoggedIn) return
        if (!viewModel.hasActiveFilter)
            // With no filter, the empty state invites a bus search and its button opens the bus
            // tab; with a filter, only the view model's status message is shown and the button
            // does nothing.
            binding.ticketsRecyclerView.bindNoRecordData(
                NoRecordData(
                    message = "",
                    buttonTitle = ResourceUtils.getString(R.string.search_bus_ticket),
                    title = ResourceUtils.getString(R.string.no_bus_tickets_at_the_moment),
                    detail = ResourceUtils.getString(R.string.no_bus_tickets_at_the_moment_detail),
                    animationFile = R.raw.no_tickets_animation
                )
            ) {
                context?.run { navigateToSearchResult(SearchContainerViewModel.busTabIndex()) }
            }
        else binding.ticketsRecyclerView.bindNoRecordData(
            NoRecordData(
                message = viewModel.statusMessage
            )
        ) { }
        // Search is shown only when there are results and a query; the filter needs only results.
        binding.flightSearchView.visibility =
            if (viewModel.hasResults && viewModel.query.isNotEmpty()) View.VISIBLE else View.GONE
        binding.flightTicketFilterView.visibility = if (viewModel.hasResults) View.VISIBLE else View.GONE
    }

    private fun updateNoResultsState() {
        // The button on this placeholder opens the login sheet, not a reload.
        binding.ticketsRecyclerView.bindNoRecordData(
            NoRecordData(
                message = "",
                buttonTitle = ResourceUtils.getString(R.string.show_all_tickets),
                title = ResourceUtils.getString(R.string.no_bus_tickets_found),
                detail = ResourceUtils.getString(R.string.no_bus_tickets_found_detail),
                animationFile = R.raw.no_tickets_animation
            )
        ) { context?.run { showMasterpassLogin() } }
        binding.flightSearchView.visibility = if (viewModel.query.isNotEmpty()) View.VISIBLE else View.GONE
        binding.flightTicketFilterView.visibility =
            if (viewModel.query.isNotEmpty()) View.VISIBLE else View.GONE
    }


    /**
     * Removes any sheet still under the same tag before showing a new one, so at most one is
     * attached. The sheet cannot be dismissed by the user. Login and registration both reload page
     * 1, and cancel does nothing.
     */
    fun showMasterpassLogin() {
        getChildFragmentManager().findFragmentByTag("loginForMasterpass")?.let {
            getChildFragmentManager().beginTransaction().remove(it).commit()
        }
        AuthBottomSheet.create(
            email = "",
            showSignup = true,
            onLogin = {
                viewModel.loadTickets(1)
            },
            onRegister = {
                viewModel.loadTickets(1)
            },
            onCancel = { },
        ).apply { isCancelable = false }.show(childFragmentManager, "loginForMasterpass")
    }

    private fun setHistoryVisible(visible: Boolean) {
        // One tag is used for both show and dismiss so the dismiss finds the same dialog.
        if (visible) showProgressDialog(
            tag = "BusTicketsHistory",
            progressIcon = R.drawable.ic_bus
        )
        else dismissProgressByTag("BusTicketsHistory")
    }

    override fun onSelectionChanged(selectedItems: List<FilterItem2>) {
        // Only the first selected chip counts; with none selected the status filter is cleared.
        val selected = selectedItems.firstOrNull()
        if (selected != null) {
            try {
                // If valueOf throws, the previous status stays, and page 1 is still reloaded
                // below.
                viewModel.ticketStatus = PaymentStatus.valueOf(selected.value)
            } catch (e: Exception) {
            }
        } else {
            viewModel.ticketStatus = null
        }
        viewModel.loadTickets(1)
    }

    override fun onSearchTextChanged(searchedValue: String) {
        viewModel.applySearchText(searchedValue)
        // The scroll is delayed so it runs after the search result has been applied.
        scheduleScrollToTop()
    }

    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.tickets)
    fun observeTabChange() {
        myTicketsViewModel.thirdCount.observe(viewLifecycleOwner) {
            // Acts only on a count of 2; see pendingRefresh for the first-time case.
            if (it == 2) {
                if (pendingRefresh) {
                    binding.flightSearchView.reset()
                    binding.flightTicketFilterView.notifySelectionChanged()
                }
                pendingRefresh = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecycler must run first; observeViewModel may load tickets and its observers use
        // reservationAdapter.
        setupRecycler()
        observeViewModel()
        observeTabChange()
    }

    /**
     * Waits 500 ms before the smooth scroll so the list can update first.
     */
    fun scheduleScrollToTop() = binding.ticketsRecyclerView.postDelayed({ scrollToTop() }, 500)


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // This can run before injection, hence the isInitialized check; it loads page 1 only
            // while allTickets is still empty.
            if (::viewModel.isInitialized && viewModel.allTickets.isEmpty()) {
                viewModel.loadTickets(1)
            }
        }
    }
}
