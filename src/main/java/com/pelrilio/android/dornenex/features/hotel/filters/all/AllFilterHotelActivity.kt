/*
 * Shows the hotel filter options and lets the user select, clear or apply them. onCreateView gets
 * the view model and gives it the search parameters from the navigation arguments. It then
 * prepares the filters, sets up the adapter and buttons, and starts collecting the view model's
 * filterItems flow into the adapter. Items of type "sort" are dropped before the adapter sees
 * them. Selections made in the adapter come back through onFilterSuccess to the view model. Apply
 * only does anything when applyEnabledProvider returns true; it then applies the filters and
 * navigates back with a "RESULT_HOTEL_FILTER" result.
 */
package com.pelrilio.android.dornenex.features.hotel.filters.all

import app.analytics.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseFragment2
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ButtonListBinding2
import app.hotel2.AllFilterHotelActivityArgs
import app.hotel2.AllFilterHotelViewModel
import app.hotel2.HotelFilterAdapter
import kotlinx.coroutines.launch

class AllFilterHotelActivity : BaseFragment2(), OnFilterFragmentInteractionListener {

    lateinit var binding: ButtonListBinding2
    val sharedFilterViewModel : AllFilterHotelActivityArgs by navArgs()

    lateinit var viewModel : AllFilterHotelViewModel

    // Items of this type are the sort options and are left out of the filter list
    private val sortKey = "sort"

    /**
     * Passes the column position and item on to the view model; the exclusive flag is not passed
     * along.
     */
    override fun onFilterSuccess(columnPosition: Int, item: Any?, exclusive: Boolean) {
        viewModel.selectFilterValue(columnPosition, item)
    }

    override fun getToolbarTitle(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonListBinding2.inflate(inflater)
        // The lateinit view model comes from the screen's view model factory.
        viewModel = getViewModel(AllFilterHotelViewModel::class.java)
        viewModel.hotelSearchParameters = sharedFilterViewModel.searchParameters
        // Accessibility labels are set only when checkActivityState() is false, and the same flag
        // is also handed to the adapter.
        if (!checkActivityState()) {
            setAccessibilityLabels()
        }
        resetStatusBarColor()
        // Runs after the search parameters are assigned and before the flow is collected.
        viewModel.prepareFilters()
        val safeBinding = binding
        adapter = HotelFilterAdapter(this, checkActivityState(), this)

        safeBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            setHasFixedSize(true)
            // The this@ qualifier is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@AllFilterHotelActivity.adapter
        }

        safeBinding.button.setEnBtnClick { commitFilterResult() }
        safeBinding.includedSection.apply {
            button.setOnClickListener(::onCloseClick)
            title.setOnClickListener(::onClearClick)
        }
        observeFilterItems()
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.screen_hotel_filters))
        return binding.root
    }

    private fun observeFilterItems() {
        // Runs in the view lifecycle scope, so it ends when the view is destroyed.
        // flowWithLifecycle pauses collection while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterItems
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { filterItems ->
                    adapter?.setFilterItems(filterItems.filter { item ->
                        item.type != sortKey
                    })
                }
        }
    }

    private fun setAccessibilityLabels() {
        binding.button.contentDescription = "show_result_button"
        binding.includedSection.title.contentDescription = "filter_clear_button"
        binding.includedSection.button.contentDescription = "filter_close_button"
    }

    private fun onCloseClick(view: View) {
        navigateBack()

    }

    /**
     * An optional callback, run before the view model's selections are reset.
     */
    var onClearListener: (() -> Unit)? = null
    /**
     * The default returns false, so commitFilterResult does nothing unless a caller replaces this
     * provider.
     */
    var applyEnabledProvider: () -> Boolean = { false }

    /**
     * Stays null until onCreateView runs, and only this class can set it.
     */
    var adapter: HotelFilterAdapter? = null
        private set

    private fun onClearClick(view: View) {
        onClearListener?.invoke()
        viewModel.resetSelections()
        // Redraws from the flow's current value, using the same sort-type filter as
        // observeFilterItems.
        adapter?.setFilterItems(viewModel.filterItems.value.filter { item -> item.type != sortKey })
    }

    private fun commitFilterResult() {
        if (applyEnabledProvider.invoke()) {
            viewModel.applySelectedFilters()
            // Sends back an empty bundle under the "RESULT_HOTEL_FILTER" key.
            navigateBack("RESULT_HOTEL_FILTER", bundleOf())
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.screen_hotel_result))
        }
    }

    companion object
}
