/*
 * Shows saved flight searches in a BaseListFragment list backed by SearchHistoryViewModel, with a
 * SearchViewModel scoped to this fragment that is used to replay an entry. A menu provider added
 * in onViewCreated shows a delete item while hasResults is true, and an observer on hasResults
 * invalidates the options menu so the item updates. Confirm dialogs guard both the per-entry
 * delete and the menu's delete action. Picking an entry applies it to searchViewModel, marks it as
 * refreshing and navigates to the flight start destination with history arguments. The empty state
 * sends a zero-count event and offers a button into a new flight search.
 */
package com.pelrilio.android.dornenex.features.search

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import app.analytics.EventTracker
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.booking.SearchHistoryItem
import app.dialog.BaseActivity
import app.dialog.BaseListFragment
import app.dialog.SearchArgsBuilder
import app.listener.FilterSelectionListener
import app.search2.SearchHistoryViewModel
import app.support.InsiderAnalytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider

class SearchHistoryFragment : BaseListFragment<SearchHistoryItem, SearchHistoryViewModel>(),
    FilterSelectionListener {

    /**
     * Public and lateinit, set in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException; openSearch writes the chosen entry into it before
     * navigating.
     */
    lateinit var searchViewModel: SearchViewModel

    companion object {
        fun newInstance(): SearchHistoryFragment {
            return SearchHistoryFragment()
        }
    }

    /**
     * Bound to viewLifecycleOwner at RESUMED, so the items exist only while the view is resumed
     * and are dropped when it is destroyed; the host activity must be a MenuHost.
     */
    private fun setupMenuProvider() = (requireActivity() as MenuHost).addMenuProvider(
        object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                val menuItem = menu.findItem(R.id.menu_delete)
                // Hidden unless hasResults holds exactly true.
                menuItem?.isVisible = viewModel.hasResults.value == true

                // Colors the whole title with colorSecondary, from index 0 to its length.
                val text = menuItem.title.toString()
                val spannable = SpannableString(text)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorSecondary)),
                    0,
                    spannable.length,
                    android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                menuItem.title = spannable
                super.onPrepareMenu(menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Home returns false and is left to other handlers; every other id counts as
                // handled.
                return when (menuItem.itemId) {
                    android.R.id.home -> false
                    // The positive listener calls refreshHistory on the view model; the negative
                    // listener does nothing.
                    R.id.menu_delete -> {
                        showConfirmDialog(
                            ResourceUtils.getString(R.string.args_ciddi_height2),
                            ResourceUtils.getString(R.string.history_confirm_delete_all),
                            ResourceUtils.getString(R.string.cancel),
                            ResourceUtils.getString(R.string.dlg_shared_delete),
                            { _, _ ->
                                viewModel.refreshHistory()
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
        return R.layout.item_flight_search_history
    }

    /**
     * Sends membership_search_history with the current count only for a non-empty list; onEmpty
     * sends count 0.
     */
    override fun onDataLoaded() {
        if (viewModel.getItemCount() > 0) {
            InsiderAnalytics.sendEvent(
                Insider.Instance, "membership_search_history",
                hashMapOf<String, Any>(
                    "count" to viewModel.getItemCount()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs, so the flag is in place for the base class's creation.
        sharedElementsUsed = true
        super.onCreate(savedInstanceState)
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
        // Recorded once per fragment creation. The as? cast yields null for a host that is not a
        // BaseActivity, which skips the status bar call.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.flight_page_tag))
        (activity as? BaseActivity)?.setStatusBarColor2(true)
        setHasOptionsMenu(true)
    }

    override fun onDetach() {
        // Removes only observers owned by the fragment itself; the hasResults observer is owned by
        // viewLifecycleOwner and ends with the view.
        viewModel.hasResults.removeObservers(this)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated on each view creation, so the status bar reset and the
        // history page event repeat whenever the view is rebuilt.
        resetStatusBarColor()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.flight_search_history_page_tag))
        setupMenuProvider()
        // Each change of hasResults invalidates the activity menu so that onPrepareMenu recomputes
        // the delete item's visibility; the observer stops with the view lifecycle.
        viewModel.hasResults.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onEmpty() {
        InsiderAnalytics.sendEvent(
            Insider.Instance, "membership_search_history",
            hashMapOf<String, Any>(
                "count" to 0
            )
        )
        // Puts the reason text in message and leaves the title empty, unlike the bus list, which
        // puts the reason in the title. The button opens a new flight search container only while
        // the fragment has a context.
        bindNoRecordData(
            recyclerView, NoRecordData(
                title = "",
                message = ResourceUtils.getString(R.string.search_no_record_reason),
                detail = ResourceUtils.getString(R.string.search_no_record_desc),
                buttonTitle = ResourceUtils.getString(R.string.search_no_record_action),
                animationFile = R.raw.empty_search_history
            )
        ) {
            context?.let {
                navigateToSearchResult(
                    SearchContainerViewModel.newFlightInstance()
                )
            }

        }
    }

    override fun getEmptySubtitle(): String {
        return ""
    }

    override fun onHeaderClick() {
        startActivity(Intent(activity, PassengerDetailActivity::class.java))
    }

    /**
     * Applies the entry to searchViewModel and sets refreshing before navigation starts. It then
     * passes args built with isHistory true, under SearchFragment.resultKey, to
     * navigateFlightStartDestination.
     */
    fun openSearch(searchHistoryWrapper: SearchHistoryItem) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.flight_page_search_history_search_tag))
        searchViewModel.applyHistoryEntry(searchHistoryWrapper.searchHistory)
        searchViewModel.setRefreshing(true)
        val bundle =
            SearchArgsBuilder().setIsHistory(true).args

        navigateFlightStartDestination(
            SearchFragment.resultKey,
            bundle,
            true
        )
    }

    /**
     * Deletes one entry by its history id, and only from the positive listener of the confirm
     * dialog.
     */
    fun confirmSearchHistory(searchHistoryWrapper: SearchHistoryItem) {
        showConfirmDialog(
            ResourceUtils.getString(R.string.args_ciddi_height2),
            ResourceUtils.getString(R.string.history_confirm_delete),
            ResourceUtils.getString(R.string.cancel),
            ResourceUtils.getString(R.string.dlg_shared_remove),
            { _, _ ->
                viewModel.deleteHistory(
                    searchHistoryWrapper.searchHistory.id
                )
            },
            { _, _ ->
            },
            false
        )
    }
}
