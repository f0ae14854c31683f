/*
 * Shows the signed-in user's flight reservation history with a payment-status filter, a search
 * box, pull-to-refresh and paged loading. LiveData from ReservationHistoryViewModel drives the
 * screen: results go into SearchResultsAdapter, and progress, loading and load-completed events
 * switch between the list and an empty or sign-in state. User actions (filter, search, refresh,
 * scrolling near the end, logging in) call back into the view model's loadHistory. onCreateView
 * builds the filter and search views, then onViewCreated creates the adapter before any observer
 * is attached, because the results observer writes into the lateinit reservationAdapter.
 */
package app.injection.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ui.AuthBottomSheet
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.databinding.SearchFilterBinding
import app.dialog.BaseFragment2
import app.extensions.PaginationScrollListener
import app.preferences.CachedPreferences
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.common.travels.TravelsOptionsBottomSheetItem
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.ui.views.NewFilterView
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView
import com.pelrilio.android.dornenex.util.ResourceUtils
import td.FilterItem2
import travel.options.DocumentType
import travel.options.TravelsOptionsBottomSheet
import travel.options.TravelsOptionsBottomSheetListener
import javax.inject.Inject

class MyTicketsFragment2 : BaseFragment2(), NewFilterView.OnFilterChangeListener, SearchWithTitleView.SearchTextListener, TravelsOptionsBottomSheetListener {

    /**
     * The same title is passed to the browser and PDF viewer screens this fragment opens.
     */
    override fun getToolbarTitle(): String =
        ResourceUtils.accessor.getString3(R.string.bank_button_my_tickets)

    @Inject
    lateinit var tracker: CachedPreferences
    @Inject
    lateinit var viewModel: ReservationHistoryViewModel
    @Inject
    lateinit var myTicketsViewModel: TabCountViewModel

    lateinit var binding: SearchFilterBinding
    lateinit var reservationAdapter: SearchResultsAdapter

    /**
     * Turns true at the first zero from firstCount, so that first emission leaves the search and
     * filter views as they are.
     */
    var flightFilterShown = false

    /**
     * The button opens the auth sheet only while the fragment is attached, i.e. while context is
     * non-null. Search and filter stay visible only if a search text is already entered.
     */
    private fun showLoginEmptyState() {
        val resources = ResourceUtils.accessor
        binding.ticketsRecyclerView.bindNoRecordData(
            NoRecordData(
                "",
                resources.getString3(R.string.you_are_not_signed_in_83),
                resources.getString3(R.string.natural_log_in_84),
                resources.getString3(R.string.this_section_you_can_see_your_t_85),
                animationFile = R.raw.empty_sign_out
            )
        ) { context?.let { showMasterpassLogin() } }
        binding.flightSearchView.visibility = if (viewModel.searchText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.flightTicketFilterView.visibility = if (viewModel.searchText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Gives the label sent as viewEvent to the PDF viewer. The when is exhaustive over
     * DocumentType, so adding a constant to that enum fails compilation here until it is mapped.
     */
    private fun fileNameForType(type: DocumentType): String {
        return when (type) {
            DocumentType.TICKET -> ResourceUtils.accessor.getString3(R.string.bilet)
            DocumentType.RECEIPT -> ResourceUtils.accessor.getString3(R.string.tahsilat_belgesi)
            DocumentType.INVOICE -> ResourceUtils.accessor.getString3(R.string.e_faturam)
        }
    }

    /**
     * Gives the label sent as shareEvent to the PDF viewer.
     */
    private fun titleForType(type: DocumentType): String {
        return when (type) {
            DocumentType.TICKET -> ResourceUtils.accessor.getString3(R.string.ticket)
            DocumentType.RECEIPT -> ResourceUtils.accessor.getString3(R.string.receipt)
            DocumentType.INVOICE -> ResourceUtils.accessor.getString3(R.string.invoice)
        }
    }

    private fun observeViewModel() {
        viewModel.progressState.observe(viewLifecycleOwner) {
            toggleProgress(it)
        }

        // The emitted value is ignored; every loadingState emission shows the sign-in state.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            showLoginEmptyState()
        }

        viewModel.historyResults.observe(viewLifecycleOwner) {
            reservationAdapter.setItems(it)
        }

        // Stops the refresh spinner. An empty filtered list shows an empty state; otherwise
        // reservationAdapter is reattached if the recycler holds another adapter. The page title
        // is set in both cases.
        viewModel.loadCompleted.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            if (viewModel.filteredHistory.isEmpty()) {
                updateEmptyState()
            } else {
                if (binding.ticketsRecyclerView.adapter !is SearchResultsAdapter) {
                    binding.ticketsRecyclerView.adapter = reservationAdapter
                }
                binding.flightSearchView.visibility = View.VISIBLE
                binding.flightTicketFilterView.visibility = View.VISIBLE
            }
            binding.flightSearchView.setPageTitle(viewModel.getStatusTitle())
        }
    }

    private fun setupRecyclerView() {
        binding.ticketsRecyclerView.apply {
            // Item click opens the browser with share text made of the airline line, a blank line,
            // then the link built from subtitle2.
            reservationAdapter = SearchResultsAdapter({
                val ticketLink = buildString {
                    append(ResourceUtils.accessor.getStringWithArg(R.string.and_search_result, it.airlinesLabel))
                    append("\n\n")
                    append(AdjustLinkBuilder.withAdjustLink(it.subtitle2))
                }
                BrowserActivity.start(
                    context = requireContext(),
                    title = getToolbarTitle(),
                    url = it.destination,
                    addShareContent = ticketLink, shareLogKey = "ft_my_trip_share_clicked"
                )
            }, {
                // The callback gets a position, and refreshing becomes true only at the last index
                // of allHistory. With 20 items, 19 gives true and 18 false. With no items the
                // bound is -1, so any position gives true. hasMoreItems below reads this flag.
                viewModel.refreshing = it >= (viewModel.allHistory.size - 1)
            }, { url, type ->
                PdfViewerActivity.start(
                    requireContext(),
                    title = getToolbarTitle(),
                    pdfUrl = url,
                    viewEvent = fileNameForType(type),
                    shareEvent = titleForType(type),
                    moduleType = ServiceType.Flight,
                    travelOptions = type
                )
            }, { options ->
                TravelsOptionsBottomSheet.show(
                    childFragmentManager,
                    options
                )
            }, {
                // The empty-trip action opens search on the flight tab.
                navigateToSearchResult(activeSegment = SearchContainerViewModel.flightTabId())
            })
            binding.ticketsRecyclerView.adapter = reservationAdapter
            setHasFixedSize(true)
            // The layout must give the recycler a LinearLayoutManager before this runs, otherwise
            // the cast throws.
            addOnScrollListener(object : PaginationScrollListener(binding.ticketsRecyclerView.layoutManager as LinearLayoutManager) {
                override fun loadMore() {
                    // The page is advanced first, and loadHistory is then called without a page
                    // number.
                    viewModel.page++
                    viewModel.loadHistory()
                }

                override fun isLoading(): Boolean =
                    viewModel.isLoadingNow()

                // Paging stops while a status filter is active, until the last item has been
                // reached, or when the view model reports no further pages.
                override fun hasMoreItems(): Boolean =
                    viewModel.refreshing && viewModel.hasMore && !viewModel.isFilterActive
            })

            // A hidden tab does not load here; setUserVisibleHint loads page 1 once the tab
            // becomes visible.
            if (userVisibleHint)
                viewModel.loadHistory(1)
        }
    }

    private fun updateEmptyState() {
        // Signed-out users are left alone, because the loadingState observer already shows the
        // sign-in state.
        if (!viewModel.isLoggedIn()) {
            return
        }

        val resources = ResourceUtils.accessor

        // Without a filter, the empty state invites a ticket search. With a filter, it shows only
        // the status subtitle, and its button does nothing.
        if (!viewModel.isFilterActive) {
            binding.ticketsRecyclerView.bindNoRecordData(
                NoRecordData(
                    "",
                    resources.getString3(R.string.you_dont_have_any_rese_74),
                    resources.getString3(R.string.this_section_you_can_see_a_75),
                    resources.getString3(R.string.search_and_tickets_76),
                    animationFile = R.raw.empty_sign_out
                ), onButtonClick = {
                    context?.let { navigateToSearchResult(activeSegment = SearchContainerViewModel.ticketTabId()) }
                })
        } else {
            binding.ticketsRecyclerView.bindNoRecordData(
                NoRecordData(
                    viewModel.getStatusSubtitle()
                )
            ) {

            }
        }
        // The search box needs both the loading flag and a search text; the filter needs only the
        // loading flag.
        binding.flightSearchView.visibility =
            if (viewModel.loading && viewModel.searchText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.flightTicketFilterView.visibility = if (viewModel.loading) View.VISIBLE else View.GONE
    }

    /**
     * An option picked in the bottom sheet opens the same PDF viewer as the adapter's direct PDF
     * callback.
     */
    override fun onItemSelected(item: TravelsOptionsBottomSheetItem) {
        PdfViewerActivity.start(
            requireContext(),
            title = getToolbarTitle(),
            pdfUrl = item.url,
            viewEvent = fileNameForType(item.type),
            shareEvent = titleForType(item.type),
            moduleType = ServiceType.Flight,
            travelOptions = item.type
        )
    }

    /**
     * Only the first selected item counts. A value that is not a PaymentStatus constant makes
     * valueOf throw, the exception is caught, and status keeps its previous value. An empty
     * selection clears status, and page 1 is then reloaded in every case.
     */
    override fun onSelectionChanged(selectedItems: List<FilterItem2>) {
        selectedItems.firstOrNull()?.let {
            try {
                viewModel.status = PaymentStatus.valueOf(it.value)
            } catch (e: Exception) {
            }
        } ?: run {
            viewModel.status = null
        }
        viewModel.loadHistory(1)
    }

    override fun onSearchTextChanged(searchedValue: String) {
        viewModel.search(searchedValue)
        // Scrolls back to the top so the filtered results start at the first item.
        scrollToTopDelayed()
    }

    fun observeTabSelection() {
        myTicketsViewModel.firstCount.observe(viewLifecycleOwner) {
            // Only a zero count has an effect; other values are ignored.
            when (it) {
                0 -> {
                    // Search and filters are only reset once they have been shown before
                    if (flightFilterShown) {
                        binding.flightSearchView.reset()
                        binding.flightTicketFilterView.notifySelectionChanged()
                    }
                    flightFilterShown = true
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchFilterBinding.inflate(inflater, container, false)

        val resources = ResourceUtils.accessor

        // Each chip starts selected when it matches the view model's current status, so a
        // recreated view shows the filter already chosen.
        binding.flightTicketFilterView.items = (
            listOf(
                FilterItem2(
                    PaymentStatus.waiting.value,
                    resources.getString3(R.string.waiting_for_payment_73),
                    R.drawable.tag_light_yellow,
                    R.drawable.tag_light_yellow,
                    viewModel.status == PaymentStatus.waiting
                ),
                FilterItem2(
                    PaymentStatus.completed.value,
                    resources.getString3(R.string.completed_71),
                    R.drawable.tag_green,
                    R.drawable.tag_green,
                    viewModel.status == PaymentStatus.completed
                ),
                FilterItem2(
                    PaymentStatus.cancelled.value,
                    resources.getString3(R.string.canceled_72),
                    R.drawable.tag_light_red,
                    R.drawable.tag_light_red,
                    viewModel.status == PaymentStatus.cancelled
                )

            )
        )
        binding.flightTicketFilterView.searchAndFilterListener = this
        binding.flightTicketFilterView.setupRecycler()

        binding.refreshLayout.setOnRefreshListener {
            // The spinner is hidden at once. While a filter is active, pulling does nothing else.
            binding.refreshLayout.isRefreshing = false
            if (!viewModel.isFilterActive) {
                // Cached row views are dropped and the adapter redrawn before page 1 is fetched
                // again.
                binding.ticketsRecyclerView.recycledViewPool.clear()
                reservationAdapter.notifyDataSetChanged()
                viewModel.loadHistory(1)
            }
        }

        binding.flightSearchView.setup(resources.getString3(R.string.search_through_your_tick_86))
        binding.flightSearchView.searchListener = this

        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        observeTabSelection()
    }

    fun showMasterpassLogin() {
        // Any sheet still showing under this tag is removed first, so only one login sheet is
        // shown at a time.
        val courierFragment = childFragmentManager.findFragmentByTag("loginForMasterpass")
        if (courierFragment != null) {
            childFragmentManager.beginTransaction().remove(courierFragment).commit()
        }

        // Both login and sign-up reload page 1; cancelling does nothing.
        AuthBottomSheet.create(
            email = "",
            showSignup = true,
            onLogin = {
                viewModel.loadHistory(pageNumber = 1)
            }, onRegister = {
                viewModel.loadHistory(pageNumber = 1)
            }, onCancel = {

            }
        ).show(childFragmentManager, "loginForMasterpass")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isInitialized check is needed because this can be called before injection has set
        // viewModel. The load happens only when no history has been fetched yet.
        if (isVisibleToUser && this::viewModel.isInitialized && viewModel.allHistory.isEmpty()) {
            viewModel.loadHistory(1)
        }
    }

    companion object {

        /**
         * Starts with an empty arguments bundle.
         */
        fun newInstance() = MyTicketsFragment2().apply {
            arguments = Bundle()
        }
    }

    fun scrollToTopDelayed() {
        // The 500 ms delay gives the list time to take the new search results before scrolling to
        // position 0.
        binding.ticketsRecyclerView.postDelayed({
            binding.ticketsRecyclerView.smoothScrollToPosition(0)
        }, 500)
    }

}
