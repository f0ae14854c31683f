/*
 * A fragment screen for picking an airport. Navigation args are read into flags in onCreate, the
 * two list adapters are built in onBindingCreated, and view-model LiveData observers are
 * registered in onResume and removed in onPause. Each default-airport, nearby, history or error
 * emission replaces a cached list, then rebuildItems assembles the sectioned default list from all
 * caches. A query longer than two characters swaps the list to the search adapter. A pick is
 * either saved and returned as RESULT_AIRPORT or returned as RESULT_MULTI, depending on the
 * multi-select flag.
 */
package com.pelrilio.android.dornenex.features.airports

import app.airports.AirportSearchAdapter
import app.airports.AirportViewModel
import app.airports.AirportsActivityArgs
import app.airports.MultiTypeAirportAdapter
import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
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
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseFragment
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.airportsearch.Header
import com.google.android.material.snackbar.Snackbar
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import app.databinding.SearchResultsBinding
import filter.FilterItem2
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import location.LocationHelper
import ui.item.EmptyItem
import ui.item.TitledDrawable
import app.airport.AllWorldWrapper
import app.airport.SearchHistoryItem
import app.airport.SearchedAirportList
import app.airport.SearchedAirportLog
import app.airport.toSearchedAirport
import app.favorite.ToolbarType

/**
 * Registers itself as the touch listener of the result list, to hide the keyboard, and as the
 * search view's listener, to receive query changes.
 */
class AirportsActivity : BaseFragment<SearchResultsBinding, AirportViewModel>(R.layout.search_results),
    View.OnTouchListener,
    SearchAndFilterView.SearchAndFilterListener {

    companion object

    /**
     * Resolved lazily from the fragment arguments and read again later by setupSearchList and
     * rebuildItems, not only in onCreate.
     */
    val argsViewModel: AirportsActivityArgs by navArgs()

    /**
     * Lazy because requireActivity throws before the fragment is attached; its first use is in
     * onViewCreated or a later callback.
     */
    val locationHelper by lazy { LocationHelper(requireActivity(), true) }
    /**
     * A reused buffer of mixed row types that rebuildItems clears, refills and hands to the
     * default adapter.
     */
    private var items = ArrayList<Any>()
    /**
     * Default airports kept with one entry per cityName, the first seen per city.
     */
    private var searchedAirports = ArrayList<SearchedAirport>()
    /**
     * Nearby airports wrapped with the "near" tag; an empty list makes rebuildItems offer the
     * location-permission row.
     */
    private var nearAirports = ArrayList<SearchedAirportLog>()
    /**
     * Replaced by each history emission, and also narrowed in place by rebuildItems until the next
     * emission.
     */
    private var historyItems = ArrayList<SearchHistoryItem>()
    /**
     * Caps the recent-searches section at 5 rows, counted after exclusion and flattening.
     */
    private val historyLimit = 5
    private var searchText = ""
    /**
     * Slugs never shown in the default sections; rebuildItems copies it, so exclusions added
     * during one rebuild do not carry over.
     */
    private var excludedCodes = ArrayList<String?>()
    /**
     * Stays Departure unless the args carry a non-empty searchType.
     */
    private var direction: FlightLegType = FlightLegType.Departure
    private var showNearby = true
    private var multiSelect = false
    private var hideHistory = false
    private var showFavorites = true
    /**
     * Null until the menu provider creates the menu, so hideClearMenuItem does nothing before
     * then.
     */
    private var menu: Menu? = null
    /**
     * Both adapters are created in setupSearchList; any observer or text callback that runs
     * earlier would throw on these lateinit fields.
     */
    private lateinit var searchAirportDefaultAdapter: MultiTypeAirportAdapter
    private lateinit var searchAirportAdapter: AirportSearchAdapter

    fun setMenu(menu: Menu?) {
        this.menu = menu
    }

    /**
     * Filter selections are ignored on this screen.
     */
    override fun onItemsSelected(selectedItems: List<FilterItem2>) = Unit

    /**
     * Threshold example: "ab" (2 chars) returns to the default list, "abc" (3) starts a view-model
     * search whose results arrive through the searchResults observer. The default list is rebuilt
     * only when the search adapter was showing, so favorites toggled during search are reflected.
     */
    override fun onSearchTextChanged(searchedValue: String) {
        if (searchedValue.length > 2)
            viewModel.searchAirports(searchedValue)
        else {
            if (binding.recyclerView.adapter is AirportSearchAdapter) rebuildItems()
            binding.recyclerView.adapter = searchAirportDefaultAdapter
            // The empty-state message is shown only when the default list has no rows.
            binding.messageView.visibility = if (searchAirportDefaultAdapter.getItems().isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Empty because the visible title is drawn by inflateToolbar in setupSearchList.
     */
    override val toolbarTitle: String get() = ""

    override fun onBack(view: View) {
        super.onBack(view)
        TextSpanUtils.hideKeyboardFromView(view)
    }

    /**
     * Copies the args into fields before any view exists, so the flags are set for onViewCreated,
     * onBindingCreated and the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // args
        showNearby = argsViewModel.locationBasedEnabled
        multiSelect = argsViewModel.isMulti
        hideHistory = argsViewModel.isMultiOrigin
        searchText =
            argsViewModel.prefixTitle ?: "${ResourceUtils.getString(R.string.common_text_airport_prefix)}: "
        excludedCodes = ArrayList(argsViewModel.exludeSlugs?.toList() ?: emptyList())

        // valueOf matches the enum constant name and throws IllegalArgumentException for any other
        // non-empty string; a null or empty searchType keeps Departure.
        argsViewModel.searchType?.takeIf { it.isNotEmpty() }?.let {
            direction = FlightLegType.valueOf(it)
        }
        // This flag gates whether search history is observed at all.
        showFavorites = argsViewModel.showHistory

        viewModel.isLocationPermissionGranted = argsViewModel.shouldFilterCoordinates
        viewModel.setMultiCity(multiSelect)
    }

    /**
     * removeObservers(viewLifecycleOwner) drops every observer of that owner on these six
     * LiveData, so re-registering in the next onResume does not stack duplicates.
     */
    override fun onPause() {
        super.onPause()
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.defaultAirports.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.nearbyAirports.removeObservers(viewLifecycleOwner)
        viewModel.searchResults.removeObservers(viewLifecycleOwner)
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
    }

    /**
     * Only request code 1 is handled: any granted entry fetches the location, otherwise the view
     * model is told via updateLocationPermission(true).
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                requestLocation()
            } else {
                viewModel.updateLocationPermission(true)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each observer below updates its cache and calls rebuildItems, or updates loading and error
     * state.
     */
    override fun onResume() {
        super.onResume()

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessage2(it)
            rebuildItems()
            setLoading(false)
        }

        viewModel.defaultAirports.observe(viewLifecycleOwner) {
            it?.let {
                // distinctBy keeps the first airport per cityName, e.g. two airports of one city
                // yield only the first.
                searchedAirports = ArrayList(it.distinctBy { airport -> airport.cityName })
                rebuildItems()
            }
        }

        viewModel.progressState.observe(viewLifecycleOwner) { setLoading(it) }

        if (showFavorites) {
            viewModel.getSearchHistory(multiSelect).observe(viewLifecycleOwner) { list ->
                list?.let {
                    // History entries are deduplicated by getUniqueKey, keeping the first, before
                    // being wrapped as rows.
                    historyItems = ArrayList(it.distinctBy { history -> history.getUniqueKey() }.map { history -> SearchHistoryItem(history) })
                    rebuildItems()
                }
            }
        }

        viewModel.nearbyAirports.observe(viewLifecycleOwner)
        {
            // A null emission shows the location-not-found message and keeps the previous nearby
            // list; an empty list clears it.
            if (it != null) {
                nearAirports = ArrayList(it.map { airports ->
                    SearchedAirportLog(airports, "near")
                })
                rebuildItems()
            } else showMessage2(ResourceUtils.getString(R.string.error_location_not_found))
        }

        viewModel.searchResults.observe(viewLifecycleOwner)
        {
            // A null emission leaves the current adapter in place but still shows the empty-state
            // message.
            if (it != null) {
                setLoading(false)
                val favoriteAirports = viewModel.favoriteAirports
                // Each result is marked favorite when its airportId matches the id of any current
                // favorite.
                val list = it.map { airport ->
                    SearchedAirportLog(
                        airport,
                        "search",
                        favoriteAirports.any { fav -> fav.id == airport.airportId })
                }
                // Receives the live query text along with the rows.
                searchAirportAdapter.updateResults(
                    list, binding.searchAndFilter.edtSearch.text.toString()
                )
                binding.recyclerView.adapter = searchAirportAdapter
            }
            // The message shows for both null and empty results and hides otherwise.
            binding.messageView.visibility = if (!it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.errorEvent.observe(viewLifecycleOwner)
        {
            it?.apply {
                showMessage2(message)
                setLoading(false)
            }
        }
    }

    /**
     * Nearby airports are requested before onSetup only when the args allow it and location is
     * enabled on the device.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showNearby && locationHelper.isLocationEnabled())
            requestLocation()
        onSetup()
    }

    /**
     * Returns false so the list still gets the touch for scrolling and clicks after the keyboard
     * is hidden.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            binding.recyclerView.id -> {
                // hide the keyboard while the result list is touched
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(
                    binding.searchAndFilter.edtSearch.windowToken,
                    0
                )
            }
        }
        return false
    }

    /**
     * Order matters: setupSearchList creates the adapters that the history observer and
     * loadDefaultAirports results reach through rebuildItems, and searchDirection is set before
     * the default airports are loaded.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        setupMenu()
        setupSearchList()
        if (!isActivityLoading()) {
            setSearchContentDescription()
        }

        viewModel.searchDirection = direction
        // init observers
        if (showFavorites) {
            viewModel.getSearchHistory(multiSelect).observe(viewLifecycleOwner) { list ->
                list?.let {
                    historyItems = ArrayList(it.distinctBy { history -> history.getUniqueKey() }.map { history -> SearchHistoryItem(history) })
                    rebuildItems()
                }
            }
        }

        viewModel.loadDefaultAirports()

        // Showing the keyboard on focus means the requestFocus call below opens it when the screen
        // appears.
        binding.searchAndFilter.edtSearch.setOnFocusChangeListener { view, b ->
            if (b) {
                showKeyboard(binding.searchAndFilter.edtSearch)
            }
        }

        binding.searchAndFilter.edtSearch.requestFocus()
    }

    /**
     * The provider is bound to the view lifecycle at RESUMED, so the menu is present only while
     * resumed and is removed when the view is destroyed.
     */
    private fun setupMenu() {
        getBaseActivity()?.let {
            val menuProvider = object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    setMenu(menu)
                    menuInflater.inflate(R.menu.menu_reset, menu)
                    // The reset item is hidden as soon as it is inflated.
                    hideClearMenuItem()
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.action_reset -> binding.searchAndFilter.edtSearch.setText("")
                        android.R.id.home -> navigateBack()
                    }

                    // Returns true for every item, so no other provider sees a selection made in
                    // this menu.
                    return true
                }
            }
            it.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    private fun hideClearMenuItem() {
        menu?.findItem(R.id.action_reset)?.isVisible = false
    }

    private fun setupSearchList() {
        // The swipe layout is used only as a loading indicator; setLoading enables it just while
        // loading.
        binding.swipeRefresh.isEnabled = false
        getBaseActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getBaseActivity()?.supportActionBar?.setDisplayShowHomeEnabled(true)
        getBaseActivity()?.supportActionBar?.setDisplayShowTitleEnabled(false)

        // Falls back to a string resource when the args give no title.
        val title = argsViewModel.title ?: ResourceUtils.getString(R.string.airport_choose_airline)
        inflateToolbar(binding.root as ViewGroup, title, ToolbarType.WHITE_TOOLBAR_WITH_CLOSE_BUTTON)

        // search view setup
        binding.searchAndFilter.configure(
            ResourceUtils.getString(R.string.common_search),
            searchText,
            iconRes = R.drawable.flight_search_gray
        )
        binding.searchAndFilter.searchAndFilterListener = this

        // result view
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.setHasFixedSize(true)
        // Routes list touches to onTouch, which hides the keyboard.
        binding.recyclerView.setOnTouchListener(this)

        // init adapter
        searchAirportDefaultAdapter = MultiTypeAirportAdapter(
            direction,
            listener = { item ->
                when (item) {
                    is SearchHistory -> returnHistoryResult(item)
                    is TitledDrawable -> requestLocation()
                    is SearchedAirportLog -> {
                        if (item.selected) {
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.search_favorite_click))
                        }
                        handleAirportClick(item.searchedAirport)
                    }
                    is SearchedAirport -> handleAirportClick(item)
                    is AllWorldWrapper -> {
                        TextSpanUtils.hideKeyboardFromView(mView)
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.search_favorite_click))
                        navigateFlightStartDestination(
                            "RESULT_MAP_EXPLORER",
                            Bundle()
                        )
                    }
                }
            },
            onFavoriteClick = { isFavorite, searchedAirport ->
                if (isFavorite) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.search_unfavorite_click))
                    viewModel.insertFavoriteAirport(searchedAirport)
                } else {
                    viewModel.deleteFavoriteAirport(searchedAirport)
                }
                rebuildItems()
            }
        )

        // Same pick and favorite handling as the default adapter, but without a rebuild; the
        // default list is rebuilt when the query drops back under three characters.
        searchAirportAdapter = AirportSearchAdapter(
            searchType = direction,
            listener = { item ->
                val selected = item.selected
                if (selected) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.search_favorite_click))
                }
                handleAirportClick(item.searchedAirport)
            },
            onFavoriteClick = { isFavorite, searchedAirport ->
                if (isFavorite) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.search_unfavorite_click))
                    viewModel.insertFavoriteAirport(searchedAirport)
                } else {
                    viewModel.deleteFavoriteAirport(searchedAirport)
                }
            }
        )

        // The default list is shown first; searchResults swaps in the search adapter.
        binding.recyclerView.adapter = searchAirportDefaultAdapter
    }

    /**
     * The multi-select result is returned without saving it to the searched-airport store.
     */
    private fun returnMultiResult(airport: SearchedAirport) {
        TextSpanUtils.hideKeyboardFromView(mView)
        navigateBack(
            "RESULT_MULTI",
            bundleOf(
                "selected_airport" to airport,
                "type" to direction.value
            )
        )
    }

    /**
     * The airport is saved on the io scheduler, and the result is sent back on the main thread
     * only after saving completes; the disposable is tied to viewModel.disposables.
     */
    @SuppressLint("CheckResult")
    private fun saveAndReturnAirport(airport: SearchedAirport) {
        TextSpanUtils.hideKeyboardFromView(mView)
        // When airportName is null or empty, airport_name is set to an empty string before saving
        // and returning.
        if (airport.airportName.isNullOrEmpty()) {
            airport.airport_name = ""
        }

        Completable.fromAction { viewModel.saveSearchedAirport(airport) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                navigateBack(
                    "RESULT_AIRPORT",
                    bundleOf(
                        "selected_airport" to airport,
                        "type" to direction.value
                    )
                )
                if (airport.isCountry == true) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.search_allworld))
                }
            }.addTo(viewModel.disposables)
    }

    /**
     * Without permission, shows a snackbar whose action requests it, hides the keyboard, clears
     * search focus and stops.
     */
    private fun requestLocation() {
        if (!locationHelper.hasLocationPermission()) {
            Snackbar.make(
                mView,
                ResourceUtils.getString(R.string.airports_no_location),
                Snackbar.LENGTH_LONG
            )
                .setTextColor(requireContext().getColor(R.color.colorWhite))
                .setTextMaxLines(5)
                .setAction(ResourceUtils.getString(R.string.searchbox_location_text)) { locationHelper.requestLocationPermission() }
                .show()

            TextSpanUtils.hideKeyboardFromView(mView)
            binding.searchAndFilter.edtSearch.clearFocus()
            return
        }

        // Location updates are stopped on the first callback; a null location is ignored,
        // otherwise the coordinates are passed as Float.
        locationHelper.requestLastLocation {
            locationHelper.stopLocationUpdates()
            it ?: return@requestLastLocation
            viewModel.loadNearbyAirports(
                it.latitude.toFloat(),
                it.longitude.toFloat()
            )
        }
    }

    /**
     * Uses the same RESULT_AIRPORT key as a saved airport, but puts the pick under
     * "selected_history", and nothing is saved.
     */
    private fun returnHistoryResult(history: SearchHistory) {
        TextSpanUtils.hideKeyboardFromView(mView)
        navigateBack(
            "RESULT_AIRPORT",
            bundleOf(
                "selected_history" to history,
                "type" to direction.value
            )
        )
    }

    private fun setSearchContentDescription() {
        binding.searchAndFilter.edtSearch.contentDescription =
            "airport_selection_search_text"
    }

    /**
     * Enabling the swipe layout only while loading keeps users from pulling to refresh.
     */
    private fun setLoading(loading: Boolean) {
        binding.swipeRefresh.isEnabled = loading
        binding.swipeRefresh.isRefreshing = loading
    }

    /**
     * Single-select saves the airport and returns it; multi-select returns it unsaved.
     */
    private fun handleAirportClick(airport: SearchedAirport) {
        if (!multiSelect) {
            saveAndReturnAirport(airport)
        } else {
            returnMultiResult(airport)
        }
    }

    /**
     * Section order: all-world, nearby or the permission row, up to 3 favorites, up to 5 recent
     * searches, then recent airports. excludes starts as a copy of excludedCodes and grows with
     * nearby and history slugs, so later sections skip airports already shown.
     */
    private fun rebuildItems() {
        this.items.clear()

        val excludes = ArrayList(excludedCodes)
        val headerRecent = Header(ResourceUtils.getString(R.string.common_text_recently_searched))
        val headerAround = Header(ResourceUtils.getString(R.string.airports_around_you))
        val headerRecentFlights = Header(ResourceUtils.getString(R.string.header_recent_flight_searches))
        val favoriteAirports = viewModel.favoriteAirports

        // show all world result if arrival
        if (argsViewModel.searchType == FlightLegType.Landing.value && RemoteConfig.getBoolean(
                "ALL_COUNTRY_OPTION"
            )
        ) {
            this.items.add(
                AllWorldWrapper(
                    ResourceUtils.getString(R.string.all_world_title),
                    ResourceUtils.getString(R.string.all_world_subtitle)
                )
            )
        }

        // show nearby airports
        if (showNearby) {
            // location permission button
            if (nearAirports.isEmpty() && !argsViewModel.shouldFilterCoordinates) {
                this.items.add(TitledDrawable())
                this.items.add(EmptyItem())
            }

            // close to you header and items
            if (nearAirports.isNotEmpty()) {
                this.items.add(headerAround)
                nearAirports.forEach {
                    val airport = it.searchedAirport
                    // Favorite state is recomputed on every rebuild instead of reusing the flag
                    // stored in nearAirports.
                    val isFavorite = favoriteAirports.any { fav -> fav.id == airport.airportId }
                    this.items.add(SearchedAirportLog(airport, "near", isFavorite))
                }
                nearAirports.forEach { it.searchedAirport.slug?.let { slug -> excludes.add(slug) } }
            }
        }

        // Departure or multi-select keeps only history whose destination isCountry is exactly
        // false, so null is dropped too. Otherwise entries collapse by isCountry plus countryName,
        // e.g. (false,"A"), (false,"A"), (true,"A") keep the first and third.
        if ((direction == FlightLegType.Departure).or(multiSelect)) {
            historyItems = ArrayList(historyItems.filter { item -> item.searchHistory.destination.isCountry == false })
        } else {
            historyItems =
                ArrayList(historyItems.distinctBy { item -> "${item.searchHistory.destination.isCountry.toString()}${item.searchHistory.destination.countryName}" })
        }

        // favorite airports header and items
        val favs = favoriteAirports.take(3)
        if (favs.isNotEmpty()) {
            this.items.add(Header(ResourceUtils.getString(R.string.common_text_favorites)))
            this.items.addAll(favs.map { SearchedAirportLog(it.toSearchedAirport(), "favorite", true) })
        }

        if (historyItems.isNotEmpty() && !hideHistory) {
            // Departure lists whole history rows. Otherwise origins and destinations are flattened
            // into airport rows, each slug shown once, and the list is cut to 5 after collecting.
            if (direction == FlightLegType.Departure) {
                this.items.add(headerRecentFlights)
                this.items.addAll(historyItems.take(historyLimit))
            } else {
                val airports = ArrayList<SearchedAirportLog>()
                historyItems.forEach { item ->
                    if (!excludes.contains(item.searchHistory.origin.slug)) {
                        airports.add(SearchedAirportLog(item.searchHistory.origin, "history"))
                        // A null slug is recorded as "" while the check above looks up null, so a
                        // later null-slug airport is not skipped.
                        excludes.add(item.searchHistory.origin.slug ?: "")
                    }
                    if (!excludes.contains(item.searchHistory.destination.slug)) {
                        airports.add(SearchedAirportLog(item.searchHistory.destination, "history"))
                        excludes.add(item.searchHistory.destination.slug ?: "")
                    }
                }

                if (airports.isNotEmpty()) {
                    this.items.add(headerRecentFlights)
                    this.items.addAll(airports.take(historyLimit))
                }
            }
        }

        // searched airports header and items
        if (searchedAirports.isNotEmpty()) {
            // Default airports are deduplicated by city, stripped of any slug already shown or
            // excluded, and shown as one grouped row.
            val filtered = searchedAirports
                .distinctBy { it.cityName }
                .filter { !excludes.contains(it.slug) }
            if (filtered.isNotEmpty()) {
                this.items.add(headerRecent)
                this.items.add(SearchedAirportList(filtered))
            }
        }

        searchAirportDefaultAdapter.setItems(this.items)
        // The empty-state message tracks the rebuilt list.
        binding.messageView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
