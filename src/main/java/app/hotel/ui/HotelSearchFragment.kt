/*
 * Shows the stored hotel search history as a list, lets the user delete entries or rerun a stored
 * search, and reports the list size to analytics. The base list fragment supplies the history view
 * model, the recycler view and the confirm dialog. This class adds a "delete all" menu whose
 * visibility follows viewModel.hasHistory, an empty-state view with a search button, and
 * navigation to the hotel search start destination that carries the chosen parameters. Each time
 * hasHistory emits, the activity's options menu is invalidated so the menu is prepared again.
 */
package app.hotel.ui

import app.analytics.EventTracker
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
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseListFragment
import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import filter.FilterSelectionListener
import org.joda.time.DateTime
import app.support.tagInsiderEvent
import java.util.Date
import java.util.HashMap

class HotelSearchFragment : BaseListFragment<HotelSearchParameters, SearchHistoryViewModel>(),
    FilterSelectionListener {

    lateinit var searchHotelViewModel: SearchHotelViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        sharedElementsUsed = true
        super.onCreate(savedInstanceState)
        // Built with the same viewModelFactory the base class uses, and scoped to this fragment
        // rather than to the activity.
        searchHotelViewModel = ViewModelProvider(this, viewModelFactory).get(
            SearchHotelViewModel::class.java
        )
    }

    override fun onDetach() {
        viewModel.hasHistory.removeObservers(this)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        fun create(): HotelSearchFragment {
            return HotelSearchFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            public override fun onPrepareMenu(menu: Menu) {
                val item = menu.findItem(R.id.menu_options_delete_all)
                // The item is visible only when hasHistory holds exactly true, so a value that has
                // not arrived yet (null) hides it like false does.
                item?.setVisible(viewModel.hasHistory.value == true)
                // Repaints the whole title, from 0 to its length, in the alert colour each time
                // the menu is prepared.
                val spannable = SpannableString(item.getTitle().toString())
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.alert_text_color
                        )
                    ), 0, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                item.setTitle(spannable)
                super.onPrepareMenu(menu)
            }

            public override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for the home item leaves up navigation to other handlers. Every
                // other item, including ones this menu does not know, is reported as handled by
                // the true below.
                if (menuItem.getItemId() == android.R.id.home) {
                    return false
                } else if (menuItem.getItemId() == R.id.menu_options_delete_all) {
                    // Yes runs clearAll. Cancel does nothing.
                    this@HotelSearchFragment.showConfirmDialog(
                        ResourceUtils.getString(R.string.warning), ResourceUtils.getString(
                            R.string.are_you_sure_you_want_to_remove_all_items
                        ), ResourceUtils.getString(R.string.yes), ResourceUtils.getString(
                            R.string.cancel
                        ),
                        { _, _ ->
                            viewModel.clearAll()
                        },
                        { _, _ -> },
                        false
                    )
                }
                return true
            }

            public override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_options_delete_all, menu)
            }
        }, this.viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Invalidating the menu makes onPrepareMenu run again, so the delete-all item appears or
        // disappears as the history fills or empties.
        viewModel.hasHistory.observe(
            viewLifecycleOwner,
            Observer<Boolean> { ActivityCompat.invalidateOptionsMenu(requireActivity()) })
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.real_event_label_hotel_search_history_screen))
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun isHeaderEnabled(): Boolean {
        return false
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.hotel_search_history_item
    }

    override fun onDataLoaded() {
        // The count event is sent only for a non-empty list. onEmpty sends the same event name
        // with count 0, so both outcomes are reported.
        if ((viewModel.items.value?.size ?: 0) > 0) {
            val eventParams = HashMap<String, Any?>()
            eventParams.put("count", viewModel.items.value?.size ?: 0)
            Insider.Instance.tagInsiderEvent("ht_membership_search_history", eventParams)
        }
    }

    override fun onEmpty() {
        val emptyEventParams = HashMap<String, Any?>()
        emptyEventParams.put("count", 0)
        Insider.Instance.tagInsiderEvent("ht_membership_search_history", emptyEventParams)
        bindNoRecordData(
            this.recyclerView,
            NoRecordData(
                "",
                ResourceUtils.getString(R.string.you_have_not_searched),
                ResourceUtils.getString(R.string.make_a_hotel_search_to_start_a_history),
                ResourceUtils.getString(R.string.search_to_hotel),
                image = R.drawable.ic_no_internet
            )
        ) {
            // The empty-state button can be clicked after the fragment has lost its context.
            // Navigation is skipped in that case.
            if (getContext() != null) {
                navigateToSearchResult(SearchNavigation.hotelTab())
            }
        }
    }

    override fun getEmptySubtitle(): String {
        return ""
    }

    override fun onHeaderClick() {
        // no-op
    }

    fun confirmSearch(model: HotelSearchParameters) {
        // The first action deletes the entry by its id. The second starts the stored search.
        showConfirmDialog(
            ResourceUtils.getString(R.string.warning), ResourceUtils.getString(
                R.string.are_you_sure
            ), ResourceUtils.getString(R.string.yes), ResourceUtils.getString(R.string.search),
            { _, _ ->
                viewModel.deleteItem(model.id)
            },
            { _, _ -> startSearch(model) },
            false
        )
    }

    fun startSearch(model: HotelSearchParameters) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.real_event_label_hotel_search_history_user_action_search))
        // A stored search flagged isFutureCheckIn is moved to a one-night stay starting today
        // before it runs. For example, on day D the dates become D and D+1, formatted with
        // DateUtils.dotDate. The passed model is changed in place, so it keeps the new dates
        // afterwards.
        if (model.isFutureCheckIn) {
            val checkInDate: Date = DateTime.now().toDate()
            val checkOutDate: Date = DateTime.now().plusDays(1).toDate()
            model.checkin_date = DateUtils.dotDate.format(checkInDate)
            model.checkout_date = DateUtils.dotDate.format(checkOutDate)
        }
        // The parameters travel under the "search_parameters" key, together with the result key of
        // SearchHotelFragment.
        navigateHotelStartDestination(
            SearchHotelFragment.getResultKey(),
            bundleOf("search_parameters" to model),
            true
        )
    }
}
