/*
 * Shows the user's reservations in a recycler view backed by BusTicketViewModel, with two filter
 * chips and an empty-state banner. onViewCreated sets up the adapter and scroll listener first,
 * then the observers, then the chips. Each loading emission either binds the view model's filtered
 * items or shows the banner. The first load starts either at observer setup or later in
 * setUserVisibleHint, depending on visibility. Paging asks for more data when the adapter reports
 * the last position and the view model reports more items.
 */
package com.pelrilio.android.dornenex.features.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.busticket.BusTicketViewModel
import com.dornenex.common.util.AlarmType
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.CollapsingChipsBinding
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import extensions.PaginationScrollListener
import app.preferences.CachedPreferences
import app.reservation.FlightListAdapter
import app.support.SessionHelper
import app.auth.ui.NoRecordData
import ui.bindNoRecordData

class ReservationFragment : BaseFragment2() {

    /**
     * Assigned outside this class; setUserVisibleHint checks isInitialized because it can run
     * before this is set.
     */
    lateinit var viewModel: BusTicketViewModel
    lateinit var binding: CollapsingChipsBinding
    lateinit var reservationAdapter: FlightListAdapter
    lateinit var analytics: CachedPreferences
    lateinit var deepLinkHandler: SessionHelper

    // When true, the chip group is hidden while the empty state is shown
    private var emptyViewHidden: Boolean = true

    private fun observeViewModel() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            setProgressVisible(it)
        }

        // The emitted value is ignored; filteredItems alone decides between the banner and the
        // list.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (viewModel.filteredItems.isEmpty()) showEmptyBanner()
            else bindReservations()
        }

        // Loads right away only when the fragment is already visible; otherwise setUserVisibleHint
        // starts the load when it becomes visible.
        if (userVisibleHint) {
            viewModel.loadAlarms(1, AlarmType.ALLALARM)
        }
    }

    /**
     * Index 0 maps to active, 1 to expired and 2 to all alarms; any other value leaves the type
     * unchanged.
     */
    private fun setAlarmFilter(alarmFilterType: Int) {
        when (alarmFilterType) {
            0 ->viewModel.changeAlarmType(AlarmType.ACTIVEALARM)
            1 -> viewModel.changeAlarmType(AlarmType.EXPIREDALARM)
            2 ->  viewModel.changeAlarmType(AlarmType.ALLALARM)
            else -> {}
        }
    }

    // region Adapter

    private fun bindReservations() {
        // Sets reservationAdapter again only when the recycler view holds a different kind of
        // adapter, so an adapter already attached is not reset.
        if (binding.rvReservation.adapter !is FlightListAdapter) {
            binding.rvReservation.adapter = reservationAdapter
        }

        reservationAdapter.updateItems(viewModel.filteredItems)
    }

    private fun setupRecyclerView() {
        reservationAdapter = FlightListAdapter(
                onItemClickListener = {
                   val direction =  ReservationDirections.createToWebView(
                       title = ResourceUtils.accessor.getString(R.string.historyTitle),
                       url = viewModel.cursor,
                       isWhiteStyle = true
                    )
                    navigateTo(direction)
                },
                onLastPositionListener = { currentIndex ->
                    val isLastPosition = viewModel.allItems.size - 1 <= currentIndex
                    viewModel.isLoading = isLastPosition
                }
        )

        binding.rvReservation.also {
            it.adapter = reservationAdapter
            it.setHasFixedSize(true)
            // Throws if the layout manager is not a LinearLayoutManager or is not set by this
            // point.
            it.addOnScrollListener(ReservationScrollListener(it.layoutManager as LinearLayoutManager))
        }
    }

    private fun setupChips() {
        val firstChip = binding.activeChip
        val secondChip = binding.expiredChip

        // The screen starts on the all-alarms filter before any chip is clicked.
        setAlarmFilter(2)

        val clickListener = View.OnClickListener { view ->

            val isFirstChecked = firstChip.isChecked
            val isSecondChecked = secondChip.isChecked

            // Exactly one checked chip selects its subset and keeps the chip group visible in the
            // empty state; both or neither checked shows all items and hides it.
            if (isFirstChecked && !isSecondChecked) {
                emptyViewHidden = false
                viewModel.showUnarchivedItems()
            } else if (isSecondChecked && !isFirstChecked) {
                emptyViewHidden = false
                viewModel.showArchivedItems()
            }
            else {
                emptyViewHidden = true
                viewModel.showAllItems()
            }
        }

        firstChip.setOnClickListener(clickListener)
        secondChip.setOnClickListener(clickListener)
    }

    inner class ReservationScrollListener(layoutManager: LinearLayoutManager)
        : PaginationScrollListener(layoutManager) {

        override fun loadMore() {
            // Increments the view model's alarmType counter before requesting the next load.
            viewModel.alarmType++
            viewModel.loadAlarms(alarmType = AlarmType.ALLALARM)
        }

        override fun isLoading(): Boolean = viewModel.isProcessing()

        /**
         * Both the last-position flag and the view model's more-items flag must be true before
         * loadMore runs.
         */
        override fun hasMoreItems(): Boolean {
            return viewModel.isLoading && viewModel.isHasMore
        }
    }

    // endregion

    // region Binding

    private fun showEmptyBanner() {

        // Logged-out users get no banner, and the chip group keeps its current visibility.
        if (!viewModel.isLoggedIn()) return

        val recyclerView = binding.rvReservation

        recyclerView.bindNoRecordData(
            data = NoRecordData(
                title = ResourceUtils.accessor.getString(R.string.historyEmptyTitle),
                detail = ResourceUtils.accessor.getString(R.string.historyEmptyDescription),
                buttonTitle = ResourceUtils.accessor.getString(R.string.search),
                message = "",
                animationFile = R.raw.without_flights_animation
            ),
            onSearchPressed = {
                navigateToSearchResult(
                    destination = SearchNavigation.defaultDestination()
                )

            }
        )

        // The chip group's visibility follows the flag set by the last chip click.
        if (emptyViewHidden) {
            binding.chipGroup.visibility = View.GONE
        }
        else {
            binding.chipGroup.visibility = View.VISIBLE
        }
    }

    // endregion

    override fun getToolbarTitle(): String = ResourceUtils.accessor.getString(R.string.historyTitle)

    // region Android Lifecycle

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root view itself.
        binding = CollapsingChipsBinding.inflate(inflater, container, false).also {
            (requireActivity() as? BaseActivity)?.setSupportActionBar(it.toolbar)
            it.toolbar.title = getToolbarTitle()

            resetStatusBarColor()

            setupCollapsing(
                appBarLayout = it.appBar,
                toolbar = it.toolbar,
                collapseLayout = it.toolbarLayout,
                coordinatorLayout = it.rootCoordinator
            )

            setBackgroundStyle(
                nestedScrollView = it.nestedScroll,
                active = false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs again after the call in onCreateView, so the status bar colour is reset once more
        // before the list is set up.
        resetStatusBarColor()
        setupRecyclerView()
        observeViewModel()
        setupChips()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && this::viewModel.isInitialized) {

            val historyList = viewModel.historyLiveData.value

            // Skips the reload when history data is already present, so returning to the tab does
            // not fetch it again.
            if (!historyList.isNullOrEmpty()) {
                return
            }

            viewModel.loadAlarms(1, AlarmType.ALLALARM)
        }
    }

    // endregion

    companion object
}
