/*
 * Shows the user's past car searches and lets them rerun one, delete one, or delete all of them,
 * with the work done by a fragment-scoped CarSearchViewModel. Tapping a row logs an event and asks
 * the view model to build a search starter. The searchStarter LiveData is observed from onResume
 * until onStop, and each non-null starter is bundled and sent to navigation. The hasHistory
 * LiveData invalidates the options menu, which shows the red "remove all" item only when
 * hasHistory is true. An empty list sends an Insider event with count 0 and shows a no-record view
 * whose button opens the car search tab.
 */
package app.carsearch

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import app.analytics.EventTracker
import app.dialog.BaseListFragment
import app.campaign.model.CarSearchFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.StringResources as ResourceProvider
import com.useinsider.insider.Insider
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import filter.FilterSelectionListener
import app.support.tagInsiderEvent as sendEvent

class CarSearchHistoryFragment : BaseListFragment<CarSearchHistoryUiModel, CarSearchViewModel>(), FilterSelectionListener {
    companion object {
        fun create(): CarSearchHistoryFragment = CarSearchHistoryFragment()
    }

    private lateinit var listViewModel: CarSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already set while the base class's own
        // onCreate runs.
        sharedElementsUsed = true
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and built through the inherited
        // viewModelFactory, so every callback below shares this one instance.
        listViewModel = ViewModelProviders.of(this, viewModelFactory).get(CarSearchViewModel::class.java)
    }

    override fun getToolbarTitle(): String = ""

    override fun isHeaderEnabled(): Boolean = false

    override fun onHeaderClick() {
    }

    /**
     * Despite the name, this removes every searchStarter observer bound to the view lifecycle,
     * which undoes the observer that observeStarterResult adds on each resume.
     */
    private fun stopObservingHistory() {
        listViewModel.searchStarter.removeObservers(viewLifecycleOwner)
    }

    override fun getItemLayoutRes() = R.layout.adapter_car_history_search_item

    override fun onDetach() {
        listViewModel.hasHistory.removeObservers(this)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Observation starts on every resume and is removed in onStop, so observers from earlier
        // stop/start cycles do not pile up and navigate more than once.
        observeStarterResult()
    }

    override fun onStop() {
        super.onStop()
        stopObservingHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        setupMenu()
        // Each hasHistory change forces onPrepareMenu to run again, so the delete-all item's
        // visibility follows the data.
        listViewModel.hasHistory.observe(viewLifecycleOwner) { ActivityCompat.invalidateOptionsMenu(activity) }
        EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.account_rc_search_history_imp))
    }

    override fun onEmpty() {
        super.onEmpty()

        val attrs = hashMapOf<String, Any>()
        // Count is fixed at 0 because this path only runs when the list is empty.
        attrs["count"] = 0
        Insider.Instance.sendEvent("rc_membership_search_history", attrs)

        recyclerView.bindNoRecordData(
                NoRecordData(
                        animationFile = R.raw.error_no_cars_available,
                        message = "",
                        title = ResourceProvider.getString(R.string.search_cars_lc),
                        detail = ResourceProvider.getString(R.string.no_history_so_far),
                        buttonTitle = ResourceProvider.getString(R.string.no_search_so_far)
                )
        ) {
            // Skips navigation if the fragment is no longer attached when the button is tapped.
            if (context != null){
                val message = SearchNavigation.carTab()
                navigateToSearchResult(message)
            }
        }
    }

    private fun setupMenu() {
        // Binding the provider to viewLifecycleOwner at RESUMED adds the menu only while the view
        // is resumed and removes it with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search_history, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                val item = menu.findItem(R.id.actionRemoveAllSearchHistory)
                // A missing value counts as no history, so the item stays hidden until hasHistory
                // first emits true.
                val hasHistory = listViewModel.hasHistory.value ?: false
                item?.isVisible = hasHistory

                // The title is rebuilt and painted red over its whole length, from 0 to its
                // length, each time the menu is prepared.
                val spannableTitle = SpannableString(item.title.toString())
                spannableTitle.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.redColor)),
                        0,
                        spannableTitle.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                item.title = spannableTitle
                super.onPrepareMenu(menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.actionRemoveAllSearchHistory -> {
                        // Only the positive button acts, calling loadAllHistory; the negative
                        // handler does nothing.
                        showConfirmDialog(
                                ResourceProvider.getString(R.string.information_common),
                                ResourceProvider.getString(R.string.delete_all_search_history_alert),
                                ResourceProvider.getString(R.string.skip_common),
                                ResourceProvider.getString(R.string.ok_common),
                                { _, _ -> listViewModel.loadAllHistory() },
                                { _, _ -> },
                                false
                        )
                        true
                    }

                    // Returning false for home leaves up-navigation to other handlers, while the
                    // else branch consumes every other item.
                    android.R.id.home -> false
                    else -> true
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun observeStarterResult() {
        // Null starters are ignored; a non-null one is stored under STARTER_KEY, and the same key
        // is passed as the destination.
        listViewModel.searchStarter.observe(viewLifecycleOwner) { starter ->
            starter?.also {
                val bundle = Bundle()
                bundle.putParcelable(CarSearchFragment.STARTER_KEY, it)
                navigateBusStartDestination(CarSearchFragment.STARTER_KEY, bundle)
            }
        }
    }

    fun onHistoryItemClicked(uiModel: CarSearchHistoryUiModel) {
        EventTracker.trackSimpleEvent(ResourceProvider.getString(R.string.account_rc_search_history_click))
        // No navigation happens here; it follows only when the view model emits on searchStarter
        // while observeStarterResult is active.
        listViewModel.buildSearchStarter(uiModel)
    }

    fun showSearchConfirmDialog(uiModel: CarSearchHistoryUiModel) {
        // Confirming deletes just this row, by its id, through the view model.
        showConfirmDialog(
                ResourceProvider.getString(R.string.information_common),
                ResourceProvider.getString(R.string.delete_item_alert_title),
                ResourceProvider.getString(R.string.skip_common),
                ResourceProvider.getString(R.string.common_delete),
                { _, _ -> listViewModel.deleteHistoryItem(uiModel.id) },
                { _, _ -> },
                false
        )
    }
}
