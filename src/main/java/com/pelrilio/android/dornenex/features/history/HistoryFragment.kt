/*
 * Shows one list of past bookings, chosen by the type argument, in a list fragment backed by
 * BusTicketViewModel. The type sets the toolbar title, the analytics event that reports the item
 * count, the popup menu that opens, and whether the search-and-filter bar appears, which is for
 * tickets only. Search text and filter chips go to the view model, which also loads the list in
 * reloadData. Item taps either ask the view model for a reservation or open BrowserActivity
 * directly, and redirects posted on the detail LiveData open BrowserActivity when their target is
 * non-empty.
 */
package com.pelrilio.android.dornenex.features.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.dialog.BaseActivity
import app.dialog.BaseListFragment
import app.dialog.DornenexPopupHelper
import com.dornenex.common.util.OrderState
import com.dornenex.common.util.TripTab
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.checkin.BrowserActivity
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.SwipeResultsBinding
import app.auth.ui.NotificationPermissionDialog
import filter.FilterItem2 as FilterItem
import history.ArgsViewModel
import app.busticket.BusTicketViewModel
import app.support.InsiderAnalytics
import app.history.HistoryItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.FilterSelectionListener
import preferences.EnUygunPreferences
import app.booking.ReservationHistoryItem
import app.response.RedirectResponse
import app.analytics.EventTracker
import java.util.HashMap

class HistoryFragment : BaseListFragment<HistoryItem, BusTicketViewModel>(),
    FilterSelectionListener,
    SearchAndFilterView.SearchAndFilterListener {

    companion object {

        /**
         * Stores type.value under TYPE_ARG_KEY in the arguments bundle, which navArgs() later
         * reads to build fragmentViewModel.
         */
        fun create(type: TripTab) = HistoryFragment().apply {
            val args = Bundle()
            args.putString(TYPE_ARG_KEY, type.value)
            arguments = args
        }

        private fun onTicketItemClicked(
            fragment: HistoryFragment,
            redirectResponse: RedirectResponse
        ) {
            // A null or empty redirectTo opens nothing, so a response without a target is dropped
            // without notice.
            if (!redirectResponse.redirectTo.isNullOrEmpty()) {
                BrowserActivity.start(
                    fragment.requireActivity(),
                    fragment.getToolbarTitle(),
                    redirectResponse.redirectTo.orEmpty()
                )
            }
        }

        /**
         * The clicked menu item is not inspected, so every entry in either popup opens
         * historyItem.destination; returning true marks the click as handled.
         */
        private fun onPopupMenuItemClick(
            fragment: HistoryFragment,
            historyItem: HistoryItem, item: MenuItem
        ): Boolean {
            // requireActivity throws once the fragment is detached, so a late click on a popup
            // that is still showing is ignored.
            if (fragment.isAdded) {
                BrowserActivity.start(
                    fragment.requireActivity(),
                    fragment.getToolbarTitle(),
                    historyItem.destination
                )
            }
            return true
        }

        private val TYPE_ARG_KEY: String = "type"

    }

    lateinit var binding: SwipeResultsBinding

    /**
     * Built lazily from the fragment arguments on first access; its type string is what every
     * branch below compares against.
     */
    val fragmentViewModel: ArgsViewModel by navArgs()

    override fun getLayoutRes(): Int {
        return R.layout.swipe_results
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.history_item
    }

    override fun reloadData() {
        // valueOf matches the enum constant's name, so type must also be a TripTab name; a string
        // that matches no constant throws IllegalArgumentException.
        viewModel.loadHistory(TripTab.valueOf(fragmentViewModel.type))
        if (fragmentViewModel.type == TripTab.ticket.value) {
            // Clears the query box so no old search text stays on screen after a reload.
            binding.searchFilterViewTickets.resetSearchView()
        }
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // Only non-empty results are reported here, while onEmpty sends the same event with 0. For
        // example, three items send count 3.
        if (viewModel.getItemCount() > 0) {
            val map = HashMap<String, Any>()
            map["count"] = viewModel.getItemCount()
            if (fragmentViewModel.type == TripTab.reservation.value) {
                InsiderAnalytics.sendEvent(Insider.Instance, "membership_reservation", map)
            } else {
                InsiderAnalytics.sendEvent(Insider.Instance, "membership_flights", map)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getToolbarTitle()
        val view = binding.root
        setupCollapsingToolbar(
            binding.appBar, binding.toolbar, binding.toolbarLayout,
            binding.rootCoordinator
        )
        setBackgroundStyle(binding.containerLayout, false)

        // Only the ticket type gets the filter bar, with five chips keyed by OrderState values;
        // for any other type the view is hidden.
        if (fragmentViewModel.type == "ticket") {

            val filterItems = listOf(
                FilterItem(OrderState.FLIGHT.value, "Uçak",
                    R.drawable.ic_plane_departure, R.drawable.ic_plane_departure),
                FilterItem(OrderState.BUS.value, "Otobüs",
                    R.drawable.ic_bus, R.drawable.ic_bus),
                FilterItem(OrderState.WAITING.value, "Beklenen",
                    R.drawable.ic_waiting, R.drawable.ic_waiting),
                FilterItem(OrderState.CANCELLED.value, "İptal Olan",
                    R.drawable.ic_cancelled, R.drawable.ic_cancelled),
                FilterItem(OrderState.EXPIRED.value, "Tarihi Geçen",
                    R.drawable.ic_date_expired, R.drawable.ic_date_expired),
            )
            binding.searchFilterViewTickets.items = filterItems
            // Routes chip and text changes back to onItemsSelected and onSearchTextChanged.
            binding.searchFilterViewTickets.searchAndFilterListener = this
            binding.searchFilterViewTickets.setupRecyclerView()
            binding.searchFilterViewTickets.configure(ResourceUtils.getString(R.string.history_filter_hint))
        } else {
            binding.searchFilterViewTickets.visibility = View.GONE
        }

        bindViews(view)
        // Runs in the view lifecycle scope, so leaving the screen during the one-second delay
        // cancels the check and shows no dialog. A detached fragment with no context also returns
        // without a dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                delay(1000L)
                val context = context ?: return@launch

                if (DornenexPopupHelper.needShowNotificationPopup(context, dorneNexPreferences)) {
                    NotificationPermissionDialog(context).show()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return view
    }

    lateinit var dorneNexPreferences: EnUygunPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each redirect posted while the view exists is passed to onTicketItemClicked.
        viewModel.getDetailLiveData().observe(viewLifecycleOwner) {
            onTicketItemClicked(this, it)
        }

    }

    lateinit var filterManager: SearchViewModel


    /**
     * Also used as the BrowserActivity title, so pages opened from here show the same reserves or
     * tickets title.
     */
    override fun getToolbarTitle(): String {
        return if (fragmentViewModel.type == TripTab.reservation.value) {
            ResourceUtils.getString(R.string.reserves)
        } else {
            ResourceUtils.getString(R.string.tickets)
        }
    }

    override fun isHeaderEnabled(): Boolean {
        return false
    }

    override fun onHeaderClick() {

    }

    override fun onEmpty() {
        val map = HashMap<String, Any>()
        map["count"] = 0
        if (fragmentViewModel.type == TripTab.reservation.value) {
            InsiderAnalytics.sendEvent(Insider.Instance, "membership_reservation", map)
        } else {
            InsiderAnalytics.sendEvent(Insider.Instance, "membership_flights", map)
        }
    }

    override fun onItemsSelected(selectedItems: List<FilterItem>) {
        viewModel.filterByActions(selectedItems)
    }

    override fun onSearchTextChanged(searchedValue: String) {
        viewModel.searchItems(searchedValue)
    }

    fun showPopupMenu(view: View, historyItem: HistoryItem) {
        val popup = PopupMenu(requireActivity(), view)
        // Ticket lists get the ticket menu, while every other type, reservation included, gets the
        // reservation menu; each branch logs its own tracking event first.
        if (fragmentViewModel.type == TripTab.ticket.value) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.history_ticket_popup_button))
            popup.inflate(R.menu.history_ticket_popup_menu)
        } else {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.history_reservation_popup_button))
            popup.inflate(R.menu.history_reservation_popup_menu)
        }
        popup.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener onPopupMenuItemClick(this, historyItem, it)
        }

        popup.show()
    }

    /**
     * Reservation items go through the view model with their summary and origin; every other item
     * opens its destination in BrowserActivity at once.
     */
    fun onItemClicked(model: HistoryItem) {

        when (model) {
            is ReservationHistoryItem -> {
                viewModel.fetchReservation(model.summary, model.origin)
            }
            else -> {
                BrowserActivity.start(
                    requireActivity(),
                    getToolbarTitle(),
                    model.destination
                )
            }
        }
    }

}
