/*
 * Shows the user's saved bus searches in a BaseListFragment list, with one bus_search_cell per
 * SearchBusHistoryCell and data from SearchBusHistoryViewModel. A menu provider added in
 * onViewCreated shows a delete item only while hasResults is true, and an observer on hasResults
 * invalidates the menu so that visibility is worked out again. Deleting one entry or all entries
 * goes through a confirm dialog, and only its positive button calls the view model. The loaded and
 * empty states send an analytics event with the item count. The empty placeholder's button opens a
 * new bus search, and picking an entry opens that search and posts the entry's route and date as a
 * fragment result.
 */
package com.pelrilio.android.dornenex.features.search

import androidx.core.app.ActivityCompat
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import app.analytics.EventTracker
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.booking.SearchBusHistoryCell
import app.bus.search3.SearchBusResultViewModel
import app.dialog.BaseListFragment
import app.listener.FilterSelectionListener
import app.search2.SearchBusHistoryViewModel
import app.support.InsiderAnalytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider

class BusSearchHistoryFragment :
    BaseListFragment<SearchBusHistoryCell, SearchBusHistoryViewModel>(), FilterSelectionListener {

    /**
     * Obtained in onCreate through viewModelFactory and scoped to this fragment; because it is
     * lateinit, reading it before onCreate throws.
     */
    private lateinit var searchBusResultViewModel: SearchBusResultViewModel

    companion object {
        /**
         * Creates the fragment without an arguments Bundle.
         */
        fun newInstance(): BusSearchHistoryFragment {
            return BusSearchHistoryFragment()
        }
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so its items are added while the view
     * is resumed and removed when the view is destroyed; requireActivity throws if the fragment is
     * detached, and the cast fails if the activity is not a MenuHost.
     */
    private fun setupMenuProvider() = (requireActivity() as MenuHost).addMenuProvider(
        object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                val menuItem = menu.findItem(R.id.menu_delete)
                // Only a value of exactly true shows the delete item; null or false hides it.
                menuItem?.isVisible = viewModel.hasResults.value == true


                // The span covers the whole title from 0 to its length, so a 6-character title
                // gets a span over 0..6; INCLUSIVE_INCLUSIVE also colors text inserted at either
                // end.
                val text = menuItem.title.toString()
                val spannable = SpannableString(text)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                    0,
                    spannable.length,
                    android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                menuItem.title = spannable
                super.onPrepareMenu(menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Home returns false, so it is not consumed here and other handlers can process
                // it; every other id, including ones this menu does not define, is reported as
                // handled.
                return when (menuItem.itemId) {
                    android.R.id.home -> false
                    // Clearing all history happens only from the dialog's positive listener; the
                    // negative listener does nothing.
                    R.id.menu_delete -> {
                        showConfirmDialog(
                            ResourceUtils.getString(R.string.args_ciddi_height2),
                            ResourceUtils.getString(R.string.history_confirm_delete_all),
                            ResourceUtils.getString(R.string.cancel),
                            ResourceUtils.getString(R.string.dlg_shared_delete),
                            { _, _ ->
                                viewModel.clearAllBusHistory()
                            },
                            { _, _ -> },
                            false
                        )
                        true
                    }
                    else -> true
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // onPrepareMenu looks up menu_delete in the menu inflated here.
                menuInflater.inflate(R.menu.menu_flight_result, menu)
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED
    )


    override fun getToolbarTitle(): String {
        return ""
    }

    override fun isHeaderEnabled(): Boolean {
        return false
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.bus_search_cell
    }

    /**
     * The event is sent only for a non-empty list; onEmpty sends count 0 instead. For 3 loaded
     * entries the event carries count 3.
     */
    override fun onDataLoaded() {
        if (viewModel.getItemCount() > 0) {
            InsiderAnalytics.sendEvent(
                Insider.Instance, "bt_membership_search_history",
                hashMapOf<String, Any>(
                    "count" to viewModel.getItemCount()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs, so the flag is already in place for anything the base
        // class does there.
        sharedElementsUsed = true
        super.onCreate(savedInstanceState)
        searchBusResultViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SearchBusResultViewModel::class.java)
    }

    override fun onDetach() {
        // Removes only observers registered with the fragment itself as owner; the hasResults
        // observer from onViewCreated uses viewLifecycleOwner and goes away with the view.
        viewModel.hasResults.removeObservers(this)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Must come after super.onViewCreated, because the provider is bound to
        // viewLifecycleOwner, which exists only once the view is created.
        setupMenuProvider()
        // Each change of hasResults runs ActivityCompat.invalidateOptionsMenu with the activity; the observer ends with
        // the view lifecycle, not the fragment.
        viewModel.hasResults.observe(viewLifecycleOwner) {
           ActivityCompat.invalidateOptionsMenu(activity)
        }
        // Runs on every view creation, so the screen event is recorded again when the view is
        // rebuilt after a return from the back stack.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_search_history_title))


    }

    override fun onEmpty() {
        InsiderAnalytics.sendEvent(
            Insider.Instance, "bt_membership_search_history",
            hashMapOf<String, Any>(
                "count" to 0
            )
        )
        // Puts the no-record reason in the title and the description in the detail, over the
        // recycler view.
        bindNoRecordData(
            recyclerView, NoRecordData(
                message = "",
                title = ResourceUtils.getString(R.string.search_no_record_reason),
                detail = ResourceUtils.getString(R.string.search_no_record_desc),
                buttonTitle = ResourceUtils.getString(R.string.search_no_record_action),
                animationFile = R.raw.empty_search_history
            )
        ) {
            // The button does nothing if the fragment no longer has a context.
            context?.let {
                navigateToSearchResult(
                    SearchContainerViewModel.newBusInstance()
                )
            }

        }
    }

    override fun getEmptySubtitle(): String {
        return ""
    }

    override fun onHeaderClick() {

    }

    /**
     * Asks before deleting a single entry; only the positive listener deletes, using the id of the
     * history wrapped in the given cell.
     */
    fun confirmBusHistory(searchBusHistoryWrapper: SearchBusHistoryCell) {
        showConfirmDialog(
            ResourceUtils.getString(R.string.args_ciddi_height2),
            ResourceUtils.getString(R.string.history_confirm_delete),
            ResourceUtils.getString(R.string.cancel),
            ResourceUtils.getString(R.string.dlg_shared_remove),
            { _, _ ->
                viewModel.deleteBusHistory(
                    searchBusHistoryWrapper.searchBusHistory.id
                )
            },
            { _, _ -> },
            false
        )
    }

    /**
     * Navigation starts first, and the result is set afterwards; a FragmentManager keeps a result
     * until a listener for that key is started. The bundle keys must match the names the receiver
     * reads, and saveToDbAfterSearch is always false from here.
     */
    fun openBusSearch(searchBusHistoryWrapper: SearchBusHistoryCell) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_search_history_search))
        navigateToSearchResult(
            SearchContainerViewModel.newBusInstance()
        )
        supportFragmentManager2.setFragmentResult(
            SearchBusFragment.resultCode,
            bundleOf(
                "originBusStation" to searchBusHistoryWrapper.searchBusHistory.origin,
                "destinationBusStation" to searchBusHistoryWrapper.searchBusHistory.destination,
                "selectedDate" to searchBusHistoryWrapper.searchBusHistory.departureDate,
                "saveToDbAfterSearch" to false
            )
        )

    }
}
