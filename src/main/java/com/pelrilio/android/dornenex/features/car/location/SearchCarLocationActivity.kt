/*
 * Lets the user pick a car location by typing a search, choosing a past search, or using the
 * device's position, and hands the choice back to the caller as an activity result. onCreate
 * copies intent extras into the view model, sets up the search view and list, then observes the
 * view model's LiveData. progressState and loadingState drive the spinner and list contents, and
 * locationsLiveData delivers a location found near the user. Row taps go through handleSelection,
 * which may ask for the device location, return a history entry, or save a CarLocationItem before
 * returning it. binding, viewModel and adapter are lateinit and are assigned in onCreate before
 * any observer or listener can run.
 */
package com.pelrilio.android.dornenex.features.car.location

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.dialog.BaseActivity
import car.locationsearch.CarLocationAdapter
import car.locationsearch.CarLocationViewModel
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.car.CarLocationItem
import com.dornenex.model.entity.car.SearchPriviRaItem
import com.google.android.material.snackbar.Snackbar
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import app.databinding.SearchResultsBinding
import filter.FilterItem2
import com.dornenex.model.entity.car.HistoryCarLocationWrapper as SearchHistoryEntry
import ui.item.TitledDrawable
import location.LocationHelper
import app.favorite.ToolbarType

class SearchCarLocationActivity : BaseActivity(), View.OnTouchListener, SearchAndFilterView.SearchAndFilterListener {
    lateinit var viewModel: CarLocationViewModel
    lateinit var adapter: CarLocationAdapter
    var menu: Menu? = null
    lateinit var binding: SearchResultsBinding
    /**
     * Built lazily, so the helper is created on first use, after the activity exists, not during
     * construction.
     */
    val locationHelper: LocationHelper by lazy {
        LocationHelper(this, true)
    }
    private var title: String = ""
    private var prefixTitle: String = ""

    private fun selectLocation(location: CarLocationItem) {
        // saveLocation runs on the io scheduler and the subscriber runs on the main thread, so the
        // result is set and the activity finished only after the save has completed.
        io.reactivex.Completable.fromAction { viewModel.saveLocation(location) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe {
                val intent = Intent()
                intent.putExtra("selected_car_location", location)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
    }

    /**
     * Turns the spinner on before observing; a null history emission turns it off, while a
     * non-null one dedups the entries, stores them as history items and runs a search.
     */
    private fun loadSearchHistory() {
        setLoading(true)
        viewModel.searchHistory.observe(this) { results ->
            results?.let { items ->
                val uniqueItems = items.distinctBy { it.toRouteKey() }
                viewModel.historyItems = uniqueItems.map { SearchHistoryEntry(it) }
                viewModel.search()
            } ?: setLoading(false)
        }
    }

    private fun hideClearMenuItem() {
        // menu stays null until onCreateMenu runs, so an earlier call does nothing.
        val clearItem = menu?.findItem(R.id.action_clear_history)
        clearItem?.isVisible = false
    }

    private fun returnHistoryResult(historyItem: SearchPriviRaItem) {
        val intent = Intent()
        intent.putExtra("selected_history", historyItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setupViews() {
        // Pull-to-refresh starts disabled; setLoading enables the layout only while the spinner is
        // showing.
        binding.refreshLayout.isEnabled = false
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        setupToolbar(
            binding.root as ViewGroup,
            title,
            ToolbarType.WHITE_TOOLBAR_WITH_CLOSE_BUTTON,
        )

        binding.terminalSearchAndFilterView.configure(
            hintText = ResourceUtils.getString(R.string.car_history_search),
            prefixText = prefixTitle,
            selectedBackgroundDrawable = R.drawable.gray_bg_rounded,
        )
        binding.terminalSearchAndFilterView.searchAndFilterListener = this

        val linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.resultsList.layoutManager = linearLayoutManager
        binding.resultsList.setHasFixedSize(true)
        binding.resultsList.setOnTouchListener(this)
        // Every row tap goes through handleSelection.
        adapter = CarLocationAdapter { data -> handleSelection(data) }
        binding.resultsList.adapter = adapter
    }

    /**
     * Picks the action by row type: TitledDrawable asks for the device location, SearchPriviRaItem
     * is returned as history, and any other row must be a CarLocationItem for the cast to succeed.
     */
    private fun handleSelection(data: Any?) {
        when (data) {
            is TitledDrawable -> requestUserLocation()
            is SearchPriviRaItem -> returnHistoryResult(data)
            else -> selectLocation(data as CarLocationItem)
        }
    }

    private fun setupMenuProvider() {
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater,
                ) {
                    // Kept so hideClearMenuItem can look up the clear item later.
                    this@SearchCarLocationActivity.menu = menu
                    menuInflater.inflate(R.menu.menu_clear_history, menu)
                    hideClearMenuItem()
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.action_clear_history -> loadSearchHistory()
                        android.R.id.home -> finish()
                    }
                    // Reports every item as handled, including ones not matched above.
                    return true
                }
            },
            this,
            Lifecycle.State.RESUMED,
        )
    }

    /**
     * Filter selections are ignored on this screen.
     */
    override fun onItemsSelected(selectedItems: List<FilterItem2>) {
    }

    override fun onSearchTextChanged(searchedValue: String) {
        viewModel.search(searchedValue)
    }

    private fun setLoading(loading: Boolean) {
        // Enabled and refreshing are switched together, so the layout is only active while
        // loading.
        binding.refreshLayout.isEnabled = loading
        binding.refreshLayout.setRefreshing(loading)
    }

    fun searchNearby(
        latitude: Double,
        longitude: Double,
    ) {
        viewModel.loadNearbyLocations(latitude, longitude)
    }

    /**
     * With permission, it takes the last known location, stops updates and searches nearby only
     * when a location came back. Without permission, it shows a snackbar whose OK action requests
     * permission, and a grant re-enters this method through onRequestPermissionsResult. The
     * keyboard is hidden on both paths.
     */
    fun requestUserLocation() {
        if (locationHelper.hasLocationPermission()) {
            locationHelper.requestLastLocation { location ->
                locationHelper.stopLocationUpdates()
                if (location != null) searchNearby(location.latitude, location.longitude)
            }
            TextSpanUtils.hideKeyboard(this)
        } else {
            TextSpanUtils.hideKeyboard(this)
            Snackbar
                .make(
                    binding.root,
                    ResourceUtils.getString(R.string.message_location_permission_rationale),
                    Snackbar.LENGTH_LONG,
                ).setTextColor(getColor(R.color.primaryBlueColor))
                .setTextMaxLines(5)
                .setAction(
                    ResourceUtils.getString(R.string.label_ok),
                ) {
                    locationHelper.requestLocationPermission()
                }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity returns here, before binding and viewModel are assigned.
        if (isRestoredFromState()) return
        binding = DataBindingUtil.setContentView(this, R.layout.search_results)
        setupMenuProvider()

        // Falls back to default strings when the caller passes no title or prefix.
        title = intent.getStringExtra("title") ?: ResourceUtils.getString(R.string.products_car)
        prefixTitle = intent.getStringExtra("prefixTitle") ?: (ResourceUtils.getString(R.string.from) + ": ")

        // set viewmodel
        viewModel = ViewModelProvider(this, viewModelFactory)[CarLocationViewModel::class.java]
        // Callers must use this exact key, "exludeSlugs"; a missing list becomes empty.
        val exceptions = intent.getStringArrayListExtra("exludeSlugs") ?: arrayListOf()
        viewModel.excludedNames = exceptions
        // A missing or empty searchType leaves direction unchanged; a name not found in
        // FlightLegType makes valueOf throw IllegalArgumentException.
        intent.getStringExtra("searchType")?.takeIf { it.isNotEmpty() }?.let {
            viewModel.direction = FlightLegType.valueOf(it)
        }
        productType = ServiceType.Bus

        setupViews()

        viewModel.progressState.observe(this) { isLoading -> setLoading(isLoading) }
        // Once a load finishes, stops the spinner, pushes the items and query to the adapter, and
        // shows the not-found text only when the view model reports no items.
        viewModel.loadingState.observe(this) { isLoaded ->
            if (isLoaded) {
                setLoading(false)
                adapter.updateItems(viewModel.items, viewModel.query)
                binding.resultsList.adapter = adapter
                binding.txtResultNotFound.visibility = if (viewModel.isItemsEmpty()) View.VISIBLE else View.GONE
            }
        }
        // A non-null nearby location is saved and returned just like a tapped location.
        viewModel.locationsLiveData.observe(this) { selected ->
            dismissProgressDelayed()
            selected?.let { location -> selectLocation(location) }
        }
        // Runs last, so the spinner, adapter and observers already exist when history arrives.
        loadSearchHistory()
        binding.terminalSearchAndFilterView.edtSearch.requestFocus()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only request code 1 is handled; the first granted entry re-runs requestUserLocation, and
        // the break keeps that to one call.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // Permission granted
                        requestUserLocation()
                        break
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        when (v.id) {
            R.id.resultsList -> {
                // Touching the list hides the keyboard; returning false lets the list still
                // receive the touch for scrolling and taps.
                val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(binding.terminalSearchAndFilterView.edtSearch.windowToken, 0)
                return false
            }

            else -> return false
        }
    }

    companion object
}
