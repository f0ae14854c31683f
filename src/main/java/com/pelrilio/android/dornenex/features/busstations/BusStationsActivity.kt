/*
 * Lets the user pick a bus station for one trip direction and hands the choice back to the
 * previous screen through navigateBack with a result bundle. onCreate reads the navigation
 * arguments and onBindingCreated builds the views and two adapters. onViewCreated asks the view
 * model for the search history, and the observers attached in onResume turn each history emission
 * into a default list of recent and all stations. Search results from the view model replace that
 * list while the query is longer than two characters. Picking a station first saves it on a
 * background thread and only then returns it; picking a history entry returns it at once.
 */
package com.pelrilio.android.dornenex.features.busstations

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseFragment
import bus.stations.BusStationSearchViewModel
import bus.stations.BusStationsActivityArgs
import bus.stations.BusStationsAdapter
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.ModuleType
import com.dornenex.model.entity.SearchBusHistory
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.busstationsearch.Header
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView
import com.pelrilio.android.dornenex.util.TextSpanUtils as KeyboardUtils
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SearchListBinding
import filter.FilterItem2
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.airport.SearchBusHistoryItem
import app.airport.SearchedBusStationItem
import app.airport.SearchedBusStationList
import app.favorite.ToolbarType

/**
 * Also listens for touches on the list, to hide the keyboard, and for text changes in the search
 * field.
 */
class BusStationsActivity : BaseFragment<SearchListBinding, BusStationSearchViewModel>(R.layout.search_list), View.OnTouchListener, SearchAndFilterView.SearchAndFilterListener {

    /**
     * The recycler view swaps between these two: the first shows live search results, the second
     * the list composed by updateResultList.
     */
    lateinit var searchBusStationAdapter: BusStationsAdapter
    lateinit var searchBusStationDefaultAdapter: BusStationsAdapter
    /**
     * Stays null until the menu provider's onCreateMenu runs.
     */
    var menu: Menu? = null

    val args: BusStationsActivityArgs by navArgs()

    /**
     * Rebuilt on every history emission, keeping one entry per route title.
     */
    var historyItems = listOf<SearchBusHistoryItem>()
    private var title: String = ""
    /**
     * Filled from excludeSlugs. Its first slug is the key for the initial station search, and
     * every slug is left out of the default list.
     */
    var preselectedIds: ArrayList<String> = arrayListOf()
        private set
    /**
     * Decides whether recent searches appear as whole routes (Departure) or as individual stations
     * (any other value).
     */
    private var direction: FlightLegType = FlightLegType.Departure
    /**
     * Upper bound on how many recent entries the default list shows.
     */
    private val previewCount: Int = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBaseActivity()?.productType = ModuleType.Bus
        setupMenu()

        // With no prefixTitle the label becomes the place string followed by ": ".
        title = args.prefixTitle ?: ResourceUtils.getString(R.string.place) + ": "
        preselectedIds = ArrayList(args.excludeSlugs?.toList().orEmpty())
        // A null or empty searchType keeps Departure. Any other value must match an enum constant
        // name exactly, or valueOf throws IllegalArgumentException.
        args.searchType?.takeIf { it.isNotEmpty() }?.let {
            direction = FlightLegType.valueOf(it)
        }
    }

    private fun setupViews() {
        // The swipe layout serves only as a loading spinner, so pulling is off until
        // setLoadingState turns it on.
        binding.swipeRefresh.isEnabled = false

        inflateToolbar(binding.root as ViewGroup, toolbarTitle, ToolbarType.WHITE_TOOLBAR_WITH_CLOSE_BUTTON)
        binding.searchAndFilter.configure(
            ResourceUtils.getString(R.string.flight_search),
            title,
            ics_close = R.drawable.ic_close_vector
        )
        binding.searchAndFilter.searchAndFilterListener = this

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setOnTouchListener(this)
        // Both adapters share the direction and route every tap to onItemSelected.
        searchBusStationAdapter = BusStationsAdapter(direction) { onItemSelected(it) }
        searchBusStationDefaultAdapter = BusStationsAdapter(direction) { onItemSelected(it) }
        binding.recyclerView.adapter = searchBusStationAdapter
        binding.searchAndFilter.edtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The keyboard opens half a second after the field gains focus. The requestFocus
                // in onViewCreated sets this off when the screen opens.
                binding.searchAndFilter.edtSearch.postDelayed({
                    showKeyboard(binding.searchAndFilter.edtSearch)
                }, 500)
            }
        }
    }

    override val toolbarTitle: String get() = args.title ?: ResourceUtils.getString(R.string.bus_search)

    override fun onBindingCreated() {
        super.onBindingCreated()
        setupViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColor()
        // Despite its name this only asks the view model to load the history. The result arrives
        // through the history observer attached in onResume.
        clearHistory()
        // open keyboard
        binding.searchAndFilter.edtSearch.requestFocus()
    }

    private fun clearHistory() {
        viewModel.loadHistory()
    }

    private fun hideClearMenuItem() {
        menu?.findItem(R.id.item_clear)?.isVisible = false
    }

    private fun onItemSelected(item: Any?) {
        KeyboardUtils.hideKeyboardFromView(mView)
        // Anything that is not a history entry is treated as a SearchedBusStation by cast.
        when (item) {
            is SearchBusHistory -> returnSelectedHistory(item)
            else -> selectBusStation(item as SearchedBusStation)
        }
    }

    private fun returnSelectedHistory(history: SearchBusHistory) {
        KeyboardUtils.hideKeyboardFromView(mView)
        navigateBack(
            RESULT_BUS_STATION, bundleOf(
                RESULT_SELECTED_HISTORY to history,
                RESULT_TYPE to direction.value
            )
        )
    }

    private fun selectBusStation(station: SearchedBusStation) {
        KeyboardUtils.hideKeyboardFromView(mView)
        // Saves on the io scheduler and delivers completion on the main thread. The screen closes
        // only after the save finishes, and the subscription is tied to the view model's
        // disposables.
        Completable
            .fromAction { viewModel.saveStation(station) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { returnSelectedStation(station) }
            .addTo(viewModel.disposables)
    }

    private fun returnSelectedStation(station: SearchedBusStation) {
        navigateBack(
            RESULT_BUS_STATION, bundleOf(
                RESULT_SELECTED_BUS_STATION to station,
                RESULT_TYPE to direction.value
            )
        )
    }

    private fun setupMenu() {
        // Bound to this fragment at RESUMED, so the menu exists only while the screen is resumed.
        // The clear item starts hidden.
        getBaseActivity()?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                this@BusStationsActivity.menu = menu
                menuInflater.inflate(R.menu.search_flight_menu, menu)
                hideClearMenuItem()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> navigateBack()
                    R.id.item_clear -> clearHistory()
                }
                // Every menu item is reported as handled, including ids matched by no branch.
                return true
            }
        }, this, Lifecycle.State.RESUMED)
    }

    override fun onPause() {
        super.onPause()
        // Observers are attached in onResume and removed here, so repeated resumes never stack
        // duplicate observers.
        viewModel.history.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.stationsLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        viewModel.history.observe(viewLifecycleOwner) { histories ->
            historyItems = histories.distinctBy { it.getRouteTitle() }.map { SearchBusHistoryItem(it) }
            // Each history emission starts a station search keyed on the first excluded slug, or
            // "default" when there is none. It then rebuilds the default list and stops the
            // spinner.
            viewModel.searchStationsThen(preselectedIds.firstOrNull() ?: "default") {
                updateResultList()
                setLoadingState(false)
            }
        }
        viewModel.progressState.observe(viewLifecycleOwner) { isShown ->
            setLoadingState(isShown)
        }
        viewModel.stationsLiveData.observe(viewLifecycleOwner) { items ->
            items?.let {
                setLoadingState(false)
                searchBusStationAdapter.updateItems(ArrayList<Any>(it), viewModel.searchTerm)
                binding.recyclerView.adapter = searchBusStationAdapter
            }
            // Null or empty results show the message view. Non-null results also make the search
            // adapter the list's adapter.
            binding.messageView.isVisible = items.isNullOrEmpty()
        }
    }

    private fun setLoadingState(isShown: Boolean) {
        binding.swipeRefresh.isEnabled = isShown
        binding.swipeRefresh.isRefreshing = isShown
    }

    /**
     * Example for Arrival with preselected ["a"] and histories a→b and c→b. The history stations
     * become [b, c], since a is excluded and the second b is a duplicate. The all-stations section
     * then skips a, b and c.
     */
    private fun updateResultList() {
        val resultList = arrayListOf<Any>()

        val allStationsText = ResourceUtils.getString(R.string.all_stations)
        val lastSearchedText = ResourceUtils.getString(R.string.last_searched)
        val allStationsHeader = Header(allStationsText)
        val lastSearchedHeader = Header(lastSearchedText)

        // Two copies are needed. The first removes duplicate history stations, including those
        // already excluded. The second grows only by the stations actually shown, so stations cut
        // off by previewCount can still appear under all stations.
        val tempDefaultStationIds = ArrayList(preselectedIds)
        val tempHistoryStationIds = ArrayList(preselectedIds)

        if (historyItems.isNotEmpty()) {
            // For Departure, whole routes are shown and tempHistoryStationIds stays equal to
            // preselectedIds. All stations therefore drop only the excluded slugs.
            if (direction == FlightLegType.Departure) {
                resultList.add(lastSearchedHeader)
                resultList.addAll(historyItems.take(previewCount))
            } else {
                val historyStations = mutableListOf<SearchedBusStationItem>()
                historyItems.forEach { history ->
                    if (!tempDefaultStationIds.contains(history.searchBusHistory.origin.slug)) {
                        historyStations.add(SearchedBusStationItem(history.searchBusHistory.origin))
                        tempDefaultStationIds.add(history.searchBusHistory.origin.slug)
                    }
                    if (!tempDefaultStationIds.contains(history.searchBusHistory.destination.slug)) {
                        historyStations.add(SearchedBusStationItem(history.searchBusHistory.destination))
                        tempDefaultStationIds.add(history.searchBusHistory.destination.slug)
                    }
                }
                if (historyStations.isNotEmpty()) {
                    resultList.add(lastSearchedHeader)
                    val previewBusStations = historyStations.take(previewCount)
                    resultList.addAll(previewBusStations)
                    previewBusStations.forEach {
                        tempHistoryStationIds.add(it.searchedBusStation.slug)
                    }
                }
            }
        }

        if (viewModel.searchedStations.isNotEmpty()) {
            val stations = mutableListOf<SearchedBusStation>()
            viewModel.searchedStations.forEach { station ->
                if (!tempHistoryStationIds.contains(station.slug)) {
                    stations.add(station)
                }
            }
            if (stations.isNotEmpty()) {
                resultList.add(allStationsHeader)
                // The remaining stations go into the list as a single SearchedBusStationList item
                // under the header.
                resultList.add(SearchedBusStationList(stations))
            }
        }

        searchBusStationDefaultAdapter.updateItems(resultList, viewModel.searchTerm)
        binding.recyclerView.adapter = searchBusStationDefaultAdapter
        // An empty list, with no history and no stations left, shows the message view instead.
        binding.messageView.isVisible = resultList.isEmpty()
    }

    override fun onBack(view: View) {
        super.onBack(view)
        KeyboardUtils.hideKeyboardFromView(mView)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            binding.recyclerView.id -> {
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(binding.searchAndFilter.edtSearch.windowToken, 0)
            }
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls and handles taps.
        return false
    }

    override fun onSearchTextChanged(searchedValue: String) {
        // Three or more characters start a search. Shorter text runs no search and restores the
        // last composed default list.
        if (searchedValue.length > 2) {
            viewModel.searchStations(searchedValue)
        } else {
            binding.recyclerView.adapter = searchBusStationDefaultAdapter
            binding.messageView.isVisible = searchBusStationDefaultAdapter.items.isEmpty()
        }
    }

    /**
     * Filter selections are ignored on this screen.
     */
    override fun onItemsSelected(selectedItems: List<FilterItem2>) {}

    companion object {
        /**
         * RESULT_BUS_STATION is the result key passed to navigateBack. The others are bundle keys,
         * and RESULT_TYPE carries direction.value.
         */
        const val RESULT_BUS_STATION = "RESULT_BUS_STATION"
        const val RESULT_SELECTED_HISTORY = "selected_history"
        const val RESULT_SELECTED_BUS_STATION = "selected_bus_station"
        const val RESULT_TYPE = "type"
    }

}
