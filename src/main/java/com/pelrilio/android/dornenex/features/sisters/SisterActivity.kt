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
import app.databinding.SisterBinding
import app.date.DateFormats
import app.date.DateParser

class SisterActivity :
    BaseFragment<SisterBinding, FlightSearchViewModel>(layoutId = R.layout.sister),
    FlightEditSearchDialogFragment.FlightEditSearchListener {
    val args by navArgs<SisterActivityArgs>()

    private var pagerAdapter: DalnoLiaPagerAdapter? = null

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
        val titleNote = spesificViewModel.titleNote
            .let { if (it.isNotEmpty()) it else null }
        titleNote?.let {
            binding.titleView.text = it
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        setupTabs()
        val isFlexSearch = spesificViewModel.isFlexibleSearch
        binding.setVariable(BR.isFlexSearch, isFlexSearch)
        spesificViewModel.setOrigin(args.origin)
        spesificViewModel.setDestination(args.destination)
        
        // Counts as international when either end is outside Turkey; a null origin or destination
        // does not make it international.
        val isInternational = (spesificViewModel.origin?.isNonTurkishCountry() == true) || 
                              (spesificViewModel.destination?.isNonTurkishCountry() == true)
        // The Adjust event token depends only on whether the route is international.
        val eventTokenParams = if (isInternational) "wcyi0p" else "ybfkf0"
        // With no search request yet, the date falls back to departureDateFull; the same fallback
        // is used in the second event below.
        AdjustTracker.trackFlightEvent(eventTokenParams, FlightAdjustParameters(
            route = spesificViewModel.getRouteText(),
            date = spesificViewModel.flightSearchRequest?.departure ?: spesificViewModel.departureDateFull,
            isInternational = isInternational
        ))
        AdjustTracker.trackFlight("z8q75z", FlightAdjustParameters(
            route = spesificViewModel.getRouteText(),
            date = spesificViewModel.flightSearchRequest?.departure ?: spesificViewModel.departureDateFull,
            isInternational = isInternational
        ))
    }

    override fun onSearchClicked() {
        startFlightSearchWithDefaults(
            bundleOf(
                "fromSearchFragment" to false,
                "searchRequest" to null
            )
        )
    }

    override fun onEditSearchClosed() {
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is built on viewLifecycleOwner.lifecycle, so it is detached with the view.
        // The next view gets a new one from setupTabs.
        binding.viewPager.adapter = null
    }

    /**
     * Runs when the binding is created and again after the edit dialog closes. Each call builds a
     * new adapter and attaches a new mediator.
     */
    private fun setupTabs() {
        val tabTitleList = mutableListOf<String>()
        val alternativeAirportsEmpty = spesificViewModel.isAlternativeAirportsEmpty
        val dalnoLiaEmpty = spesificViewModel.isAlternativeDaysEmpty
        
        // Tab order is other days first, then airports. The mediator reads tabTitleList by pager
        // position, so this order must match the adapter's pages.
        if (dalnoLiaEmpty) tabTitleList.add(ResourceUtils.getString(R.string.other_days))
        if (alternativeAirportsEmpty) tabTitleList.add(ResourceUtils.getString(R.string.airports))
        
        pagerAdapter = DalnoLiaPagerAdapter(dalnoLiaEmpty, alternativeAirportsEmpty, childFragmentManager, viewLifecycleOwner.lifecycle)
        // Swiping is off, so pages change only through the tabs. A limit of 2 keeps both possible
        // pages alive.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitleList[position]
            }).attach()
    }

    private fun openHomeSearch(view: View) {
        navigateBackWithDefaults()
    }

    private fun onEditSearchClick(view: View) {
        showEditSearchDialog()
    }

    /**
     * Unlike onSearchClicked, this search is limited to direct flights.
     */
    private fun openSearchResults() {
        startFlightSearchWithDefaults(
            bundleOf(
                "fromSearchFragment" to false,
                "searchRequest" to null,
                "directFlightsOnly" to true
            )
        )
    }

    private fun showEditSearchDialog() {
        val searchRequest = spesificViewModel.flightSearchRequest
        val requiredValues = arrayOf<Parcelable?>(
            searchRequest,
            spesificViewModel.origin,
            spesificViewModel.destination
        )
        // The dialog needs the search request and both airports
        for (value in requiredValues) {
            if (value == null) return
        }
        requiredValues.filterNotNull()
        // The loop above returned on any null, so these non-null assertions hold here.
        FlightEditSearchDialogFragment.create(
            origin = spesificViewModel.origin!!,
            destination = spesificViewModel.destination!!,
            departure = searchRequest!!.departure,
            returnDate = searchRequest.`return`,
            cabinClass = searchRequest.cabinClass,
            adult = searchRequest.adult,
            child = searchRequest.child,
            student = searchRequest.student,
            infant = searchRequest.infant,
            senior = searchRequest.senior,
            directFlightsOnly = searchRequest.direct == 1
        ).show(childFragmentManager, "fragment_flight_edit_search_dialog")
    }

    companion object

    override fun getToolbarTitle(): String = spesificViewModel.getSearchSummary()

    fun openBusSearch() {
        // Does nothing when there is no flight-to-bus data.
        spesificViewModel.flightToBusSearchData?.also {
            val originBusStation = SearchedBusStation.create(it.from, it.fromName, it.fromTerminalID, it.fromTitle)
            val destinationBusStation = SearchedBusStation.create(it.to, it.toName, it.toTerminalID, it.toTitle)

            // The bus loading screen takes the date as a string in the default format.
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
