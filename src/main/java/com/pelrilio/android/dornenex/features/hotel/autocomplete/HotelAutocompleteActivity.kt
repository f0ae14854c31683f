/*
 * Lets the user pick a hotel search location, either from a list or as the device's current
 * position. Text typed in the search field is sent to the view model, and the results it publishes
 * fill the list. Tapping a result saves it to history on an IO thread and then navigates back
 * under route "RESULT_HOTEL_LOCATION". The device location goes back on the same route, carrying
 * latitude and longitude instead of the hotel entry. View model LiveData is observed only between
 * onResume and onPause, so updates arriving while paused are not shown.
 */
package com.pelrilio.android.dornenex.features.hotel.autocomplete

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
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
import androidx.recyclerview.widget.LinearLayoutManager
import hotel.autocomplete.HotelAutoCompleteViewModel
import hotel.autocomplete.HotelLocationAdapter
import app.dialog.BaseFragment
import com.dornenex.common.util.PlaceType
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.google.android.material.snackbar.Snackbar
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TextSpanUtils
import app.databinding.SearchResultsBinding2
import mapping.ServiceError2
import filter.FilterItem2
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import location.LocationHelper
import app.favorite.ToolbarType

/**
 * A fragment that also acts as the list's touch listener, to dismiss the keyboard, and as the
 * search view's listener, to receive typed text.
 */
class HotelAutocompleteActivity : BaseFragment<SearchResultsBinding2, HotelAutoCompleteViewModel>(R.layout.activity_hotel_autocomplete),
    View.OnTouchListener,
    SearchAndFilterView.SearchAndFilterListener {

    /**
     * Assigned in setupViews when the RecyclerView adapter is built; updateResults reads it, so
     * results must not arrive before setupViews has run.
     */
    lateinit var adapter: HotelLocationAdapter
    /**
     * Stays null until onCreateMenu runs, and hideSearchMenuItem does nothing while it is null.
     */
    var menu: Menu? = null
    /**
     * Lazy because requireActivity throws until the fragment is attached; the helper is built on
     * the first permission check or location request.
     */
    private val locationHelper by lazy { LocationHelper(requireActivity(), true) }
    // The DAO gives a new LiveData on each read, so the one observed is kept to be removed again.
    private val history by lazy { viewModel.history }

    /**
     * Only onActivityResult compares against this field; onRequestPermissionsResult matches the
     * literal 1, so the two stay in step only while this keeps the value 1.
     */
    var requestCode = 1

    companion object

    /**
     * The provider is bound to this fragment at RESUMED, so the menu is added on resume and
     * removed on pause.
     */
    private fun setupMenuProvider() {
        getBaseActivity()?.addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    navigateBack()
                }
                // Returning true for every item marks each selection as handled, including items
                // other than home.
                return true
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                this@HotelAutocompleteActivity.menu = menu
                menuInflater.inflate(R.menu.menu_autocomplete, menu)
                // Runs after inflation because the search item exists only once the menu resource
                // is inflated.
                hideSearchMenuItem()
            }

        }, this, Lifecycle.State.RESUMED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateStatusBarColor()
        // Starts with an empty query, the same call onSearchTextChanged makes when the field is
        // cleared.
        viewModel.search("")

        binding.searchAndFilter.edtSearch.apply {
            // The listener is installed before requestFocus below, so the initial focus also opens
            // the keyboard after the 500 ms delay.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    postDelayed({
                        showKeyboard(binding.searchAndFilter.edtSearch)
                    }, 500)
                }
            }
            requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the host activity's product type as hotel.
        getBaseActivity()?.productType = ServiceType.Hotel
        setupMenuProvider()
    }

    private fun hideSearchMenuItem() {
        // Returns early if the menu is not created yet or has no such item.
        val searchItem = menu?.findItem(R.id.ticket_menu_search) ?: return
        with(searchItem) {
            isVisible = false
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        setupViews()
    }

    private fun setupViews() {
        inflateToolbar(
            rootLayout = binding.root as ViewGroup,
            titleKey = ResourceUtils.getString(R.string.app_properties_hotel_location_title),
            toolbarType = ToolbarType.WHITE_TOOLBAR_WITH_CLOSE_BUTTON
        )

        // The hint is set to an empty string; input events come back through onSearchTextChanged.
        binding.searchAndFilter.apply {
            configure(
                hintText = ""
            )
            searchAndFilterListener = this@HotelAutocompleteActivity
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            setOnTouchListener(this@HotelAutocompleteActivity)
            // `also` copies the new adapter into the fragment field, so updateResults can push
            // items to it.
            adapter = HotelLocationAdapter(
                context = requireContext(),
                onItemClickListener = { location ->
                    selectLocation(location)
                }
            ).also {
                this@HotelAutocompleteActivity.adapter = it
            }
        }
    }

    private fun selectLocation(location: HotelLocation) {
        TextSpanUtils.hideKeyboardFromView(binding.root)
        // The history write runs on the IO scheduler; navigation waits for it to complete, then
        // runs on the main thread.
        Completable.fromAction {
            viewModel.saveHistoryLocation(location)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setLocationResult(location)
            }
            .addTo(viewModel.disposables)
    }

    /**
     * Hides the soft keyboard for touches on the view with id rvLocations. Returning false leaves
     * the event unconsumed, so the list still scrolls.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (view.id) {
            R.id.rvLocations -> {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Each registration is undone in onPause. Since a resume registers them again, there is
        // never more than one observer per source.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showError(it)
        }
        viewModel.results.observe(viewLifecycleOwner) {
            updateResults(it)
        }
        viewModel.progressState.observe(viewLifecycleOwner) {
            handleRefresh(it)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            handleResult(it)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // A true loadingState value closes the screen through handleCloseRequest.
            handleCloseRequest(it)
        }
        history.observe(viewLifecycleOwner) {
            updateLocations(it)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.results.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.loadingState.removeObservers(viewLifecycleOwner)
        history.removeObservers(viewLifecycleOwner)
    }

    /**
     * Sends the latest saved history back into the view model.
     */
    private fun updateLocations(locations: List<HotelLocation>) = with(viewModel) {
        updateHistory(locations)
    }

    override fun showError(message: String) {
        // Besides showing the message, it stops the refresh indicator so a failed load does not
        // leave it spinning.
        showMessage2(message)
        setRefreshing(false)

    }

    private fun updateResults(results: List<Any>) {
        // The list is copied into a fresh ArrayList before it reaches the adapter, along with the
        // view model's last search term.
        adapter.updateItems(ArrayList(results), viewModel.lastSearchTerm)
        // For example, zero results show the empty text, and three results hide it.
        binding.emptyText.visibility = if (results.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleRefresh(isRefreshLayoutVisible: Boolean) {
        setRefreshing(isRefreshLayoutVisible)
    }

    private fun handleResult(result: ServiceError2?) {
        // A null error is ignored.
        result?.let {
            showMessage2(result.message)
            setRefreshing(false)
        }
    }

    private fun handleCloseRequest(shouldCloseActivity: Boolean) {
        // Only a true value closes; false is ignored.
        if (!shouldCloseActivity) return
        TextSpanUtils.hideKeyboardFromView(binding.root)
        navigateBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Retries the location request only for this fragment's request code and a RESULT_OK
        // result.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            requestUserLocation()
        }
    }


    fun requestUserLocation() {
        // Without permission, a long snackbar offers to open the permission settings instead of
        // asking for a location.
        if (!locationHelper.hasLocationPermission()) {
            TextSpanUtils.hideKeyboardFromView(binding.root)
            Snackbar.make(
                binding.root,
                ResourceUtils.getString(R.string.snackbar_location_permission_new),
                Snackbar.LENGTH_LONG
            )
                .setTextColor(requireContext().getColor(R.color.pearl_white))
                .setTextMaxLines(5)
                .setAction(ResourceUtils.getString(R.string.open_permissions)) {
                    locationHelper.openPermissionSettings()
                }
                .show()
        } else {
            locationHelper.getCurrentLocation {
                // Updates stop after the first fix, so the screen returns at most one location per
                // request.
                locationHelper.stopLocationUpdates()
                setLocationResult(it)
            }
            TextSpanUtils.hideKeyboardFromView(binding.root)
        }
    }

    /**
     * Both setLocationResult overloads share the route and differ in the bundle: this one carries
     * coordinates marked as user location, while the HotelLocation one carries the entry marked as
     * hotel.
     */
    private fun setLocationResult(location: Location) {
        navigateBack(
            route = "RESULT_HOTEL_LOCATION",
            query = bundleOf(
                "USER_LATITUDE" to location.latitude,
                "USER_LONGITUDE" to location.longitude,
                "search_with_selection_type" to PlaceType.userlocation.value
            )
        )
    }


    override fun onItemsSelected(selectedItems: List<FilterItem2>) {

    }


    // An empty query resets the search; otherwise search only after more than two characters.
    override fun onSearchTextChanged(searchedValue: String) {
        // For example, "pa" starts no search. Deleting from "par" back to "pa" also starts none,
        // so the "par" results stay on screen.
        if (searchedValue.isEmpty()) {
            viewModel.search("")
        } else if (searchedValue.length > 2) {
            viewModel.search(searchedValue)
        }
    }

    /**
     * Returns the chosen HotelLocation itself in the bundle, marked with the hotel place type.
     */
    private fun setLocationResult(location: HotelLocation) {
        navigateBack(
            route = "RESULT_HOTEL_LOCATION",
            query = bundleOf(
                "selected_hotel" to location,
                "search_with_selection_type" to PlaceType.hotel.value
            )
        )
    }

    /**
     * Empty here; the visible title comes from the titleKey passed to inflateToolbar.
     */
    override val toolbarTitle: String
        get() = ""

    override fun onBack(view: View) {
        super.onBack(view)
        // The keyboard is hidden after the base class has handled the back action.
        TextSpanUtils.hideKeyboardFromView(binding.root)
    }


    override fun setRefreshing(isRefreshing: Boolean) {
        // The swipe layout is enabled only while refreshing, so the user cannot start a
        // pull-to-refresh when no load is running.
        binding.swipeRefresh.isEnabled = isRefreshing
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                // A single granted entry is enough to retry the location request; an empty array,
                // as after a cancelled dialog, does nothing.
                if (grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    requestUserLocation()
                }
            }
        }
        // The base class is always called after this fragment's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
