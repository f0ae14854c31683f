/*
 * Shows a flight search screen with tabs for other days and other airports, and routes the user to
 * search results, the home search, an edit-search dialog or a bus search. Binding setup builds the
 * tabs, copies the origin and destination airports from the navigation arguments into the shared
 * view model, and sends two analytics events. The edit dialog reads those airports and the view
 * model's search request; closing it rebuilds the tabs. The destination buttons navigate with
 * fixed argument bundles, and the bus search converts flight data into bus stations.
 */
package com.pelrilio.android.dornenex.features.sisters

import dalnolia.DalnoLiaPagerAdapter
import dalnolia.FlightSearchViewModel
import dalnolia.SisterActivityArgs
import app.analytics2.AdjustTracker
import app.analytics2.FlightAdjustParameters
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.dialog.BaseFragment
import com.dornenex.model.entity.SearchedBusStation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrilio.android.dornenex.BR
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SisterBinding2 as SisterBinding
import app.date.DateFormats
import app.date.DateParser

class SisterActivity :
    BaseFragment<SisterBinding, FlightSearchViewModel>(layoutId = R.layout.sister),
    FlightEditSearchDialogFragment.FlightEditSearchListener {
    /**
     * Navigation arguments are read lazily on first access, so this must not be touched before the
     * fragment has its arguments.
     */
    val args by navArgs<SisterActivityArgs>()

    private var pagerAdapter: DalnoLiaPagerAdapter? = null

    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColor()

        binding.listContainer.also {
            it.primaryButton.setOnClickListener(::openHomeSearch)
            it.header.primaryButton.setOnClickListener(::onEditSearchClick)
        }
        binding.actionButton.setEnBtnClick { openSearchResults() }
        // An empty note is turned into null so the title view keeps whatever text the layout gave
        // it.
        val titleNote = viewModel.titleNote
            .let { if (it.isNotEmpty()) it else null }
        titleNote?.let {
            binding.titleView.text = it
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        setupTabs()
        val isFlexSearch = viewModel.isFlexibleSearch()
        binding.setVariable(BR.isFlexSearch, isFlexSearch)
        // Set here, after setupTabs and the flex-search flag, so anything those read from origin
        // or destination still sees the earlier values.
        viewModel.origin = args.origin
        viewModel.destination = args.destination
        
        // A route counts as international when either airport reports isNonTurkishCountry(); a
        // null airport counts as false.
        val isInternational = (viewModel.origin?.isNonTurkishCountry() == true) || 
                              (viewModel.destination?.isNonTurkishCountry() == true)
        // The event token is chosen by the international flag; the second event below uses a fixed
        // token with the same parameters.
        val eventTokenParams = if (isInternational) "wcyi0p" else "ybfkf0"
        AdjustTracker.trackFlightEvent(eventTokenParams, FlightAdjustParameters(
            route = viewModel.getRouteText(),
            departureDate = viewModel.getFlightSearchRequest()?.departure ?: viewModel.getDepartureDateFull(),
            isInternational = isInternational
        ))
        AdjustTracker.trackFlight("z8q75z", FlightAdjustParameters(
            route = viewModel.getRouteText(),
            departureDate = viewModel.getFlightSearchRequest()?.departure ?: viewModel.getDepartureDateFull(),
            isInternational = isInternational
        ))
    }

    override fun onSearchReady() {
        // Same destination as openSearchResults, but without the directFlightsOnly flag.
        getNavController().navigate(
            R.id.nav_search,
            bundleOf(
                "fromSearchFragment" to false,
                "searchRequest" to null
            )
        )
    }

    override fun onEditDismissed() {
        // Rebuilt because the edit dialog may change the search, and with it which tabs should
        // exist.
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the pager's adapter, which holds the child fragment manager and the view
        // lifecycle, once the view is gone.
        binding.viewPager.adapter = null
    }

    private fun setupTabs() {
        val tabTitleList = mutableListOf<String>()
        val alternativeAirportsEmpty = viewModel.isAlternativeAirportsEmpty()
        val dalnoLiaEmpty = viewModel.isAlternativeDaysEmpty()
        
        // A title is added for each flag that is true, and the same flags go to the adapter. The
        // mediator looks up titles by page position, so the adapter's page count must not exceed
        // this list's size. For example, if only the days flag is true, the list is just the
        // other-days title.
        if (dalnoLiaEmpty) tabTitleList.add(ResourceUtils.getString(R.string.other_days))
        if (alternativeAirportsEmpty) tabTitleList.add(ResourceUtils.getString(R.string.airports))
        
        pagerAdapter = DalnoLiaPagerAdapter(dalnoLiaEmpty, alternativeAirportsEmpty, childFragmentManager, viewLifecycleOwner.lifecycle)
        // Swiping is turned off, so pages change only through the tabs; a limit of 2 keeps both
        // possible pages alive.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        // setupTabs can run more than once, so the old mediator is detached before a new one is
        // attached to the same tab layout and pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitleList[position]
            }).also { it.attach() }
    }

    private fun openHomeSearch(view: View) {
        navigateFlightStartDestination()
    }

    private fun onEditSearchClick(view: View) {
        showEditSearchDialog()
    }

    private fun openSearchResults() {
        getNavController().navigate(
            R.id.nav_search,
            bundleOf(
                "fromSearchFragment" to false,
                "searchRequest" to null,
                "directFlightsOnly" to true
            )
        )
    }

    private fun showEditSearchDialog() {
        val searchRequest = viewModel.getFlightSearchRequest()
        val requiredValues = arrayOf<Parcelable?>(
            searchRequest,
            viewModel.origin,
            viewModel.destination
        )
        // The dialog needs the search request and both airports
        for (value in requiredValues) {
            if (value == null) return
        }
        requiredValues.filterNotNull()
        // The non-null assertions hold because the loop above returns early if any of the three
        // values is null.
        FlightEditSearchDialogFragment.newInstance(
            originFlight = viewModel.origin!!,
            destinationFlight = viewModel.destination!!,
            departureDate = searchRequest!!.departure,
            returnDate = searchRequest.`return`,
            flightClass = searchRequest.cabinClass,
            adultCount = searchRequest.adult,
            childCount = searchRequest.child,
            studentCount = searchRequest.student,
            infantCount = searchRequest.infant,
            seniorCount = searchRequest.senior,
            isDirect = searchRequest.direct == 1
        ).show(childFragmentManager, "fragment_flight_edit_search_dialog")
    }

    companion object {}

    /**
     * Recomputed from the view model on every read.
     */
    override val toolbarTitle: String get() = viewModel.getSearchSummary()

    fun openBusSearch() {
        // Nothing happens when the view model has no flight-to-bus data.
        viewModel.getFlightToBusSearchData()?.also {
            val originBusStation = SearchedBusStation.create(it.from, it.fromTitle, it.fromLabel, it.fromRegion)
            val destinationBusStation = SearchedBusStation.create(it.to, it.toTitle, it.toLabel, it.toRegion)

            // The departure date is converted to the default date format string that the bus
            // loading action expects.
            val date = DateParser.format(it.departureDate, DateFormats.defaultFormat())

            navigateSafely(
                SisterDirections.actionBusLoading(
                    selectedDate = date,
                    originBusStation = originBusStation,
                    destinationBusStation = destinationBusStation,
                    saveToDbAfterSearch = true
                )
            )
        }

    }
}
