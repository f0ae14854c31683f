/*
 * A fragment that lists the user's car rental tickets with status filter chips, a search box,
 * pull-to-refresh and paged loading, all backed by PriviRaViewModel. onCreateView inflates the
 * binding and gets the view model, and onViewCreated then builds the filter and search views,
 * creates the adapter, and only after that attaches the LiveData observers, because those
 * observers write into the adapter. Page 1 is requested from several places: setup, visibility
 * changes, pull-to-refresh, filter changes and the login sheet callbacks. Further pages come from
 * the scroll listener. Empty, login and filtered-empty states are drawn into the list through
 * bindNoRecordData.
 */
package app.privira

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ui.AuthBottomSheet
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.databinding.SearchResultsBinding12
import app.dialog.BaseFragment2
import app.extensions.PaginationScrollListener
import app.injection.tickets.TabCountViewModel
import javax.inject.Inject
import app.preferences.CachedPreferences
import app.reviews.ReviewAdapter
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.notification.WebViewActivity
import com.pelrilio.android.dornenex.ui.views.NewFilterView
import com.pelrilio.android.dornenex.ui.views.SearchWithTitleView
import com.pelrilio.android.dornenex.util.ResourceUtils
import td.FilterItem2
import travel.options.DocumentType
import xs.FilterSelectionListener

class CarTicketsFragment : BaseFragment2(), FilterSelectionListener,
    NewFilterView.OnFilterChangeListener,
    SearchWithTitleView.SearchTextListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: SearchResultsBinding12
    /**
     * Assigned in onCreateView; setUserVisibleHint can run earlier, which is why it checks
     * isInitialized before using this.
     */
    lateinit var viewModel: PriviRaViewModel
    /**
     * Stays false until fourthCount first emits 3. That first 3 only sets the flag; every later 3
     * resets search and filter.
     */
    var filterVisible = false
    @Inject
    lateinit var myTicketsViewModel: TabCountViewModel
    /**
     * Created in setupTicketsList, which must run before observeViewModel and reloadTickets touch
     * it.
     */
    private lateinit var carTicketsAdapter: ReviewAdapter
    lateinit var analyticsTracker: CachedPreferences

    companion object {

        /**
         * Arguments are set to an empty Bundle; no values are passed in.
         */
        fun newInstance(): CarTicketsFragment {
            return CarTicketsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Leaves every paging decision to the view model, so it keeps no page state of its own.
     */
    private inner class EndlessScrollListener(layoutManager: LinearLayoutManager) :
        PaginationScrollListener(layoutManager) {

        override fun isLoading(): Boolean = viewModel.isLoading()

        /**
         * Both conditions must hold. isRefreshing is set by the adapter's onLastItemShown callback
         * when the last ticket comes into view, and isCanLoadMore comes from the view model.
         */
        override fun hasMoreItems(): Boolean =
            viewModel.isRefreshing && viewModel.isCanLoadMore

        /**
         * currentPage is incremented first, then loadTickets is called with no page argument,
         * unlike the page-1 reloads elsewhere.
         */
        override fun loadMore() {
            viewModel.apply {
                currentPage++
                loadTickets()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SearchResultsBinding12.inflate(inflater, container, false)

        // Scoped to this fragment and built with viewModelFactory, which this class does not
        // declare.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PriviRaViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupTicketsList creates carTicketsAdapter, which the observers
        // registered next depend on.
        setupFilterAndSearch()
        setupTicketsList()
        observeViewModel()
        observeLoadingState()
    }

    private fun observeViewModel() {

        // True shows a progress dialog and false dismisses it; both go through the same
        // "CarTicketsHistory" tag.
        viewModel.progressState.observe(viewLifecycleOwner) { visible ->
            updateHistoryTab(visible)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showInfoDialog(message)
        }

        viewModel.loginRequired.observe(viewLifecycleOwner) {
            showEmptyTicketsState()
        }

        // Every emission replaces the adapter's items with a mutable copy of the new list.
        viewModel.ticketsLiveData.observe(viewLifecycleOwner) { newTickets ->
            carTicketsAdapter.setItems(newTickets.toMutableList())
        }

        // Runs after each filtered load. It stops the pull-to-refresh spinner and dismisses
        // progress, then shows either an empty state or the list.
        viewModel.filterUpdated.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            dismissProgress()

            if (viewModel.visibleTickets.isEmpty()) {
                updateTicketsView()
            } else {
                // If the list currently holds an adapter that is not a ReviewAdapter,
                // carTicketsAdapter is attached again before the tickets are shown.
                if (binding.resultsList.adapter !is ReviewAdapter) {
                    binding.resultsList.adapter = carTicketsAdapter
                }

                binding.searchView.visibility = View.VISIBLE
                binding.filterView.visibility = View.VISIBLE
            }

            // The page title is refreshed in both branches, including when the list is empty.
            binding.searchView.setPageTitle(viewModel.getFilterLabel())


        }


        // Null or empty URLs are ignored; any other value opens in WebViewActivity under the
        // ticket title.
        viewModel.infoMessage.observe(viewLifecycleOwner) { url ->
            url?.takeIf { it.isNotEmpty() }?.let {
                val title = ResourceUtils.getString(R.string.ticket_title)
                WebViewActivity.Companion.start(requireContext(), title, it, true)
            }
        }

    }

    /**
     * Sets up the status filter items (marking the view model's current status as selected)
     * and attaches the search listener.
     */
    private fun setupFilterAndSearch() {
        // One chip per PaymentStatus: waiting, completed and cancelled. Each chip's value is that
        // status's value, and a chip starts selected only when it equals viewModel.statusFilter.
        binding.filterView.items = (
            listOf(
                FilterItem2(
                    PaymentStatus.waiting.value,
                    ResourceUtils.getString(R.string.my_tickets_tab1),
                    R.drawable.ic_alert_filled,
                    R.drawable.ic_alert_filled,
                    viewModel.statusFilter == PaymentStatus.waiting
                ),

                FilterItem2(
                    PaymentStatus.completed.value,
                    ResourceUtils.getString(R.string.my_tickets_tab2),
                    R.drawable.tick_filled_success,
                    R.drawable.tick_filled_success,
                    viewModel.statusFilter == PaymentStatus.completed
                ),
                FilterItem2(
                    PaymentStatus.cancelled.value,
                    ResourceUtils.getString(R.string.my_tickets_tab3),
                    R.drawable.cancel_filled_red,
                    R.drawable.cancel_filled_red,
                    viewModel.statusFilter == PaymentStatus.cancelled
                )
            )
        )

        // The listener is assigned before setupRecycler is called.
        binding.filterView.searchAndFilterListener = this
        binding.filterView.setupRecycler()

        // Pull-to-refresh: reload from first page
        binding.refreshLayout.setOnRefreshListener {
            reloadTickets()
        }

        // Search view setup
        binding.searchView.setup(
            ResourceUtils.getString(R.string.pastsearching)
        )
        binding.searchView.searchListener = this@CarTicketsFragment
    }

    /**
     * The tag string must match in both calls, or the dialog would never be dismissed.
     */
    private fun updateHistoryTab(isVisible: Boolean) {
        if (isVisible) {
            showProgressDialog(tag = "CarTicketsHistory", progressIcon = R.drawable.bellowcar)
        } else {
            dismissProgressByTag("CarTicketsHistory")
        }
    }

    /**
     * The spinner is hidden right away. Only when no filter is active does it clear recycled
     * views, refresh the adapter and load page 1; with a filter active, pull-to-refresh only hides
     * the spinner.
     */
    private fun reloadTickets() {
        binding.refreshLayout.isRefreshing = false
        if (!viewModel.isFilterActive()) {
            binding.resultsList.recycledViewPool.clear()
            carTicketsAdapter.notifyDataSetChanged()
            viewModel.loadTickets(1)
        }
    }

    /**
     * Any sheet already shown under "loginForMasterpass" is removed first, so repeated taps do not
     * stack sheets.
     */
    private fun showMasterpassLoginDialog() {

        childFragmentManager.findFragmentByTag("loginForMasterpass")?.also {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }

        // The first two callbacks both reload page 1, and the third does nothing.
        AuthBottomSheet
            .create(
                "",
                true,
                { viewModel.loadTickets(1) },
                { viewModel.loadTickets(1) },
                {},
                showWithoutMember = false
            )
            .show(childFragmentManager, "loginForMasterpass")
    }

    /**
     * Loads page 1 only when the fragment becomes visible, the view model exists and no tickets
     * are held yet, so switching back to a filled tab does not fetch again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && this::viewModel.isInitialized) {
            if (viewModel.allTickets.isEmpty()) {
                viewModel.loadTickets(1)
            }
        }
    }

    /**
     * Stops any scroll in progress before the filter changes. Only the first selected item counts,
     * and an empty selection clears statusFilter.
     */
    override fun onSelectionChanged(selectedItems: List<FilterItem2>) {
        binding.resultsList.stopScroll()
        selectedItems.firstOrNull()?.let {
            try {
                // If valueOf throws, the exception is swallowed and statusFilter keeps its
                // previous value.
                viewModel.statusFilter = PaymentStatus.valueOf(it.value)
            } catch (ignored: Exception) {
            }
        } ?: run { viewModel.statusFilter = null }


        // A null filter is sent as "all" to resolveStatuses, and the load always restarts from
        // page 1.
        viewModel.loadTickets(
            1,
            viewModel.resolveStatuses(viewModel.statusFilter?.value ?: "all")
        )
    }

    override fun onSearchTextChanged(searchedValue: String) {
        viewModel.search(searchedValue)
        // The search is applied first, then the list is scrolled to the top.
        scheduleScrollToTop()
    }


    private fun scheduleScrollToTop() {
        // The scroll is posted with a 100 ms delay on the list instead of running immediately.
        binding.resultsList.postDelayed({
            scrollToTop()
        }, 100L)
    }

    private fun scrollToTop() {
        binding.resultsList.smoothScrollToPosition(0)

    }

    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.car_tickets_title)

    private fun setupTicketsList() {
        // The onSearch callback shares a ticket. It builds the share text from the message, two
        // newlines and the Adjust-wrapped shareUrl, then opens detailUrl in BrowserActivity.
        carTicketsAdapter = ReviewAdapter(
            onSearch = { item ->
                val title = ("${
                    ResourceUtils.getString(R.string.share_ticket_message)
                }\n\n")
                val shareUrl = AdjustLinkBuilder.withAdjustLink(item.shareUrl)
                BrowserActivity.start(
                    requireContext(),
                    getToolbarTitle(),
                    item.detailUrl,
                    addShareContent = title + shareUrl,
                    shareLogKey = "rc_my_trip_share_clicked"
                )
            },
            onLastItemShown = { position ->
                viewModel.isRefreshing =
                    position >= viewModel.allTickets.size - 1
            },
            onRateButtonClick = { ticket ->
                viewModel.cancelTicket(ticket)
            },
            showInvoice = { url ->

                PdfViewerActivity.start(
                    requireContext(),
                    getToolbarTitle(),
                    url,
                    ResourceUtils.getString(R.string.booking_invoice_subtitle),
                    ResourceUtils.getString(R.string.inv_download),
                    ServiceType.Car,
                    DocumentType.INVOICE
                )
            }
        )
        binding.resultsList.apply {
            adapter = carTicketsAdapter
            setHasFixedSize(true)
            itemAnimator = null
            // The cast throws if the list was not given a LinearLayoutManager before this runs.
            addOnScrollListener(
                EndlessScrollListener(layoutManager as LinearLayoutManager)
            )
        }

        // Covers a fragment that is already visible at setup; later visibility changes are handled
        // by setUserVisibleHint.
        if (userVisibleHint) {
            viewModel.loadTickets(1)
        }
    }

    private fun updateTicketsView() {

        // Nothing is drawn when the session is invalid.
        if (!viewModel.isSessionValid()) return

        // Without a filter, a prompt to book a car is shown, and its button opens search on the
        // default tab. With a filter, only the view model's filter description is shown.
        if (!viewModel.isFilterActive()) {

            binding.resultsList.bindNoRecordData(
                data = NoRecordData(
                    message = "",
                    title = ResourceUtils.getString(R.string.book_car_first),
                    detail = ResourceUtils.getString(R.string.book_car),
                    buttonTitle = ResourceUtils.getString(R.string.rent_car),
                    image = R.color.white
                ),
                onButtonClick = {
                    context?.let { navigateToSearchResult(SearchContainerViewModel.defaultTab()) }
                }
            )
        } else {
            binding.resultsList.bindNoRecordData(
                data = NoRecordData(
                    message = viewModel.getFilterDescription()
                ),
                onButtonClick = {})
        }

        // Search shows only when isHasMore is true and a query is entered; the filter shows
        // whenever isHasMore is true.
        binding.searchView.visibility =
            if (viewModel.isHasMore && viewModel.searchQuery.isNotEmpty()) View.VISIBLE else View.GONE
        binding.filterView.visibility =
            if (!viewModel.isHasMore) View.GONE else View.VISIBLE
    }

    /**
     * Shown when login is required. Its button opens the login sheet only while a context is
     * attached.
     */
    private fun showEmptyTicketsState() {

        binding.resultsList.bindNoRecordData(
            data = NoRecordData(
                message = "",
                title = ResourceUtils.getString(R.string.payment_message),
                detail = ResourceUtils.getString(R.string.social_login),
                buttonTitle = ResourceUtils.getString(R.string.social_login_btn),
                image = R.color.white
            ),
            onButtonClick = {
                if (context != null) {
                    showMasterpassLoginDialog()
                }
            }
        )

        // Search and filter stay visible only while a search query is entered.
        binding.searchView.visibility =
            if (viewModel.searchQuery.isNotEmpty()) View.VISIBLE else View.GONE
        binding.filterView.visibility =
            if (viewModel.searchQuery.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // Resets search and filter when the car tab (index 3) is selected again
    fun observeLoadingState() {
        // Values other than 3 are ignored.
        myTicketsViewModel.fourthCount.observe(viewLifecycleOwner) { count ->
            if (count == 3) {
                if (filterVisible) {
                    binding.searchView.reset()
                    binding.filterView.notifySelectionChanged()
                }
                filterVisible = true
            }
        }
    }

}
