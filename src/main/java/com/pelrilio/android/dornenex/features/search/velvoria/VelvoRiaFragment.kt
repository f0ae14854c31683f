/*
 * Shows the destinations reachable from the trip's origin on a map and in a Compose list, and lets
 * the user narrow them with dates, price and distance. On first creation it copies the location
 * and dates from the nav args into the view model, sets a wide starting area around the origin and
 * runs the first fetch. After that, every camera stop on the map stores the visible area and zoom
 * and fetches again. Filter sheets and the monthly picker update the view model and then refetch
 * with the caches cleared. View model flows feed the markers, buttons, detail card and toasts, and
 * the search button sends the picked trip back under "on_search_result".
 */
package com.pelrilio.android.dornenex.features.search.velvoria

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.ScreenContainerBinding
import app.dialog.BaseFragment
import app.dialog.setAppContent
import app.mapper.toSearchedAirport
import app.velvoria.MapEvent
import app.velvoria.VelvoRiaListView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.TripType
import com.dornenex.model.common.Coordinate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.velvoria.model.VelvoRiaOnSearchArgs
import kotlinx.coroutines.launch
import map.MapMarkerModel
import velvoria.VelvoRiaViewModel
import velvoria.createTitledMarker
import java.util.Date
import java.util.TimeZone

/**
 * The "where can I fly" map explorer: the destinations flown to from the search form's origin with their prices, on the map and
 * in the list below it; the dates (monthly picker), price and distance filters; a picked destination's trip, searched back on
 * the search form ("on_search_result").
 */
class VelvoRiaFragment : BaseFragment<ScreenContainerBinding, VelvoRiaViewModel>(R.layout.fragment_map_explorer),
    OnMapReadyCallback, MonthlyPickerFragment.MonthlyPickerListener {

    private val args by navArgs<VelvoRiaFragmentArgs>()
    private var map: GoogleMap? = null

    /** The shown area (top-left, bottom-right) and zoom: before the map reports one, a wide area around the origin. */
    private var area: Pair<Coordinate, Coordinate>? = null
    /**
     * Stays at this value until the map's first camera-idle event reports a real zoom.
     */
    private var zoom = INITIAL_ZOOM

    override val toolbarTitle: String
        get() = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val start = args.velvoRiaArgs
        // Seeding and the first fetch run only on a fresh start. After a state restore, area
        // starts null again, so fetch does nothing until the map's camera idles and supplies an
        // area.
        if (savedInstanceState == null) {
            viewModel.userLocation = start.location
            if (start.selectedDate.isNotEmpty()) {
                viewModel.setDepartureDateFromString(start.selectedDate)
                // This must follow setDepartureDateFromString because it reads
                // viewModel.departureDate. A return date is applied only when a departure date was
                // also given.
                start.returnDate?.let { ret ->
                    viewModel.setDepartureAndReturnDates(viewModel.departureDate!!, DateUtils.isoDate.parse(ret))
                }
            }
            viewModel.showGroups()
            // Builds the area as (top-left, bottom-right) around the origin. For an origin at
            // 41.0, 29.0 that gives (61.0, -11.0) and (21.0, 69.0). With no location it centres on
            // 0, 0 and gives (20, -40) and (-20, 40).
            area = Coordinate((start.location?.latitude ?: 0.0) + SPAN_LAT, (start.location?.longitude ?: 0.0) - SPAN_LNG) to
                Coordinate((start.location?.latitude ?: 0.0) - SPAN_LAT, (start.location?.longitude ?: 0.0) + SPAN_LNG)
            fetch(reset = true, clear = true)
        }
        setupViews()
        observe()
        // Reuses the map fragment that survived recreation, so a second one is never added.
        // commitNow attaches a new one synchronously before getMapAsync is called.
        val mapFragment = childFragmentManager.findFragmentById(R.id.containerFlight) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also { childFragmentManager.beginTransaction().replace(R.id.containerFlight, it).commitNow() }
        mapFragment.getMapAsync(this)
    }

    private fun setupViews() = with(binding) {
        tertiaryButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        primaryButton.setOnClickListener { openMonthlyPicker() }
        secondaryButton.text = getString(R.string.tjt_filter_title_price)
        secondaryButton.setOnClickListener {
            // The sheet's callback stores the chosen filter and then refetches with the caches
            // cleared. The distance sheet below works the same way.
            VelvoRiaFilterBottomSheetFragment.newInstance(viewModel.priceFilter) { viewModel.setPriceFilter(it); refetch() }
                .show(childFragmentManager, "price")
        }
        (divider as? android.widget.TextView)?.text = getString(R.string.roundtrip_labeldistance)
        divider.setOnClickListener {
            VelvoRiaFilterBottomSheetFragment.newInstance(viewModel.distanceFilter) { viewModel.setDistanceFilter(it); refetch() }
                .show(childFragmentManager, "distance")
        }
        icon.setOnClickListener { viewModel.clearSelectedAirport() }
        quaternaryButton.setOnClickListener { search() }
        composeView.setAppContent {
            val state by viewModel.mapState.collectAsState()
            VelvoRiaListView(state) { onListEvent(it) }
        }
    }

    /** The list's events: a tapped airport selects its destination, the others change the list. */
    fun onListEvent(event: MapEvent) {
        // A null airport identifier becomes an empty string. List taps pass false as the second
        // argument, while marker taps rely on the method's default.
        if (event is MapEvent.AirportCodeClick) viewModel.onMarkerSelected(event.airport.identifier.orEmpty(), false)
        else viewModel.onMapEvent(event)
    }

    /**
     * Each collector runs in its own child coroutine so that one long collection does not block
     * the others. All of them are cancelled with the view's lifecycle scope.
     */
    private fun observe() = viewLifecycleOwner.lifecycleScope.launch {
        launch { viewModel.loadingFlow.collect { binding.frame.isVisible = it } }
        launch { viewModel.selectedLabelFlow.collect { binding.primaryButton.text = it } }
        launch { viewModel.priceFilterActiveFlow.collect { binding.secondaryButton.isSelected = it } }
        launch { viewModel.distanceFilterActiveFlow.collect { binding.divider.isSelected = it } }
        launch { viewModel.selectedAirportFlow.collect { binding.titleText.text = it?.airport?.buildCityLabel() } }
        launch { viewModel.eventFlow.collect { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() } }
        launch { viewModel.airportsFlow.collect { showMarkers(it.orEmpty()) } }
        launch {
            viewModel.selectedMarkerFlow.collect { detail ->
                binding.card.isVisible = detail != null
                // With no leading price the card still shows or hides, but the button keeps its
                // earlier text. Only the first priceFrom entry counts, and it is formatted as a
                // whole TRY amount.
                val price = (detail?.flightPrices?.priceFrom?.firstOrNull() as? Number)?.toFloat() ?: return@collect
                binding.quaternaryButton.text = getString(R.string.search) + ": " + detail.landing?.from?.name + " - " +
                    detail.landing?.to?.name + ", " + PriceFormatter.formatWholeNumber(price, "TRY")
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The tag is read as a String; showMarkers set it from the marker model's id. Returning
        // true consumes the click, so the map's default marker behaviour does not run.
        googleMap.setOnMarkerClickListener { marker -> viewModel.onMarkerSelected(marker.tag as String); true }
        googleMap.setOnCameraIdleListener {
            val bounds = googleMap.projection.visibleRegion.latLngBounds
            // Stores the visible bounds in the same (top-left, bottom-right) shape as the starting
            // area: (north lat, west lng) and (south lat, east lng).
            area = Coordinate(bounds.northeast.latitude, bounds.southwest.longitude) to
                Coordinate(bounds.southwest.latitude, bounds.northeast.longitude)
            zoom = googleMap.cameraPosition.zoom
            fetch(reset = false, clear = false)
        }
        // Draws markers that loaded before the map was ready, because showMarkers returns early
        // while map is null.
        showMarkers(viewModel.airportsFlow.value.orEmpty())
    }

    private fun showMarkers(markers: List<MapMarkerModel>) {
        val map = map ?: return
        // Every update removes all markers and redraws the whole list, so selection and expansion
        // changes show up through a full redraw.
        map.clear()
        markers.forEach {
            map.addMarker(
                MarkerOptions().position(it.position)
                    .icon(createTitledMarker(requireContext(), it.mainTitle, it.shortPrice, it.isSelected, it.isExpanded))
            )?.tag = it.id
        }
    }

    /** The destinations of the shown area; the view model takes the zoom where it filters the markers to show. */
    private fun fetch(reset: Boolean, clear: Boolean) {
        // Does nothing while no area is known. Note that fetchAirports takes bottomRight before
        // topLeft.
        val (topLeft, bottomRight) = area ?: return
        viewModel.fetchAirports(bottomRight, topLeft, zoom, reset, ignoreCache = clear, isExpanded = false,
            clearCache = clear, clearItems = false, name = null)
    }

    /**
     * Used after any filter or date change, so results are not served from data cached under the
     * old settings.
     */
    private fun refetch() = fetch(reset = false, clear = true)

    private fun openMonthlyPicker() {
        val range = viewModel.dateRangeFlow.value
        // Uses the time zone from the nav args when one is given, otherwise the device default.
        val zone = args.velvoRiaArgs.timeZoneId?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        // If a date range was already chosen, the picker opens on that range; otherwise it opens
        // on the departure date.
        val picker = if (range != null) MonthlyPickerFragment.newInstanceWithRange(range.first, range.second, zone, viewModel.flightTypeFlow.value)
        else MonthlyPickerFragment.newInstance(viewModel.departureDate, zone, viewModel.flightTypeFlow.value)
        picker.show(childFragmentManager, "monthly")
    }

    /**
     * A picked start with an optional end becomes the departure and return dates.
     */
    override fun onRangeSelected(start: Date, end: Date?, type: TripType) {
        viewModel.setFlightType(type)
        viewModel.setDepartureAndReturnDates(start, end)
        refetch()
    }

    /**
     * A confirmed range is stored as a date range rather than as departure and return dates.
     */
    override fun onRangeConfirmed(start: Date, end: Date, type: TripType) {
        viewModel.setFlightType(type)
        viewModel.setDateRange(start, end)
        refetch()
    }

    /** The picked destination's trip back to the search form, which searches it. */
    private fun search() {
        // If there is no selected airport id, no origin, or no destination found for that id, the
        // method returns without navigating.
        val id = viewModel.getSelectedAirport()?.id ?: return
        val origin = viewModel.selectedAirportFlow.value?.airport?.toSearchedAirport() ?: return
        val destination = viewModel.findAirport(id) ?: return
        val type = viewModel.flightTypeFlow.value
        // The city name is passed only for two-way trips; for any other type it is null.
        val searchArgs = VelvoRiaOnSearchArgs(origin, destination, viewModel.getAirportName(id).orEmpty(),
            viewModel.getAirportCityName(id).takeIf { type == TripType.TwoWayFlight }, type, viewModel.buildFilterDto())
        // The search form receives the args under the "search_result_arg" key of the
        // "on_search_result" result.
        navigateFlightStartDestination("on_search_result", bundleOf("search_result_arg" to searchArgs), true)
    }

    private companion object {
        const val INITIAL_ZOOM = 3f
        const val SPAN_LAT = 20.0
        const val SPAN_LNG = 40.0
    }
}
