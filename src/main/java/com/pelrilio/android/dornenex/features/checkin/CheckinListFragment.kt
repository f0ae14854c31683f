/*
 * Shows the user's flight check-in list and routes taps either to a web view or to the flight
 * search. The fragment builds its own data binding and observes loading state on the view
 * lifecycle. It observes the item list and service errors only between onResume and onPause. List
 * changes and errors mostly feed analytics and toggle the count text and bottom bar, while the
 * empty state is drawn by the base class calling onEmpty. Every button path that leaves the list
 * opens the flight tab of the search, each with its own analytics event.
 */
package com.pelrilio.android.dornenex.features.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.analytics.EventTracker
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.booking.FlightCheckinItem
import app.checkin.CheckinListViewModel
import app.databinding.CheckinListBinding
import app.dialog.BaseActivity
import app.dialog.BaseListFragment
import mapping.ServiceError2
import app.listener.FilterSelectionListener
import app.preferences.CachedPreferences
import app.support.tagInsiderEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider

class CheckinListFragment : BaseListFragment<FlightCheckinItem, CheckinListViewModel>(), FilterSelectionListener {
    /**
     * The header is turned off, so onHeaderClick further down does nothing.
     */
    override fun isHeaderEnabled(): Boolean = false

    override fun getLayoutRes(): Int = R.layout.checkin_list
    override fun getItemLayoutRes(): Int = R.layout.flight_item

    companion object {
        fun newInstance() = CheckinListFragment()
    }

    override fun getToolbarTitle() = ResourceUtils.getString(R.string.check_in)

    override fun getEmptySubtitle(): String = ""

    lateinit var binding: CheckinListBinding
    lateinit var cheeckViewModel: CheckinListViewModel
    var adapter: CachedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created in onCreate so it already exists when onCreateView observes
        // its loading state, and it is scoped to this fragment.
        cheeckViewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckinListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, and the binding root
        // becomes the fragment view that is returned.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        val view = binding.root
        // Binds this fragment to the layout's binding variable with id 1
        binding.setVariable(1, this)
        // The empty image starts hidden, because onEmpty shows the empty state inside the list
        // view instead.
        binding.emptyImage.visibility = View.GONE

        binding.toolbar.title = getToolbarTitle()
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        // A true loading state shows the bottom bar and false hides it. onCheckinListChanged also
        // sets the bottom bar, so whichever of the two runs last decides.
        cheeckViewModel.loadingState.observe(viewLifecycleOwner, Observer<Boolean> {
            binding.bottomBar.visibility = if (it) View.VISIBLE else View.GONE
        })
        bindViews(view)
        setupPrimaryButton()
        setupSecondaryButton()
        Insider.Instance.tagInsiderEvent("ft_online_check_in_view")
        return view
    }

    override fun onPause() {
        super.onPause()
        // Removing every observer owned by this fragment pairs with the registrations in onResume.
        // Without it, each pause and resume cycle would stack another duplicate observer on the
        // same data.
        viewModel.items.removeObservers(this)
        viewModel.errorMessage.removeObservers(this)
        viewModel.errorEvent.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.items.observe(this, Observer<List<FlightCheckinItem>> { items ->
            onCheckinListChanged(items)
        })
        viewModel.errorEvent.observe(this, Observer<ServiceError2> { errorMessage ->
            onMessageChanged(errorMessage)
        })
    }

    fun onItemClick(model: FlightCheckinItem) {
        if (isAdded) {
            // Navigation runs only while the fragment is attached. The ticket number is passed as
            // the url argument and white style is turned off. The analytics event and the point
            // are recorded even when the fragment is not added.
            navigateTo(CheckinWebviewActions.createWebviewAction(getToolbarTitle(), model.ticketNumber, false))
        }
        Insider.Instance.tagInsiderEvent("ft_online_check_in_button")
        viewModel.addPoint()
    }

    private fun onSecondaryClick(view: View) {
        navigateToSearchResult(SearchNavigation.flightTab())
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ga_test_create_flight))
    }

    private fun onCheckinListChanged(items: List<FlightCheckinItem>) {
        // This event fires on every list emission, including an empty one.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ga_back_button_checkin_list))
        // For example, an empty list hides both the count text and the bottom bar, while one or
        // more items show both.
        if (items.isNotEmpty()) {
            binding.countText.visibility = View.VISIBLE
        } else {
            binding.countText.visibility = View.GONE
        }
        binding.bottomBar.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
    }


    private fun onMessageChanged(message: ServiceError2?) {
        // A null error, or one whose message is null or empty, sends no event.
        if (!message?.message.isNullOrEmpty()) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ga_checkin_empty_state))
        }
    }

    /**
     * Taps on the content layout go to the secondary handler.
     */
    private fun setupSecondaryButton() {
        binding.contentLayout.setOnClickListener { view -> onSecondaryClick(view) }
    }

    /**
     * Taps on the filter layout go to the primary handler.
     */
    private fun setupPrimaryButton() {
        binding.filterLayout.setOnClickListener { view -> onPrimaryClick(view) }
    }

    private fun onPrimaryClick(view: View) {
        navigateToSearchResult(SearchNavigation.flightTab())
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ga_create_flight_search))
    }


    override fun onHeaderClick() = Unit

    override fun onEmpty() {
        // The header, count and bottom bar are hidden, but the list view stays visible because the
        // empty-state content is bound into the list view itself.
        binding.headerLayout.visibility = View.GONE
        binding.countText.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.GONE
        // The empty-state button returns early when the fragment has no context, and otherwise
        // opens the flight search tab.
        binding.listView.bindNoRecordData(
            data = NoRecordData(
                title = "",
                detail = ResourceUtils.getString(R.string.empty_stated_checkin_list_text),
                buttonTitle = ResourceUtils.getString(R.string.empty_stated_checkin_list_main_desc),
                footerDescription = ResourceUtils.getString(R.string.empty_stated_checkin_list_desc),
                // Empty-state image resource
                image = R.raw.lottie_checkin
            ),
            onButtonClick = {
                context ?: return@bindNoRecordData
                navigateToSearchResult(SearchNavigation.flightTab())
            }
        )
    }
}
