/*
 * Shows the user's tickets as tabs in a ViewPager, opens on the tab chosen by the navigation
 * argument type, and sends an analytics event for each tab that becomes visible. The shared
 * TabCountViewModel holds the state. loadData writes its selectedIndex from the arguments, the
 * pager listener rewrites it as pages change, and showStatusMessage reads it to pick the event.
 * Each page selection also posts the new index to the view model's four count LiveData fields. The
 * optional white style only restyles the app bar, the status bar and the tab strip.
 */
package com.pelrilio.android.dornenex.features.flights.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import app.analytics.EventTracker
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.databinding.TabbedHomeBinding
import app.injection.tickets.MyTicketsFragmentArgs
import app.injection.tickets.TabCountViewModel
import app.injection.tickets.TicketTabsAdapter
import app.listener.FilterSelectionListener
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import javax.inject.Inject

class MyTicketsFragment: BaseFragment2(), FilterSelectionListener {

    companion object

    /**
     * Supplies isWhiteStyle, which turns on the restyled look in onCreateView, and type, which
     * loadData turns into the starting tab index.
     */
    val navArgs by navArgs<MyTicketsFragmentArgs>()
    lateinit var binding: TabbedHomeBinding

    /**
     * Shared tab state: loadData and the page listener write selectedIndex and showStatusMessage
     * reads it, while the four count LiveData fields receive each selected index.
     */
    @Inject
    lateinit var viewModel: TabCountViewModel

    private var pagerAdapter: TicketTabsAdapter? = null

    override fun getToolbarTitle() = ResourceUtils.getString(R.string.tickets)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = TabbedHomeBinding.inflate(inflater)
        binding.toolbar.title = ResourceUtils.getString(R.string.my_tickets)
        val view = binding.root
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        if (navArgs.isWhiteStyle) {
            (requireActivity() as BaseActivity).styleAppBar(
                appBarLayout = binding.appBar,
                toolbar = binding.toolbar,
                collapsingToolbarLayout = binding.collapsingToolbar,
                coordinatorLayout = binding.coordinator,
                context = requireContext()
            )
            setBackgroundStyle(view = binding.container, isFirst = false)
            (activity as? BaseActivity)?.setStatusBarColor2(true)
            TravelUiUtils.helper.animateStatusBarColorWhiteSmoke(
                requireActivity().window,
                requireContext()
            )

            // The white style removes every margin around the tab strip and swaps in the white tab
            // background.
            val margin = binding.tabs.layoutParams as ViewGroup.MarginLayoutParams
            margin.setMargins(0, 0, 0, 0)
            binding.tabs.background = ResourceUtils.getDrawable(R.drawable.tabs_background_white)
        }
        // Must run before setCurrentItem below, because that call reads the selectedIndex that
        // loadData takes from the arguments.
        loadData()
        // Keeps up to three pages on each side of the current one alive, so a four-tab pager never
        // tears down a tab fragment while switching.
        binding.viewPager.offscreenPageLimit = 3
        pagerAdapter = TicketTabsAdapter(
            childFragmentManager,
            resources.getStringArray(R.array.ticket_tabs)
        )

        binding.viewPager.adapter = pagerAdapter
        binding.tabs.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is the page to the left of the visible offset, so while dragging toward
                // a lower tab, selectedIndex briefly names the neighbouring page until
                // onPageSelected sets the final one.
                viewModel.selectedIndex = position
            }

            override fun onPageSelected(position: Int) {
                viewModel.selectedIndex = position
                // Posts the new index to all four counts before the tab's event is tracked.
                updatePageIndexes(position)
                showStatusMessage()
            }
        })

        // The starting tab opens without an animation. When it is not the pager's current tab,
        // onPageSelected already tracks it; otherwise it is tracked right after. Later tab
        // switches are tracked from onPageSelected.
        val startTabSelected = binding.viewPager.currentItem != viewModel.selectedIndex
        // With a fresh adapter the pager sits at 0, so a requested index of 2 makes
        // startTabSelected true and the jump fires onPageSelected, while a requested 0 leaves the
        // page unchanged and the event is sent on the next line.
        binding.viewPager.setCurrentItem(viewModel.selectedIndex, false)
        if (!startTabSelected) {
            showStatusMessage()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every count LiveData receives the same page index, and postValue delivers it on the main
     * thread later rather than during this call.
     */
    fun updatePageIndexes(index: Int) {
        viewModel.firstCount.postValue(index)
        viewModel.secondCount.postValue(index)
        viewModel.thirdCount.postValue(index)
        viewModel.fourthCount.postValue(index)
    }

    /**
     * Maps selectedIndex 0 to 3 to the active, previous, updated and canceled trip events, and any
     * other index sends nothing.
     */
    fun showStatusMessage() {
        when (viewModel.selectedIndex) {
            0 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.tab_active_trips))
            }
            1 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.tab_previous_trips))
            }
            2 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.tab_updated_trips))
            }
            3 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.tab_canceled_trips))
            }

        }
    }

    fun loadData() {

        // Turns the navigation type into a tab index through SearchContainerViewModel.fromType,
        // which holds the mapping.
        viewModel.selectedIndex = SearchContainerViewModel.fromType(navArgs.type)

    }

}
