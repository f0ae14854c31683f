/*
 * Shows a hotel search's results as a scrolling list or as a clustered Google map, driven by
 * HotelSearchResultViewModel and the shared FilterHotelManager. onCreate seeds the view model from
 * HotelDataStore and the navigation args. onBindingCreated builds the list adapter and click
 * handlers, onViewCreated attaches fragment-result listeners, back handling and flow collectors,
 * and onResume attaches LiveData observers that onPause removes again. Filter, sort, quick-filter
 * and login results all lead to refreshSearchResults, which re-runs the search and then updates
 * the list, the map markers (only in map mode) and the quick-filter chips. Opening the map adds or
 * reuses a SupportMapFragment, onMapReady stores the map and builds markers, and a marker tap
 * fills the detail card through selectMapMarker.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import app.analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment
import calendar.dialog.CalendarDialog
import app.hotel.model.HotelInfo as CampaignTimer
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.AccessibilityChecker2
import com.dornenex.common.util.SearchFilter
import com.dornenex.common.util.ServiceType
import com.dornenex.model.entity.common.SortDto
import com.dornenex.model.entity.hotel.search.Hotel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.maps.android.clustering.Cluster
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.flights.quickFilter.MultiOptionBottomSheetFragment as OptionFilterSheet
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickFilterBottomSheetListener as QuickFilterListener
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionAction
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem
import com.pelrilio.android.dornenex.features.flights.quickFilter.TimeSlotBottomSheetFragment as TimeSegmentFilterSheet
import com.pelrilio.android.dornenex.features.hotel.filters.order.HotelFilterOrderFragment
import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.model.FilterHotelManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.fadeIn
import com.pelrilio.android.dornenex.util.fadeOut
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.useinsider.insider.Insider
import app.databinding.DetailsBinding
import datastore.HotelDataStore
import app.date.DateFormats
import app.date.DateParser
import app.picker.DateSelectListener
import app.extensions.orZero
import app.extensions.parseDateTime
import app.favorite.FavoriteLoginHelper as FavoriteListBottomSheet
import app.popup.ActionListener
import app.popup.ActionSheetFragment as ShowHint
import app.hotel.widget.HotelCellViewModel
import app.hotel.detail.HotelSearchEditDialog
import hotel.cluster.HotelClusterItem
import hotel.cluster.HotelClusterRenderer
import hotel.cluster.MarkerClickState
import hotel.cluster.ZoomAwareClusterRenderer
import hotel.searchresult.HotelImageAdapter
import hotel.searchresult.HotelResultAdapter
import hotel.searchresult.HotelSearchResultArgs
import hotel.searchresult.HotelSearchResultContainerViewModel
import hotel.searchresult.HotelSearchResultViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import services.NetworkUtils
import org.joda.time.DateTime
import app.callbacks.QuickOptionAdapter
import app.analytics2.AdjustTracker as ListingTracker
import app.support.SessionManager as HotelSessionManager
import app.support.SessionHelper
import app.support.tagInsiderEvent as sendInsiderEvent
import session.setInsiderUserAttributes
import app.tracking.TrackingClient
import java.util.Date
import javax.inject.Inject

/**
 * Displays hotel search results including a map view.
 */
class HotelSearchResultActivity :
    BaseFragment<DetailsBinding, HotelSearchResultViewModel>(R.layout.activity_hotel_search_result),
    OnFilterFragmentInteractionListener,
    OnMapReadyCallback,
    QuickFilterListener,
    ActionListener {

    companion object {}

    /**
     * Its share and back-to-list flows are collected in setupObservers and drive shareSearchResult
     * and showNoSearchResults.
     */
    @Inject
    lateinit var containerViewModel: HotelSearchResultContainerViewModel
    /**
     * Supplies the data handed to the view model in onCreate and receives the loaded hotel detail
     * just before navigating to the detail screen.
     */
    @Inject
    lateinit var hotelDataStore: HotelDataStore
    /**
     * Checked in onResume to drop the header row for an active session, and passed on to the list
     * adapter and the favorite-list sheet.
     */
    @Inject
    lateinit var sessionHelper: SessionHelper
    /**
     * A lateinit that onBindingCreated assigns; onViewCreated, onResume, refreshSearchResults and
     * showNoSearchResults all read it, so each of them needs onBindingCreated to have run first or
     * the read throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: HotelResultAdapter

    /**
     * Baseline position for the nearby-search button: setupMapMarkers sets it to the centre of the
     * marker bounds, and updateLastLocation replaces it only after the camera has moved more than
     * 1000 m away from it.
     */
    private var lastLocation: Location? = null

    /**
     * Hotel behind the last tapped marker, read by the map card click and the image pager tap; it
     * becomes null when the tapped marker's index no longer exists in viewModel.mapHotels.
     */
    var selectedHotel: Hotel? = null
        private set

    private var mapPriceMarker: Marker? = null
    /**
     * Decides the "from" value of the hotel_detail event: the map card click sets it to true and
     * onHotelSelectedFromDetail sets it to false.
     */
    private var isHotelSelectedFromMap: Boolean = false
    private var mapFragment: SupportMapFragment? = null

    /**
     * Set in onMapReady and nulled by clearMap; refreshSearchResults rebuilds markers only while
     * it is non-null, so leaving map mode stops marker work until onMapReady runs again.
     */
    var googleMap: GoogleMap? = null
        private set

    /**
     * Its searchParameters seed the view model in onCreate.
     */
    val args: HotelSearchResultArgs by navArgs()

    private var isFirstLoad = true
    private var mHandler = Handler()
    private var lastInteractionTime: Long = 0L
    private var selectionCounter: Float = 1f
    /**
     * A fresh manager is created on every setupMapMarkers call and also serves as the map's marker
     * click listener; clearMap drops it.
     */
    private var clusterManager: ZoomAwareClusterRenderer<HotelClusterItem>? = null
    /**
     * Obtained in onBindingCreated; its session id goes into every hotel click tracked by
     * trackHotelSelection.
     */
    private lateinit var hotelSessionManager: HotelSessionManager
    /**
     * Replaced with a new adapter on every setupQuickFilterList call, and updateQuickFilterItems
     * always submits to the current one.
     */
    private lateinit var quickFilterAdapter: QuickOptionAdapter
    private var isListUpdating = false
    private var isMapUpdating = false

    // Reloads the results after returning from a successful login
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshSearchResults()
            }
        }

    private val refreshIntervalMillis = 2000L

    private val onCameraMoveStarted =
        GoogleMap.OnCameraMoveStartedListener {
            lastInteractionTime = Date().time
        }

    /**
     * Resolves a tapped marker to its hotel through the item's index into viewModel.mapHotels (the
     * same list setupMapMarkers numbered), records the click, then builds a HotelCellViewModel
     * that is bound both to the layout and to viewModel.selectedResultItem. After that it fades in
     * the detail card, wires its favorite button and fills the image area. If the index is out of
     * range because mapHotels changed after the markers were built, selectedHotel becomes null and
     * the card is left untouched.
     */
    private fun selectMapMarker(isInitial: Boolean, clusterItem: HotelClusterItem) {
        val hotel = viewModel.mapHotels.getOrNull(clusterItem.index)

        selectedHotel = hotel

        if (hotel != null) {
            // Rises by one for each marker selection that resolves to a hotel.
            selectionCounter += 1f
            trackHotelSelection(hotel)

            mapPriceMarker?.zIndex = selectionCounter

            val hotelId = selectedHotel?.id.orZero()

            val searchParameters = viewModel.getSearchParameters()
            val location = searchParameters.locationCode
            val checkIn = searchParameters.checkInDate
            val checkOut = searchParameters.checkOutDate
            // Favorite-cache key made of the hotel id, the check-in and check-out strings with
            // their dots removed, and the location code; hasHotelItem checks it to set the card's
            // initial favorite state.
            val compositeId =
                "${hotelId}${checkIn.replace(".", "")}${checkOut.replace(".", "")}$location"

            // selectedHotel was just set to the non-null hotel, so the !! reads that same value.
            val vm = HotelCellViewModel(
                hotel = selectedHotel!!,
                searchParameters = viewModel.getSearchParameters(),
                initiallySelected = viewModel.favoriteCacheRepository.hasHotelItem(compositeId),
                favoriteRepository = viewModel.favoriteHotelRepository,
                scheduler = viewModel.scheduler,
                disposables = viewModel.disposables,
                searchClient = viewModel.userPointsManager,
                favoriteService = viewModel.favoriteRepository,
                localFavorites = viewModel.favoriteCacheRepository,
                onFavoriteChanged = { isFav, id ->
                    viewModel.updateFavoriteStates()

                    if (isFav) {
                        // When a hotel becomes a favorite, the view model adds it to the favorite
                        // list and the message it returns is shown as a balloon under the card's
                        // favorite button.
                        viewModel.addFavoriteList { message: String ->
                            showTooltipBalloon(message, binding.hotelSearchResultMapItem.favoriteButton)
                        }

                        binding.selectedItem?.getFavoriteState()?.value = true
                    }
                }
            )

            // Bound in two places: refreshMapMarkers later compares the hotel ids of these two
            // references before syncing the favorite state.
            binding.selectedItem = vm
            viewModel.selectedResultItem = vm

            binding.hotelSearchResultMapItemDetailInfoLayout.fadeIn()
            // Re-registered on every selection, replacing the previous listener. A favorite hotel
            // is removed and its state cleared in the removal callback; otherwise the
            // favorite-list sheet opens and the state turns true once a list id comes back.
            binding.hotelSearchResultMapItem.favoriteButton.setOnClickListener {
                if (binding.selectedItem != null) {
                    val isFavorite = binding.selectedItem?.getFavoriteState()?.value == true

                    if (isFavorite) {
                        binding.selectedItem?.removeFromFavorites {
                            binding.selectedItem?.getFavoriteState()?.value = false
                        }
                    } else {
                        openFilterDialog { _ ->
                            binding.selectedItem?.getFavoriteState()?.value = true
                        }
                    }
                }
            }

            // A non-empty URL list shows the swipeable pager with dots; otherwise the single image
            // view shows getPhotoUrl.
            val images = vm.getImageUrls()
            val pager = binding.hotelSearchResultMapItem.imgSliderViewPager
            val dots = binding.hotelSearchResultMapItem.imageSliderDots

            if (images.isNotEmpty()) {
                binding.hotelSearchResultMapItem.hotelImage.visibility = View.GONE
                pager.visibility = View.VISIBLE
                dots.visibility = View.VISIBLE

                // The first callback opens the detail for the selected hotel; the other two lock
                // paging and hide the dots, then unlock paging and show them again.
                val adapterImages = HotelImageAdapter(
                    images,
                    { onHotelSelectedFromDetail(selectedHotel!!) },
                    {
                        pager.isUserInputEnabled = false
                        dots.hide()
                    },
                    {
                        pager.isUserInputEnabled = true
                        dots.show()
                    }
                )
                pager.adapter = adapterImages
                // At most three dots are drawn: 8 images give 3 dots and 2 images give 2.
                dots.setDotCount(images.size.coerceAtMost(3))
                dots.setFadingDotCount(0)
                dots.setDotRadius(5f)
                dots.setSelectedDotRadius(6.25f)
                dots.attachToPager(pager)
                // Ends the method so the single-image fallback below does not run for a hotel with
                // a gallery.
                return
            }

            binding.hotelSearchResultMapItem.hotelImage.visibility = View.VISIBLE
            pager.visibility = View.GONE
            dots.visibility = View.GONE

            vm.getPhotoUrl()?.let { imageUrl ->
                Glide.with(requireContext())
                    .load(imageUrl)
                    .into(binding.hotelSearchResultMapItem.hotelImage)
            }
        }
    }

    /**
     * Builds the click-tracking payload from the first offer of the hotel's first room, filling
     * missing values with zero, empty text or "TL". All of it sits in one try, so a failed date
     * parse or an uninitialised session manager only prints a stack trace and nothing is sent.
     */
    private fun trackHotelSelection(hotel: Hotel) {
        try {
            // Position of this hotel's cell in viewModel.items; the safe cast skips rows that are
            // not hotel cells, and -1 (hotel not in the list, e.g. only on the map) becomes 0 at
            // pageNo.
            val index = viewModel.items.indexOfFirst {
                (it as? HotelCellViewModel)?.getHotelId() == hotel.id
            }

            val offer = hotel.rooms?.firstOrNull()?.offers?.firstOrNull()
            val price = offer?.price ?: 0.0
            val originalPrice = offer?.discountFrom ?: 0.0
            val currency = offer?.displayedCurrency ?: "TL"
            val cityName = hotel.details?.address?.city?.name ?: ""
            val townName = hotel.details?.address?.town?.name ?: ""

            val searchParameters = viewModel.getSearchParameters()
            // Both dates are read with FORMAT_2, the same pattern onHotelSelected and
            // trackSearchEvent use for these fields.
            val startDate = DateParser.parseWithPattern(searchParameters.checkInDate, DateFormats.FORMAT_2)
            val endDate = DateParser.parseWithPattern(searchParameters.checkOutDate, DateFormats.FORMAT_2)

            val daysFromToday = DateParser.daysBetweenDateTimes(DateTime.now(), startDate)
            val formattedStartDate = DateParser.printDateTime(startDate, DateFormats.FORMAT_1) ?: ""
            // roomCount holds the day difference between check-in and check-out, e.g. a
            // three-night stay gives 3.
            val roomCount = DateParser.daysBetweenDateTimes(startDate, endDate)
            // rating carries the offer's allotment value.
            val rating = offer?.allotment ?: 0
            val stayDuration = searchParameters.nightCount
            val adultCount = searchParameters.adultCount
            val childCount = searchParameters.childCount
            val isCheapest = offer?.isCheapestOffer ?: false
            val formattedEndDate = DateParser.printDateTime(endDate, DateFormats.FORMAT_3) ?: ""
            val star = hotel.details?.starRating ?: 0
            val rate = hotel.details?.reviewScore ?: 0.0
            val bookingType = offer?.provider ?: 0
            val pageNo = if (index < 0) 0 else index

            // Arguments are positional; the star rating is sent as a float and the review score
            // truncated to an int, e.g. 8.7 becomes 8.
            TrackingClient.trackHotelClick(
                hotel.id,
                price,
                originalPrice,
                currency,
                pageNo,
                cityName,
                daysFromToday,
                formattedStartDate,
                roomCount,
                rating,
                adultCount,
                childCount,
                isCheapest,
                formattedEndDate,
                townName,
                stayDuration,
                bookingType,
                star.toFloat(),
                rate.toInt(),
                null,
                false,
                hotelSessionManager.getSessionId()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts four collectors scoped to the view: flowWithLifecycle pauses each while the view is
     * below STARTED, and the scope cancels them when the view is destroyed. Called from
     * onViewCreated, so a recreated view gets its own collectors.
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshAfterLogin.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                refreshSearchResults()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getListUpdatedEvent().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // The view model signals that items changed; the list is re-pushed from
                // viewModel.items.
                adapter.setItems(viewModel.items)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a true value triggers sharing; false emissions are ignored.
            containerViewModel.getShareClicked().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { clicked ->
                if (clicked) {
                    shareSearchResult()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A true value switches back to list mode, which also clears the map state.
            containerViewModel.getBackToListClicked().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { clicked ->
                if (clicked) {
                    showNoSearchResults()
                }
            }
        }
    }

    /**
     * Seeds the view model before any view exists: data store contents, the view state from the
     * navigation args, the secondary data store and the location image, in that order, then starts
     * watching login events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tells the host activity that the current product is hotels.
        getBaseActivity()?.productType = ServiceType.Hotel

        viewModel.setDataStore(hotelDataStore.getData())

        viewModel.initialiseViewState(args.searchParameters)

        viewModel.setDataStoreSecondary(hotelDataStore.getData())

        viewModel.setLocationImage(args.searchParameters.location?.iconUrl)

        observeLoginEvents()
    }

    /**
     * Uses the fragment's own lifecycle rather than the view's because it is called from onCreate,
     * when viewLifecycleOwner is not yet available and reading it would throw. repeatOnLifecycle
     * restarts collection on every STARTED and stops it below, and each login event calls
     * onUserLoggedIn.
     */
    private fun observeLoginEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getLoginEvents().collect {
                    viewModel.onUserLoggedIn()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mapFragment?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        mapFragment?.onLowMemory()
    }

    /**
     * Removes every observer that onResume attaches; removeObservers drops all observers this view
     * owner holds on each LiveData. Without it, each resume would add another observer and every
     * dialog, navigation and share would fire once per earlier resume.
     */
    override fun onPause() {
        super.onPause()

        mapFragment?.onPause()

        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        viewModel.messageEvent.removeObservers(viewLifecycleOwner)
        viewModel.getRewardsStateFlow().removeObservers(viewLifecycleOwner)
        viewModel.getRewardsState().removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
        viewModel.hotelDetailLoaded.removeObservers(viewLifecycleOwner)
        viewModel.getRefreshFlow().removeObservers(viewLifecycleOwner)
        viewModel.getShareEvent().removeObservers(viewLifecycleOwner)
        viewModel.selectedFilterCount.removeObservers(viewLifecycleOwner)
        viewModel.getClearMapEvent().removeObservers(viewLifecycleOwner)
        viewModel.isShareAvailable.removeObservers(viewLifecycleOwner)
        viewModel.searchFavoriteState.removeObservers(viewLifecycleOwner)
    }

    /**
     * With an active session the header row is removed and the list re-pushed. The loading
     * indicator is reset before the isLoading observer below applies the current value.
     */
    override fun onResume() {
        super.onResume()

        if (sessionHelper.isSessionActive()) {
            viewModel.removeHeaderItem()
            adapter.setItems(viewModel.items)
        }

        isRefreshing(false)

        // Any emission opens a "couldn't find room" dialog: the first action clears all filters,
        // scrolls to the top and searches again, and the second leaves the screen.
        viewModel.getRewardsStateFlow().observe(viewLifecycleOwner) { _ ->
            showConfirmDialog(
                ResourceUtils.getString(R.string.notice),
                ResourceUtils.getString(R.string.hotel_couldnt_find_room),
                ResourceUtils.getString(R.string.search_again),
                ResourceUtils.getString(R.string.reset_filter_alert),
                { _, _ ->
                    viewModel.clearAllFilters()
                    binding.searchResultRv.layoutManager?.scrollToPosition(0)
                    refreshSearchResults()
                },
                { _, _ ->
                    hideSearchContainer()
                },
                false
            )
        }

        // Shows the emitted message, or the fallback text when it is null. The first action clears
        // all filters and searches again; the second drops the coupon, searches again and rewrites
        // the toolbar's guest summary.
        viewModel.getRewardsState().observe(viewLifecycleOwner) { message ->
            showConfirmDialog(
                ResourceUtils.getString(R.string.notice),
                message ?: ResourceUtils.getString(R.string.hotel_couldnt_find_room),
                ResourceUtils.getString(R.string.click_now),
                ResourceUtils.getString(R.string.reset_filter_alert),
                { _, _ ->
                    viewModel.clearAllFilters()
                    binding.searchResultRv.layoutManager?.scrollToPosition(0)
                    refreshSearchResults()
                },
                { _, _ ->
                    viewModel.clearCoupon()
                    binding.searchResultRv.layoutManager?.scrollToPosition(0)
                    refreshSearchResults()
                    binding.detailsToolBar.searchInfo.guestSummary = viewModel.getGuestSummary()
                },
                false
            )
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            isRefreshing(isLoading)
        }

        // Fires after a hotel's detail was requested. A null response does nothing; otherwise the
        // detail is stored in hotelDataStore, the screen navigates to the detail with the hotel's
        // room offer id and the current search, and a hotel_detail event records whether the hotel
        // came from the map or the list.
        viewModel.hotelDetailLoaded.observe(viewLifecycleOwner, Observer { _ ->
            val response = viewModel.hotelDetailResponse
            if (response != null) {
                hotelDataStore.setHotelDetail(response)
                navigateSafely(
                    HotelSearchResultDirections.actionHotelSearchToDetail(
                        viewModel.getRoomOfferId(response.hotelId),
                        viewModel.getSearchParameters()
                    )
                )
                val params = HashMap<String, String>()
                params["from"] = if (isHotelSelectedFromMap) "map" else "list"
                EventTracker.sendEvent(ResourceUtils.getString(R.string.hotel_detail), params)
            }
        })

        // Same decision as the back button: in map mode it returns to the list, otherwise it
        // leaves the screen.
        viewModel.getRefreshFlow().observe(viewLifecycleOwner) { _ ->
            if (binding.searchResultsMap.visibility == View.VISIBLE) {
                viewModel.selectedResultItem = null
                showNoSearchResults()
            } else {
                hideSearchContainer()
            }

            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_list_back_clk))
        }

        viewModel.getShareEvent().observe(viewLifecycleOwner, Observer { _ ->
            shareSearchResult()
        })

        // The badge is shown only for a positive count; 0 hides it and 3 shows it with the text
        // "3".
        viewModel.selectedFilterCount.observe(viewLifecycleOwner) { count ->
            binding.hotelSearchSortingAndFiltersLayout.filterBadge.visibility =
                if (count!! > 0) View.VISIBLE else View.GONE
            binding.hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersFilterCount.text =
                count.toString()
        }

        viewModel.getClearMapEvent().observe(viewLifecycleOwner, Observer { _ ->
            clearMap()
        })

        // Errors are shown only in list mode (map hidden) and null errors are ignored. A "search"
        // screen id sends the user to the hotel start destination; any other id leaves this
        // screen.
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                if (binding.searchResultsMap.visibility == View.GONE) {
                    showMessageDialog(error.message, { _, _ ->
                        if (error.screenId == "search") {
                            navigateHotelStartDestination()
                        } else {
                            hideSearchContainer()
                        }
                    }, false)
                }
            }
        }

        // The message dialog's action always leaves this screen.
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            showMessageDialog(message, { _, _ ->
                hideSearchContainer()
            })
        }

        viewModel.isShareAvailable.observe(viewLifecycleOwner) { isVisible ->
            binding.detailsToolBar.tvHotelSearchShare.visibility =
                if (isVisible!!) View.VISIBLE else View.GONE
        }

        // Saved searches get the primary background, unsaved ones the grey background, matching
        // updateMapButtonsVisibility.
        viewModel.searchFavoriteState.observe(viewLifecycleOwner) { isSaved ->
            if (isSaved) {
                binding.hotelSearchSortingAndFiltersLayout.favoriteListIcon.setBackgroundResource(R.drawable.btn_primary)
            } else {
                binding.hotelSearchSortingAndFiltersLayout.favoriteListIcon.setBackgroundResource(R.drawable.btn_filter_bg_grey)
            }
        }

        // Syncs the bound card's favorite state, then sends the listing view event on each resume.
        refreshMapMarkers()
        mapFragment?.onResume()
        trackListingView()
    }

    /**
     * Wires everything tied to the view: the list adapter, three fragment-result listeners, the
     * back callback and the flow collectors. Each listener and callback is registered with
     * viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBaseActivity()?.hideKeyboard()
        getBaseActivity()?.setSupportActionBar(binding.detailsToolBar.hotelSearchSortingToolbar)

        binding.searchResultRv.adapter = adapter

        // A filter result re-runs the search no matter what its bundle holds.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RESULT_HOTEL_FILTER",
            viewLifecycleOwner
        ) { _, _ ->
            refreshSearchResults()
        }

        getActivityFragmentManager().setFragmentResultListener(
            "is_logged_in_recently",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.onUserLoggedIn()
        }

        // Reads the sort type, the chosen SortDto and the reset flag from the bundle; the reset
        // flag becomes onFilterSuccess's isApplyAll.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            HotelFilterOrderFragment.RESULT_KEY, viewLifecycleOwner
        ) { _, bundle ->
            onFilterSuccess(
                bundle.getInt("type"),
                bundle.getParcelable<SortDto>("filter"),
                bundle.getBoolean("isFilterReset")
            )
            getBaseActivity()?.hideKeyboard()
        }

        // In map mode, back returns to the list and the event is consumed. In list mode the
        // callback disables itself before re-dispatching, since the dispatcher calls the highest
        // enabled callback and would otherwise call this one again without end; the next handler
        // then leaves the screen.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.selectedResultItem = null
                if (binding.searchResultsMap.visibility == View.VISIBLE) {
                    showNoSearchResults()
                } else {
                    this.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_list_back_clk))
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )

        setupObservers()
        observeConnectedTrip()
    }

    /**
     * Null timers are skipped; each non-null timer updates the banner.
     */
    private fun observeConnectedTrip() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.connectedTripTimer.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { timer ->
                    if (timer != null) updateTimerBanner(timer)
                }
        }
    }

    override val toolbarTitle: String = ""

    /**
     * Runs once the binding exists. It starts the search and favorite loading, builds the list
     * adapter, wires the buttons, sends the search event and sets up remote config and quick
     * filters.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()

        hotelSessionManager = HotelSessionManager.getInstance()

        viewModel.prepareSearch()
        viewModel.getAllFavoriteHotel()

        // The identifier-like content descriptions are set only when no spoken-feedback service is
        // running, so screen readers keep the readable ones.
        if (!isSearchOnLaunch()) {
            updateMapButtons()
        }

        // register when any sorting/filtering items are clicked
        binding.hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersFilterTrigger.setOnClickListener {
            showFilterOptions()
        }
        binding.hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersSortTrigger.setOnClickListener {
            showSortOptions()
        }
        binding.hotelSearchSortingAndFiltersLayout.btnFavoriteList.visibility = View.VISIBLE
        // An unsaved search opens the favorite-list sheet and refreshes the buttons after a list
        // is chosen; an already saved search is deleted instead.
        binding.hotelSearchSortingAndFiltersLayout.btnFavoriteList.setOnClickListener {
            if (!viewModel.isSearchFavorited()) {
                openFilterDialog { _ ->
                    updateMapButtonsVisibility()
                }
                return@setOnClickListener
            }
            viewModel.deleteFavoriteList()
        }

        binding.shortcutFilterButton.setOnClickListener {
            showFilterOptions()
        }

        // Searches around the map's current centre; searchNearLocation rebuilds the markers when
        // the results arrive. Nothing happens before the map is ready.
        binding.hotelMapRefresh.setOnClickListener {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_map_nearby_clk))
            googleMap?.let { map ->
                val center = map.cameraPosition.target
                val location = Location("gps")
                location.latitude = center.latitude
                location.longitude = center.longitude
                searchNearLocation(location)
            }
        }

        viewModel.initSearchResults()

        // The first callback asks for the next page only when the list already has items, so an
        // empty result never pages; the loaded items are then re-pushed. The remaining callbacks
        // open the detail or the date picker, show the info dialog with 0 for missing colours,
        // launch login through loginLauncher, clear all filters and search again, and reload
        // favorites.
        adapter = HotelResultAdapter(
            {
                if (viewModel.items.size > 0) {
                    viewModel.loadNextPage(onLoaded = {
                        adapter.setItems(viewModel.items)
                    })
                }
            },
            isSearchOnLaunch(),
            ::onHotelSelectedFromDetail,
            ::onHotelSelected,
            { infoTitle: String, infoStableText: String, covidIcon: String, iconColor: Int?, backgroundColor: Int? ->
                HotelCovidInfoDialog.create(infoTitle, infoStableText, covidIcon, iconColor ?: 0, backgroundColor ?: 0)
                    .show(getActivityFragmentManager(), "hotel_covid_info_fragment")
            },
            {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_search_result_login_click))
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.putExtra("isFromHotel", true)
                intent.putExtra("isShowWithoutMember", false)
                loginLauncher.launch(intent)
            },
            {
                viewModel.clearAllFilters()
                binding.searchResultRv.layoutManager?.scrollToPosition(0)
                refreshSearchResults()
            },
            this,
            sessionHelper,
            viewModel::getNonLoginDiscount,
            viewModel::getMemberOnlyDiscount,
            {
                viewModel.getAllFavoriteHotel()
            }
        )
        adapter.setItems(viewModel.items)

        // setHasFixedSize tells RecyclerView that item changes never resize the list view itself.
        binding.searchResultRv.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultRv.setHasFixedSize(true)
        binding.searchResultRv.adapter = adapter

        // to open the edit dialog when the search params section is clicked
        binding.detailsToolBar.resultHeader.setOnClickListener {
            // Opens the edit dialog for the current search parameters as a child fragment.
            HotelSearchEditDialog.newInstance(viewModel.getSearchParameters(), false, true)
                .show(childFragmentManager, "SearchHotelFragmentEditFragment")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_search_edit_clk))
        }

        // Loads the detail for the hotel shown on the map card and marks the selection as coming
        // from the map for the hotel_detail event. Nothing happens while no hotel is selected.
        binding.hotelSearchResultMapItem.root.setOnClickListener {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_map_hotel_card_clicked))
            val hotel = selectedHotel
            if (hotel != null) {
                viewModel.onHotelClicked(hotel)
                isHotelSelectedFromMap = true
            }
        }

        trackSearchEvent()
        updateMapButtonsVisibility()
        setupEmptyText()

        // Both map buttons set the result-count flag to true; refreshSearchResults reads this flag
        // as "map mode" when deciding whether to rebuild markers.
        binding.hotelSearchSortingAndFiltersLayout.btnMap.setOnClickListener {
            showMapView()
            viewModel.getResultCountLiveData().value = true
        }
        binding.showMapLayout.root.setOnClickListener {
            showMapView()
            viewModel.getResultCountLiveData().value = true
        }

        // Leaving map mode clears the flag and the selected item, so a later refresh does not
        // touch the map.
        binding.backToList.root.setOnClickListener {
            showNoSearchResults()
            viewModel.getResultCountLiveData().value = false
            viewModel.selectedResultItem = null
        }

        fetchRemoteConfig()
        setupQuickFilterList()
    }

    /**
     * Applies one filter selection to the shared manager. When the reset flag is set, the manager
     * recounts active filters and the chips are rebuilt without searching; otherwise the search
     * runs again with the new selection.
     */
    override fun onFilterSuccess(counter: Int, selectedValue: Any?, isApplyAll: Boolean) {
        FilterHotelManager.getSharedFilterManager().applySelection(counter, selectedValue)

        if (isApplyAll) {
            FilterHotelManager.getSharedFilterManager().countActiveFilters()
            setupQuickFilterList()
        }
        if (!isApplyAll) refreshSearchResults()
    }

    /**
     * Stores the quick-filter selection in the view model and runs the search again.
     */
    override fun onOptionsSelected(
        type: SearchFilter,
        selection: QuickOptionItem.Filter.MultiOptionSelection?,
        newValues: List<QuickOptionItem.Filter.MultiOptionSelection.ListItem>
    ) {
        viewModel.applyQuickFilterSelection(selection, newValues)
        refreshSearchResults()
    }

    /**
     * Re-runs the search through applyFilters. Its callback re-pushes the items, rebuilds markers
     * only in map mode with a ready map, and rebuilds the quick-filter chips. The scroll to the
     * top is posted 200 ms later on its own, not inside the callback.
     */
    fun refreshSearchResults() {
        viewModel.applyFilters {
            adapter.setItems(viewModel.items)
            if (viewModel.getResultCountLiveData().value == true && googleMap != null) {
                setupMapMarkers()
            }
            setupQuickFilterList()
        }
        binding.searchResultRv.postDelayed({
            binding.searchResultRv.layoutManager?.scrollToPosition(0)
        }, 200L)
    }

    fun hideSearchContainer() {
        navigateBack()
    }

    /**
     * A minimum fetch interval of 0 always asks the server instead of using cached values; only
     * after a successful fetch and activation is GHOST_BUTTON read. Values above 0 are passed to
     * setCacheMode, while 0 (also what a missing key reads as) leaves the mode unchanged. Any
     * exception is swallowed.
     */
    private fun fetchRemoteConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetch(0L)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        remoteConfig.activate().addOnCompleteListener {
                            val ghostButton = remoteConfig.getValue("GHOST_BUTTON").asLong().toInt()
                            if (ghostButton > 0) {
                                RemoteConfig.setCacheMode(ghostButton)
                            }
                        }
                    }
                }
        } catch (_: Exception) {
        }
    }

    /**
     * Creates a new chip adapter each time. A ShowOptions action on a time-segment item opens the
     * time-slot sheet, any other item opens the multi-option sheet, and other actions are ignored.
     * The manager's secondary items are rebuilt before the chips are derived from them.
     */
    private fun setupQuickFilterList() {
        quickFilterAdapter = QuickOptionAdapter { action ->
            if (action is QuickOptionAction.ShowOptions) {
                val item = action.item
                if (item is QuickOptionItem.Filter.MultiOptionSelection.TimeSegment) {
                    TimeSegmentFilterSheet.show(childFragmentManager, item)
                } else {
                    OptionFilterSheet.show(childFragmentManager, item)
                }
            }
        }

        val quickFilterList = binding.hotelSearchSortingAndFiltersLayout.quickFilterList
        quickFilterList.layoutManager = LinearLayoutManager(quickFilterList.context, RecyclerView.HORIZONTAL, false)
        quickFilterList.adapter = quickFilterAdapter
        FilterHotelManager.getSharedFilterManager().rebuildSecondaryBottomItems()
        updateQuickFilterItems()
    }

    /**
     * Turns each secondary filter group into one chip and skips groups without entries. The badge
     * counts the selected entries (5 entries with 2 selected give badge 2), and multi-select is
     * off only for the "region" group.
     */
    private fun updateQuickFilterItems() {
        val quickFilterItems = mutableListOf<QuickOptionItem>().apply {
            FilterHotelManager.getSharedFilterManager().secondaryBottomFilterItems
                .forEach { filterItem ->
                    val entries = filterItem.items.map { item ->
                        QuickOptionItem.Filter.MultiOptionSelection.ListItem(
                            item.name,
                            item.code,
                            item.isSelected
                        )
                    }

                    if (entries.isNotEmpty()) {
                        val selectedCount = entries.count { item ->
                            item.selected
                        }
                        val defaultDuplicateText = filterItem.name != "region"
                        add(
                            QuickOptionItem.Filter.MultiOptionSelection.GenericItem(
                                id = filterItem.name,
                                title = filterItem.title,
                                values = entries,
                                badge = selectedCount,
                                multiSelect = defaultDuplicateText
                            )
                        )
                    }
                }
        }

        quickFilterAdapter.submitList(quickFilterItems)
    }

    /**
     * Rebuilds the whole map: it clears it, hides the card and the nearby-search button, and
     * creates a new cluster manager with its renderer and click handlers. Each hotel with both
     * coordinates becomes an item carrying its position in viewModel.mapHotels, so selectMapMarker
     * can find it again. Hotels without coordinates are skipped but do not shift indexes: with
     * hotel 1 skipped, hotel 2's item still carries 2.
     */
    private fun setupMapMarkers() {
        if (googleMap != null) {
            googleMap?.clear()
            binding.hotelSearchResultMapItemDetailInfoLayout.fadeOut()
            binding.hotelMapRefresh.visibility = View.GONE

            val manager = ZoomAwareClusterRenderer<HotelClusterItem>(requireContext(), googleMap!!)
            clusterManager = manager
            // The cluster manager receives the map's marker clicks and forwards them to the
            // cluster and item listeners below.
            googleMap?.setOnMarkerClickListener(manager)

            val renderer = HotelClusterRenderer(requireContext(), googleMap, clusterManager)
            clusterManager?.setRenderer(renderer)
            clusterManager?.setOnClusterClickListener { cluster ->
                fitBoundsToCluster(cluster)
            }
            clusterManager?.setOnClusterItemClickListener { item ->
                onClusterItemClick(renderer, item)
            }

            // LatLngBounds.Builder.build throws when nothing was included, so the camera moves
            // only when hasMarker is true.
            val boundsBuilder = LatLngBounds.Builder()
            var hasMarker = false
            viewModel.mapHotels.forEachIndexed { index, hotel ->
                val latitude = hotel.details?.coordinate?.latitude
                if (latitude != null) {
                    val longitude = hotel.details?.coordinate?.longitude
                    if (longitude != null) {
                        val latLng = LatLng(latitude, longitude)
                        val clusterItem = HotelClusterItem(latLng, hotel, index, MarkerClickState.NEVER_CLICKED)
                        clusterManager?.addItem(clusterItem)
                        boundsBuilder.include(latLng)
                        hasMarker = true
                    }
                }
            }

            if (hasMarker) {
                val bounds = boundsBuilder.build()
                // Fits all markers with 200 px of padding.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 200)
                googleMap?.moveCamera(cameraUpdate)
                // The bounds centre becomes the baseline updateLastLocation measures camera moves
                // against, so the nearby-search button stays hidden until the user pans more than
                // 1000 m away.
                lastLocation = Location("gps").apply {
                    latitude = bounds.center.latitude
                }
                lastLocation?.longitude = bounds.center.longitude
            }
            // Adds the queued items to the map as markers or clusters.
            clusterManager?.cluster()
        }
    }

    /**
     * Demotes the previously selected item to PREVIOUSLY_CLICKED and redraws it, fills the card
     * for the new item, then marks and redraws the new item as CURRENTLY_SELECTED. Returning true
     * consumes the click, so the map's default marker behaviour does not run.
     */
    private fun onClusterItemClick(renderer: HotelClusterRenderer, clusterItem: HotelClusterItem): Boolean {
        clusterManager?.algorithm?.items?.forEach { item ->
            if (item.markerState == MarkerClickState.CURRENTLY_SELECTED) {
                item.markerState = MarkerClickState.PREVIOUSLY_CLICKED
                renderer.refreshMarker(item)
            }
        }
        selectMapMarker(false, clusterItem)
        clusterItem.markerState = MarkerClickState.CURRENTLY_SELECTED
        renderer.refreshMarker(clusterItem)
        return true
    }

    /**
     * Drops the cluster manager and the map reference and hides the card and the back-to-list bar.
     * After this, refreshSearchResults builds no markers until onMapReady stores a map again.
     */
    private fun clearMap() {
        binding.hotelSearchResultMapItemDetailInfoLayout.visibility = View.GONE
        binding.backToList.root.visibility = View.GONE
        mapPriceMarker = null
        clusterManager?.clearItems()
        clusterManager = null
        googleMap = null
    }

    /**
     * Syncs favorite state rather than redrawing markers. Only when both the bound card and the
     * view model's selected item exist, have hotel ids, refer to the same hotel and the view model
     * returns a non-null favorite value is that value posted to the card.
     */
    private fun refreshMapMarkers() {
        viewModel.refreshFavoriteItem()

        if (binding.selectedItem != null && viewModel.selectedResultItem != null &&
            binding.selectedItem?.getHotelId() != null &&
            viewModel.selectedResultItem?.getHotelId() != null
        ) {
            val favoriteSnapshot = viewModel.isHotelFavorite(binding.selectedItem)
            if (favoriteSnapshot != null) {
                if (binding.selectedItem?.getHotelId() == viewModel.selectedResultItem?.getHotelId()) {
                    binding.selectedItem?.getFavoriteState()?.postValue(favoriteSnapshot)
                }
            }
        }
    }

    /**
     * Opens the favorite-list sheet. Choosing an existing list passes its id on; naming a new list
     * creates it and passes the new id once created, while the toast is shown right away. The
     * third callback reloads favorites.
     */
    private fun openFilterDialog(onAdded: (Int) -> Unit) {
        FavoriteListBottomSheet.showFavoriteSheet(
            requireContext(),
            sessionHelper,
            { listId: Int ->
                onAdded(listId)
            },
            { listName: String ->
                viewModel.createFavoriteList(listName) { listId: Int ->
                    onAdded(listId)
                }
                Toast.makeText(
                    requireContext(),
                    ResourceUtils.getString(R.string.hotel_added_to_favorites),
                    Toast.LENGTH_SHORT
                ).show()
            },
            {
                viewModel.getAllFavoriteHotel()
            }
        )
    }

    /**
     * Searches around the given coordinates and rebuilds the markers from the new results.
     */
    private fun searchNearLocation(location: Location) {
        viewModel.searchWithCoordinate(location.latitude, location.longitude) {
            setupMapMarkers()
        }
    }

    /**
     * Sends the view model's share text through the system chooser as plain text.
     */
    fun shareSearchResult() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, viewModel.buildShareText())
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ht_share_search))
    }

    /**
     * The first enabled timer shows the search hint once, tracked by a flag in the view model. The
     * banner becomes visible for any timer, with the timer's description, else the rewards
     * campaign title, else empty text.
     */
    private fun updateTimerBanner(timer: CampaignTimer) {
        val timerCounterView = binding.timerCounterView
        if (timer.enabled && !viewModel.isTimerHintShown()) {
            viewModel.setTimerHintShown(true)
            showSearchHint()
        }
        timerCounterView.visibility = View.VISIBLE
        val campaignDetails = viewModel.hotelSearchResponse?.rewardsCampaignDetails
        val description = timer.description ?: campaignDetails?.campaign?.title ?: ""
        timerCounterView.setDescription(description, false)
        timerCounterView.setTimerText(timer.timerText)
    }

    /**
     * Switches to list mode: it clears the map state, shows the sort/filter bar and list, hides
     * the map, resets the map buttons, re-pushes the items and clears the map-mode flag.
     */
    private fun showNoSearchResults() {
        clearMap()
        binding.hotelSearchSortingAndFiltersLayout.root.visibility = View.VISIBLE
        binding.searchResultRv.visibility = View.VISIBLE
        binding.searchResultsMap.visibility = View.GONE
        updateMapButtonsVisibility()
        adapter.setItems(viewModel.items)
        viewModel.getResultCountLiveData().value = false
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_list_hotel_entry))
    }

    /**
     * Switches to map mode. With Google Play services, it reuses the SupportMapFragment already in
     * google_map or adds a new one, and getMapAsync leads to onMapReady. Without them, the map
     * area is shown empty and both map buttons stay hidden.
     */
    private fun showMapView() {
        binding.hotelSearchSortingAndFiltersLayout.root.visibility = View.GONE
        binding.searchResultRv.visibility = View.GONE
        binding.backToList.root.visibility = View.VISIBLE
        binding.searchResultsMap.visibility = View.VISIBLE
        binding.hotelSearchSortingAndFiltersLayout.btnMap.visibility = View.GONE
        binding.showMapLayout.root.visibility = View.GONE

        if (NetworkUtils.isGmsAvailable(DorneNexApplication.appContext())) {
            val existingMapFragment =
                childFragmentManager.findFragmentById(R.id.google_map) as? SupportMapFragment
            if (existingMapFragment == null) {
                val newMapFragment = SupportMapFragment.newInstance()
                childFragmentManager.beginTransaction()
                    .replace(R.id.google_map, newMapFragment)
                    .commit()
                newMapFragment.getMapAsync(this)
            } else {
                existingMapFragment.getMapAsync(this)
            }
        } else {
            binding.hotelSearchSortingAndFiltersLayout.btnMap.visibility = View.GONE
            binding.showMapLayout.root.visibility = View.GONE
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.track_list_map_clk))
    }

    /**
     * Zooms to fit all items of the tapped cluster with 200 px of padding; returning true marks
     * the click as handled.
     */
    private fun fitBoundsToCluster(cluster: Cluster<HotelClusterItem>): Boolean {
        val items = cluster.items
        if (items.isNotEmpty()) {
            val builder = LatLngBounds.builder()
            items.forEach {
                builder.include(it.position)
            }
            val bounds = builder.build()
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
        }
        return true
    }

    /**
     * This fragment is the listener, so the sheet's buttons land in onPositive and onNegative.
     */
    private fun showSearchHint() {
        ShowHint.show(getActivityFragmentManager(), this, "ht_search")
    }

    /**
     * Balloon anchored below the given view with its arrow near the right end; it dismisses itself
     * after 4 seconds and is tied to the view lifecycle.
     */
    private fun showTooltipBalloon(message: String, view: View) {
        val balloon: Balloon = Balloon.Builder(requireContext()).apply {
            arrowSize = 10
            height = 65
            arrowPosition = 0.92f
            arrowOrientation = ArrowOrientation.TOP
            cornerRadius = 4f
            alpha = 0.95f
            text = message
            marginRight = 8
            marginTop = 8
            paddingRight = 16
            paddingLeft = 16
            autoDismissDuration = 4000L
            setTextColorResource(R.color.white)
            setBackgroundColorResource(R.color.text_color)
            onBalloonClickListener
            balloonAnimation = BalloonAnimation.FADE
            lifecycleOwner = viewLifecycleOwner
        }.build()
        balloon.showAlignBottom(view)
    }

    /**
     * Passes the shared manager's current sort orders as an array to the sort screen.
     */
    private fun showSortOptions() {
        val orderItems = FilterHotelManager.getSharedFilterManager().filterItemOrders
        navigateSafely(
            HotelSearchResultDirections.actionHotelSearchToSort(
                orderItems.toTypedArray<HotelFilterOrderFragment.FilterItemOrder>(),
                false
            )
        )
    }

    private fun showFilterOptions() {
        navigateSafely(HotelSearchResultDirections.actionHotelSearchToFilter(viewModel.getSearchParameters()))
    }

    /** True while a spoken-feedback accessibility service runs: views keep their readable descriptions. */
    private fun isSearchOnLaunch(): Boolean = AccessibilityChecker2.from(requireContext()).isAnyServiceEnabled()

    /**
     * Gives the toolbar and filter-bar views fixed identifier-like content descriptions.
     */
    private fun updateMapButtons() {
        binding.detailsToolBar.tvHotelSearchEditParams.contentDescription = "btn_edit_search"
        binding.detailsToolBar.tvHotelSearchBack.contentDescription = "back_button"
        binding.detailsToolBar.tvHotelSearchShare.contentDescription = "share_button"
        binding.detailsToolBar.searchInfo.tvHotelSearchChoiceDepartureDate.contentDescription =
            "departure_title_label"
        binding.detailsToolBar.searchInfo.resultSubtitle.contentDescription = "guestCount"
        binding.hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersSortTrigger.contentDescription =
            "btn_sort"
        binding.hotelSearchSortingAndFiltersLayout.hotelSearchSortFiltersFilterTrigger.contentDescription =
            "btn_filter"
        binding.hotelSearchSortingAndFiltersLayout.btnMap.contentDescription =
            "shortcut_filter_button"
    }

    /**
     * Sets the back-to-list bar's text and its left drawable.
     */
    private fun setupEmptyText() {
        val backToListText = binding.backToList.backToListText
        backToListText.text = ResourceUtils.getString(R.string.empty_search_back_message)
        backToListText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.image_empty_result_long_distance_bus,
            0,
            0,
            0
        )
    }

    /**
     * Logs the results through the view model, then builds the search event payload from dates,
     * counts, destination and lowest price. Any exception inside the try drops the hotel_search
     * event, the Insider event and the user attributes together. is_domestic defaults to true when
     * there are no hotels.
     */
    fun trackSearchEvent() {
        viewModel.logSearchResults()
        val params = HashMap<String, Any>()
        try {
            val departureDate = DateParser.parseWithPattern(
                viewModel.getSearchParameters().checkInDate,
                DateFormats.FORMAT_2
            )
            val departureWeekText = DateParser.printDateTime(
                departureDate,
                DateFormats.FORMAT_1
            ) ?: ""
            val departureDaysFromNow = DateParser.daysBetweenDateTimes(DateTime.now(), departureDate)

            val returnDate = DateParser.parseWithPattern(
                viewModel.getSearchParameters().checkOutDate,
                DateFormats.FORMAT_2
            )
            val returnWeekText = DateParser.printDateTime(
                returnDate,
                DateFormats.FORMAT_1
            ) ?: ""
            val returnDaysFromNow = DateParser.daysBetweenDateTimes(DateTime.now(), returnDate)

            val destinationCity = viewModel.getSearchParameters().location?.name ?: ""
            val minPrice = viewModel.getLowestPrice()

            params["adult_count"] = viewModel.getAdultCount()
            params["child_count"] = viewModel.getChildCount()
            params["destination_city"] = destinationCity
            params["is_domestic"] =
                viewModel.hotelSearchResponse?.offer?.hotels?.firstOrNull()?.details?.domestic ?: true
            params["departure_week_day_hotel"] = departureWeekText
            params["departure_days_to_hotel"] = departureDaysFromNow
            params["is_member"] = viewModel.isLoggedIn()
            params["min_price"] = minPrice
            params["return_time"] = returnDate
            params["return_days_to_hotel"] = returnDaysFromNow
            params["return_week_day"] = returnWeekText

            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_search))
            val insider = Insider.Instance
            insider.sendInsiderEvent("ht_hotel_searched", params)
            val attrs = HashMap<String, Any>()
            attrs["ht_last_searched_departure_days"] = departureDaysFromNow
            attrs["ht_last_searched_destination_city"] = destinationCity
            // The minimum price is truncated for the text attribute, e.g. 1234.9 becomes "1234".
            attrs["ht_last_searched_min_price_text"] = minPrice.toInt().toString()
            attrs["ht_last_searched_return_days"] = returnDaysFromNow
            insider.setInsiderUserAttributes(attrs)
        } catch (_: Exception) {
        }
    }

    fun trackListingView() {
        try {
            // The list name falls back from the location's name to its short name, then to empty
            // text.
            val listName = viewModel.getSearchParameters().location?.name
                ?: viewModel.getSearchParameters().location?.shortName
                ?: ""
            ListingTracker.trackEvent(
                "wji210",
                partnerParameters = listOf(
                    Pair("list_name", listName),
                    Pair("checkin_date", viewModel.getSearchParameters().checkInDate),
                    Pair("checkout_date", viewModel.getSearchParameters().checkOutDate),
                    Pair("day", viewModel.getSearchParameters().nightCount.toString())
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The first check, with no baseline, uses 5000 m and therefore counts as far. The baseline
     * moves only when the button is shown, so small pans add up against it: 600 m keeps the button
     * hidden, and another 600 m on (1200 m from the baseline) shows it.
     */
    private fun updateLastLocation(newLocation: Location) {
        val lastLoc = lastLocation
        val distance = if (lastLoc != null) newLocation.distanceTo(lastLoc) else 5000f
        if (distance > 1000f) {
            binding.hotelMapRefresh.visibility = View.VISIBLE
            lastLocation = newLocation
        }
    }

    /**
     * Leaves this screen first, then opens the search destination with the current parameters and
     * a flag marking it as a hotel search.
     */
    fun onSearchOptionsClicked() {
        val bundle = Bundle().apply {
            putParcelable("HOTEL_SEARCH_REQUEST", viewModel.getSearchParameters())
            putBoolean("IS_HOTEL_SEARCH_REQUEST", true)
        }
        navigateBack()
        navigateDestination(SearchFragment.getDestination(), "SEARCH_CONTAINER_RESULT", bundle)
    }

    /**
     * With Google Play services exactly one map button shows: the bottom layout when
     * HOTEL_SEARCH_BOTTOM_MAP_BUTTON is true, else the filter-bar button; without them neither
     * shows. The favorite icon's background then follows the saved state.
     */
    fun updateMapButtonsVisibility() {
        val mapDisabled = !NetworkUtils.isGmsAvailable(DorneNexApplication.appContext())
        val bottomMapButton = RemoteConfig.getBoolean("HOTEL_SEARCH_BOTTOM_MAP_BUTTON")
        binding.hotelSearchSortingAndFiltersLayout.btnMap.visibility =
            if (!bottomMapButton && !mapDisabled) View.VISIBLE else View.GONE
        binding.showMapLayout.root.visibility =
            if (bottomMapButton && !mapDisabled) View.VISIBLE else View.GONE

        if (viewModel.isSearchFavorited()) {
            binding.hotelSearchSortingAndFiltersLayout.favoriteListIcon
                .setBackgroundResource(R.drawable.btn_primary)
            return
        }
        binding.hotelSearchSortingAndFiltersLayout.favoriteListIcon
            .setBackgroundResource(R.drawable.btn_filter_bg_grey)
    }

    /** The search hint's confirm button only closes the sheet, which dismisses itself. */
    override fun onPositive() {
    }

    /**
     * The hint's other action goes to the flight start destination.
     */
    override fun onNegative() {
        navigateFlightStartDestination(segmentNumber = true)
    }

    /**
     * The idle listener is registered before the markers are built. On each idle it checks whether
     * to offer a nearby search and lets the cluster manager react to the new camera position.
     */
    override fun onMapReady(map: GoogleMap) {
        map.setOnCameraIdleListener {
            lastInteractionTime = Date().time
            val center = map.cameraPosition.target
            val location = Location("gps")
            location.latitude = center.latitude
            location.longitude = center.longitude
            updateLastLocation(location)
            clusterManager?.onCameraIdle()
        }
        googleMap = map
        setupMapMarkers()
    }

    /**
     * Called by the list adapter. It opens a date-range picker seeded with the current dates and
     * limited to today through 365 days ahead. Only a full range is applied: the new dates are
     * stored and the user is sent to the hotel start destination with the updated parameters,
     * while a pick without a check-out date is ignored.
     */
    fun onHotelSelected(selectedHotel: Hotel) {
        viewModel.setSelectedHotel(selectedHotel)

        val checkInDate = viewModel.getSearchParameters().checkInDate
            .parseDateTime(DateFormats.FORMAT_2).toDate()
        val checkOutDate = viewModel.getSearchParameters().checkOutDate
            .parseDateTime(DateFormats.FORMAT_2).toDate()
        val maxDate = DateTime(Date()).plusDays(365).toDate()

        CalendarDialog.showDepartureDialog(
            getActivityFragmentManager(),
            ResourceUtils.getString(R.string.search_set_date_text),
            ResourceUtils.getString(R.string.text_hotel_date_subtitle),
            ResourceUtils.getString(R.string.search_set_back_date_text),
            ResourceUtils.getString(R.string.text_checkout_date_description),
            checkInDate,
            checkOutDate,
            Date(),
            maxDate,
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, returnDate: Date?) {
                    if (returnDate != null) {
                        viewModel.setSearchDates(startDate, returnDate)
                        navigateHotelStartDestination(
                            SearchHotelFragment.getResultKey(),
                            bundleOf("search_parameters" to viewModel.getSearchParameters())
                        )
                    }
                }
            }
        )
    }

    /**
     * Tracks the click, requests the hotel's detail, and marks the selection as coming from the
     * list for the hotel_detail event.
     */
    fun onHotelSelectedFromDetail(selectedHotel: Hotel) {
        trackHotelSelection(selectedHotel)
        viewModel.onHotelClicked(selectedHotel)
        isHotelSelectedFromMap = false
    }
}
